/*
 * Holds a set of text values for a port: name, IP, subnet, DNS, gateway and MAC addresses, a raw
 * time and a combined text. Each value has a matching getter and setter that store or return it
 * unchanged.
 */
package selvilor;

public class SearchPortInfo 
{
	/**
	 * All fields are public as well as wrapped by the accessors, so callers may read or assign
	 * them directly. Each one stays null until it is set.
	 */
	public String Allinfo;
	public String Prt_name;
	public String IP_address;	
	public String SUBNETWORK_adress;
	public String DNS_address;
	public String GATEWAY_address;
	public String MAC_address;
	public String RAW_time;


	public String GetAllinfo()
	{
		return Allinfo;
	}

	public void SetAllinfo(String Allinfo)
	{
		this.Allinfo = Allinfo;
	}

	public String GetPrtName()
	{
		return Prt_name;
	}

	public void SetPrtName(String Prt_name)
	{
		this.Prt_name = Prt_name;
	}

	public String GetIPAddress()
	{
		return IP_address;
	}

	public void SetIPAddress(String IP_address)
	{
		this.IP_address = IP_address;
	}

	public String GETSUBNETWORKAddress()
	{
		return SUBNETWORK_adress;
	}

	public void SetSUBNETWORKAddress(String SUBNETWORK_adress)
	{
		this.SUBNETWORK_adress = SUBNETWORK_adress;
	}

	public String GetDNSAddress()
	{
		return DNS_address;
	}

	public void SetDNSAddress(String DNS_address)
	{
		this.DNS_address = DNS_address;
	}

	public String GetGATEWAYAddress()
	{
		return GATEWAY_address;
	}

	public void SetGATEWAYAddress(String GATEWAY_address)
	{
		this.GATEWAY_address = GATEWAY_address;
	}

	public String GetMACAddress()
	{
		return MAC_address;
	}

	public void SetMACAddress(String MAC_address)
	{
		this.MAC_address = MAC_address;
	}

	public String GetRAWTime()
	{
		return RAW_time;
	}

	public void SetRAWTime(String RAW_time)
	{
		this.RAW_time = RAW_time;
	}

}
