/*
 * Holds the printer name, IP address, MAC address and full raw reply text for one device found by
 * a network search, exposed as public fields with matching getters and setters.
 */
package com.ralvedex.sdk.connect.connectImpl;

public class SearchPortInfo { 
	public String Prt_name;
	public String IP_address;
	public String MAC_address;
	public String Allinfo;
	
	public String GetPrtName(){
		return Prt_name;
	}
	public String GetIPAddress(){
		return IP_address;
	}
	public String GetMACAddress(){
		return MAC_address;
	}	
	public String GetAllinfo(){
		return Allinfo;
	}
	
	
	public void SetPrtName(String str){
		Prt_name = str;
	}
	public void SetIPAddress(String str){
		IP_address = str;
	}
	public void SetMACAddress(String str){
		MAC_address = str;
	}	
	public void SetAllinfo(String str){
		Allinfo = str;
	}
}
