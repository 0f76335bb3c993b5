/*
 * Wraps a uart device. Open turns enum settings into the integer port index, baud, data bits, stop
 * bits, flow control and parity that uart.config takes, then opens the device. Flush, write and a
 * single-chunk read work on the device once it is open. Open must run first, since every other
 * method uses the mUart it creates, and the numeric fields hold the values Open last applied.
 */
package com.zenvavia.io.serial.sap;

import com.zenvavia.io.serial.uart;

import java.util.Arrays;
import java.util.List;

public class SerialControl extends Thread {
	   /**
	    * Ordinals index strUartsName, so the order of constants here must match the order of paths
	    * there.
	    */
	   public enum SERIAL_NO 
	    {
	        COM_1, COM_2, COM_3, COM_4, ttyS0, ttyS1, ttyS2, ttyS3, ttyS4, ttyS5
	    };
	    
	    public enum BAUD 
	    {
	        B_4800, B_7200, B_9600, B_14400, B_19200, B_38400, 
	        B_57600, B_115200, B_128000
	    };
	    
	    /**
	     * Ordinal plus 4 gives the bit count, so D_4 is 4 and D_8 is 8.
	     */
	    public enum DATABITS 
	    {
	        D_4, D_5, D_6, D_7, D_8
	    };
	    
	    /**
	     * Ordinal plus 1 gives the count, so S_1 is 1 and S_2 is 2.
	     */
	    public enum STOPBITS 
	    {
	        S_1, S_2
	    };
	    
	    /**
	     * Passed to uart.config as its ordinal: NO_FLOW_CONTROL 0, XON_XOFF 1, RTS_CTS 2.
	     * PARITY_CHECK is passed the same way: NONE 0, ODD 1, EVEN 2.
	     */
	    public enum FLOW_CONTROL 
	    {
	        NO_FLOW_CONTROL, XON_XOFF, RTS_CTS
	    };
	    
	    public enum PARITY_CHECK 
	    {
	        NONE, ODD, EVEN
	    };
	    
	    public enum PORT_CONFIG 
	    {
	        BAUD, DATABITS, STOPBITS, FLOWCONTROL, PARITYCHECK
	    };
	    
	    /**
	     * Values last applied by Open; until then these are only defaults.
	     */
	    public int nPortNo = 0;
	    public int nBaud = 115200;
	    public int nDataBit = 8;
	    public int nStopBit = 1;
	    public int nFlowControl = 0;
	    public int nParityCheck = 0;
	    
	    public uart mUart;
	    
	    /**
	     * Device paths indexed by SERIAL_NO ordinal: COM_1 through COM_4 take the first four,
	     * ttyS0 through ttyS5 the rest.
	     */
	    public static final String strUartsName[] = {
	        "/dev/ttymxc0", "/dev/ttymxc1",
	        "/dev/ttymxc2", "/dev/ttymxc4",
	        "/dev/ttyS0", "/dev/ttyS1",
	        "/dev/ttyS2", "/dev/ttyS3",
	        "/dev/ttyS4", "/dev/ttyS5"
	    };
	    public SerialControl() 
	    {
	    }
	    
	    /**
	     * Creates a new uart for the path at the port's ordinal, converts each setting, applies
	     * them with config and binary mode before open, and returns the open result. For example
	     * ttyS1, B_9600, D_8, S_1, XON_XOFF, NONE gives /dev/ttyS1 configured with 9600, 8, 1, 1,
	     * 0.
	     */
	    public boolean Open( SERIAL_NO nPort, BAUD nBaudRate, DATABITS nDataBits, STOPBITS nStopBits, FLOW_CONTROL nFlowControl, PARITY_CHECK nParityCheck )
	    {
	        List<SERIAL_NO>   portNo = Arrays.asList(SERIAL_NO.values());
	        nPortNo = portNo.indexOf(nPort);
	        mUart = new uart(strUartsName[nPortNo]);
	        
	        // Maps each baud constant to its rate in bits per second; every current constant has a
	        // case, so the default branch is not reached.
	        switch ( nBaudRate ) {
	        case B_4800:
	            nBaud = 4800;
	            break;
	        case B_7200:
	            nBaud = 7200;
	             break;
	        case B_9600:
	            nBaud = 9600;
	            break;
	        case B_14400:
	            nBaud = 14400;
	            break;
	        case B_19200:
	            nBaud = 19200;
	            break;
	        case B_38400:
	            nBaud = 38400;
	            break;
	        case B_57600:
	            nBaud = 57600;
	            break;
	        case B_115200:
	            nBaud = 115200;
	            break;
	        case B_128000:
	            nBaud = 128000;
	            break;
	        default:
	            break;
	        }
	        
	        List<DATABITS> dataBit = Arrays.asList(DATABITS.values());
	        nDataBit = (dataBit.indexOf(nDataBits) + 4);
	        
	        List<STOPBITS> stopBit = Arrays.asList(STOPBITS.values());
	        nStopBit = stopBit.indexOf(nStopBits) + 1;
	        
	        List<FLOW_CONTROL> flowControl = Arrays.asList(FLOW_CONTROL.values());
	        this.nFlowControl = flowControl.indexOf(nFlowControl);
	        
	        List<PARITY_CHECK> parityCheck = Arrays.asList(PARITY_CHECK.values());
	        this.nParityCheck = parityCheck.indexOf(nParityCheck);
	        
	        mUart.config(nBaud, nDataBit, nStopBit, this.nFlowControl, this.nParityCheck);
	        mUart.setBinaryMode(true);
	        return mUart.open(true);
	    }

	    /**
	     * Same as the enum-port version but opens the given path directly, leaving nPortNo as it
	     * was.
	     */
	    public boolean Open( String strPort, BAUD nBaudRate, DATABITS nDataBits, STOPBITS nStopBits, FLOW_CONTROL nFlowControl, PARITY_CHECK nParityCheck )
	    {
	        mUart = new uart(strPort);
	        
	        switch ( nBaudRate ) {
	        case B_4800:
	            nBaud = 4800;
	            break;
	        case B_7200:
	            nBaud = 7200;
	             break;
	        case B_9600:
	            nBaud = 9600;
	            break;
	        case B_14400:
	            nBaud = 14400;
	            break;
	        case B_19200:
	            nBaud = 19200;
	            break;
	        case B_38400:
	            nBaud = 38400;
	            break;
	        case B_57600:
	            nBaud = 57600;
	            break;
	        case B_115200:
	            nBaud = 115200;
	            break;
	        case B_128000:
	            nBaud = 128000;
	            break;
	        default:
	            break;
	        }
	        
	        List<DATABITS> dataBit = Arrays.asList(DATABITS.values());
	        nDataBit = (dataBit.indexOf(nDataBits) + 4);
	        
	        List<STOPBITS> stopBit = Arrays.asList(STOPBITS.values());
	        nStopBit = stopBit.indexOf(nStopBits) + 1;
	        
	        List<FLOW_CONTROL> flowControl = Arrays.asList(FLOW_CONTROL.values());
	        this.nFlowControl = flowControl.indexOf(nFlowControl);
	        
	        List<PARITY_CHECK> parityCheck = Arrays.asList(PARITY_CHECK.values());
	        this.nParityCheck = parityCheck.indexOf(nParityCheck);
	        
	        mUart.config(nBaud, nDataBit, nStopBit, this.nFlowControl, this.nParityCheck);
	        mUart.setBinaryMode(true);
	        return mUart.open(true);
	    }

	    /**
	     * Closes the uart and reports true on every call.
	     */
	    public boolean Close()
	    {
	        mUart.close();
	        return true;
	    }
	    
	    /**
	     * Reads and discards 64-byte chunks until a read returns exactly 0, emptying what has
	     * already been received.
	     */
	    public void Flush()
	    {
	        byte[] buff = new byte[64];
	        
	        do
	        {
	            if( mUart.GetReceived(buff) == 0)
	                break;
	        }
	        while( true );
	        return;
	    }
	    
	    /**
	     * Writes the whole buffer and returns 1 whatever uart.write did.
	     */
	    public int SerialWrite( byte[] buff )   
	    {
	        mUart.write(buff);
	        return 1;
	    }

	    /**
	     * Takes one read of at most 64 bytes, and any further waiting bytes stay for the next
	     * call. Returns null when nothing was received, otherwise decodes the bytes with the
	     * platform default charset.
	     */
	    public String SerialRead()
	    {
	        int nReadlen = 0;
	        byte [] readBuff = new byte [64];
	        
	        nReadlen = mUart.GetReceived(readBuff);
	        
	        if( nReadlen == 0 )
	            return null;
	        
	        String resultStr = new String(readBuff, 0, nReadlen);
	        
	        return resultStr;
	    }
	}
