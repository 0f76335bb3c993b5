/*
 * Holds one network endpoint's settings: address text, port, IPv4 address, subnet mask, gateway,
 * MAC and DHCP and Wi-Fi flags. An instance is built from a host and port pair, from a raw byte
 * record, or from a Parcel. A Parcel carries no field tags, so writeToParcel and the Parcel
 * constructor must keep the same order: string, four byte arrays, DHCP byte, port int, Wi-Fi byte.
 * equal treats two instances as the same when address text and port match, while compare checks
 * the MAC first and then address, port and Wi-Fi flag.
 */
package com.zenvavia.io.ethernet;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class SocketInfo
  implements Parcelable
{
  /**
   * Factory the Android framework calls to rebuild instances from a Parcel; it delegates to the
   * Parcel constructor.
   */
  public static final Parcelable.Creator<SocketInfo> CREATOR = new Parcelable.Creator<SocketInfo>()
  {
    public SocketInfo createFromParcel(Parcel paramAnonymousParcel)
    {
      return new SocketInfo(paramAnonymousParcel);
    }
    
    public SocketInfo[] newArray(int paramAnonymousInt)
    {
      return new SocketInfo[paramAnonymousInt];
    }
  };
  public static final String EXTRA_TAG = "SocketInfo.extra.TAG";
  public String mAddress;
  public boolean bDHCP;
  public boolean bWiFi = false;
  /**
   * The arrays start zeroed at IPv4 (4) or MAC (6) length; the host and port constructor leaves
   * them so, while the Parcel constructor replaces them with arrays of whatever length was
   * written.
   */
  public byte[] mGateway = new byte[4];
  public byte[] mIPAddress = new byte[4];
  public byte[] mMacAddress = new byte[6];
  public int mPort;
  public byte[] mSubnetMask = new byte[4];
  
  /**
   * Sets only address and port; DHCP and Wi-Fi stay false and the byte arrays stay zeroed.
   */
  public SocketInfo(String paramString, int paramInt)
  {
    this.mAddress = paramString;
    this.mPort = paramInt;
  }
  
  public SocketInfo(Parcel paramParcel)
  {
    this.mAddress = paramParcel.readString();
    this.mIPAddress = paramParcel.createByteArray();
    this.mSubnetMask = paramParcel.createByteArray();
    this.mGateway = paramParcel.createByteArray();
    this.mMacAddress = paramParcel.createByteArray();
    boolean bool;
    // Booleans travel as one byte, and any nonzero value reads as true, matching the 1 or 0
    // written by writeToParcel.
    if (paramParcel.readByte() != 0) {
      bool = true;
    } else {
      bool = false;
    }
    this.bDHCP = bool;
    this.mPort = paramParcel.readInt();
    if (paramParcel.readByte() != 0) {
      bool = true;
    } else {
      bool = false;
    }
    this.bWiFi = bool;
  }
  
  // Parses a raw network configuration record received from the device.
  public SocketInfo(byte[] paramArrayOfByte)
    throws UnknownHostException
  {
    // Fields sit at fixed offsets (IP 3–6, mask 7–10, gateway 11–14, MAC 15–20, DHCP 21, port
    // 22–23, Wi-Fi 25–26), so the array needs at least 27 bytes or an
    // ArrayIndexOutOfBoundsException is thrown.
    this.mIPAddress[0] = paramArrayOfByte[3];
    this.mIPAddress[1] = paramArrayOfByte[4];
    this.mIPAddress[2] = paramArrayOfByte[5];
    this.mIPAddress[3] = paramArrayOfByte[6];
    // getByAddress with a 4-byte array builds an IPv4 address without a lookup, so mAddress
    // becomes dotted text such as 192.168.1.10.
    this.mAddress = InetAddress.getByAddress(this.mIPAddress).getHostAddress();
    this.mSubnetMask[0] = paramArrayOfByte[7];
    this.mSubnetMask[1] = paramArrayOfByte[8];
    this.mSubnetMask[2] = paramArrayOfByte[9];
    this.mSubnetMask[3] = paramArrayOfByte[10];
    this.mGateway[0] = paramArrayOfByte[11];
    this.mGateway[1] = paramArrayOfByte[12];
    this.mGateway[2] = paramArrayOfByte[13];
    this.mGateway[3] = paramArrayOfByte[14];
    this.mMacAddress[0] = paramArrayOfByte[15];
    this.mMacAddress[1] = paramArrayOfByte[16];
    this.mMacAddress[2] = paramArrayOfByte[17];
    this.mMacAddress[3] = paramArrayOfByte[18];
    this.mMacAddress[4] = paramArrayOfByte[19];
    this.mMacAddress[5] = paramArrayOfByte[20];
    if (paramArrayOfByte[21] == 0) {
      this.bDHCP = false;
    } else {
      this.bDHCP = true;
    }
    // The port is big-endian, and masking with 0xFF stops sign extension; bytes 0x23 and 0x8C give
    // (0x23 << 8) + 0x8C = 9100.
    this.mPort = ((paramArrayOfByte[22] & 0xFF) << 8);
    this.mPort += ((paramArrayOfByte[23] & 0xFF) << 0);
    // Wi-Fi is set when either byte 25 or byte 26 is nonzero.
    if ((paramArrayOfByte[25] == 0) && (paramArrayOfByte[26] == 0)) {
      this.bWiFi = false;
    } else {
      this.bWiFi = true;
    }
  }
  
  public boolean DHCPEnabled()
  {
    return this.bDHCP;
  }
  
  /**
   * Returns -1 when any MAC byte differs, 1 when the MACs match but address, port or Wi-Fi flag
   * differ, and 0 otherwise. This is not an ordering, so it does not fit a sort comparator, and
   * this mAddress must be non-null.
   */
  public int compare(SocketInfo paramSocketInfo)
  {
    if (this.mMacAddress[0] != paramSocketInfo.mMacAddress[0]) {
      return -1;
    }
    if (this.mMacAddress[1] != paramSocketInfo.mMacAddress[1]) {
      return -1;
    }
    if (this.mMacAddress[2] != paramSocketInfo.mMacAddress[2]) {
      return -1;
    }
    if (this.mMacAddress[3] != paramSocketInfo.mMacAddress[3]) {
      return -1;
    }
    if (this.mMacAddress[4] != paramSocketInfo.mMacAddress[4]) {
      return -1;
    }
    if (this.mMacAddress[5] != paramSocketInfo.mMacAddress[5]) {
      return -1;
    }
    if (!this.mAddress.equals(paramSocketInfo.mAddress)) {
      return 1;
    }
    if (this.mPort != paramSocketInfo.mPort) {
      return 1;
    }
    if (this.bWiFi != paramSocketInfo.bWiFi) {
      return 1;
    }
    return 0;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  /**
   * Ignores MAC and flags, so two records for one host and port are equal even when their other
   * settings differ.
   */
  public boolean equal(SocketInfo paramSocketInfo)
  {
    if (!this.mAddress.equals(paramSocketInfo.mAddress)) {
      return false;
    }
    return this.mPort == paramSocketInfo.mPort;
  }
  
  public String getAddress()
  {
    return this.mAddress;
  }
  
  /**
   * These getters return the internal arrays, so changes made by callers show in this object.
   */
  public byte[] getGateway()
  {
    return this.mGateway;
  }
  
  public byte[] getIPAddress()
  {
    return this.mIPAddress;
  }
  
  public byte[] getMacAddress()
  {
    return this.mMacAddress;
  }
  
  public int getPort()
  {
    return this.mPort;
  }
  
  public byte[] getSubnetMask()
  {
    return this.mSubnetMask;
  }
  
  public boolean isWiFiPrinter()
  {
    return this.bWiFi;
  }
  
  /**
   * The write order here is the read order of the Parcel constructor; changing one requires
   * changing the other.
   */
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(this.mAddress);
    paramParcel.writeByteArray(this.mIPAddress);
    paramParcel.writeByteArray(this.mSubnetMask);
    paramParcel.writeByteArray(this.mGateway);
    paramParcel.writeByteArray(this.mMacAddress);
    paramParcel.writeByte((byte)(this.bDHCP ? 1 : 0));
    paramParcel.writeInt(this.mPort);
    paramParcel.writeByte((byte)(this.bWiFi ? 1 : 0));
  }
}
