/*
 * Opens and drives a Sam4sPrint printer on a serial line named by device_name, with connection
 * type 2. Line settings default to 115200 baud, 8 data bits, 1 stop bit, XON/XOFF flow control and
 * no parity, and each chainable setter replaces one of them. OpenPrinter passes them all to
 * openPrinter. The other methods forward to the inherited printer only while it is non-null, and
 * ClosePrinter closes and clears it.
 */
package com.pelrirex.checkout.printer.sam4s.connection;

import android.content.Context;

import com.zenvavia.io.serial.sap.SerialControl;
import com.zenvavia.printer.Sam4sBuilder;
import com.zenvavia.printer.Sam4sPrint;

public class SerialConnection extends PrinterConnetion
{
	/**
	 * Has no default, so it must be set through setDeviceName before OpenPrinter, or null goes
	 * straight to openPrinter.
	 */
	public String device_name;
	public SerialControl.BAUD device_baudrate = SerialControl.BAUD.B_115200;
	public SerialControl.DATABITS device_databits = SerialControl.DATABITS.D_8;
	public SerialControl.STOPBITS device_stopbits = SerialControl.STOPBITS.S_1;
	public SerialControl.FLOW_CONTROL device_flowctrl = SerialControl.FLOW_CONTROL.XON_XOFF;
	public SerialControl.PARITY_CHECK device_parity = SerialControl.PARITY_CHECK.NONE;
	
	public SerialConnection(Context context)
	{
		super(context);
		connectionType = 2;
	}
	
	public SerialConnection setBaudrate(SerialControl.BAUD baudrate)
	{
		device_baudrate = baudrate;
		return this;
	}

	public SerialConnection setDatabits(SerialControl.DATABITS databits)
	{
		device_databits = databits;
		return this;
	}

	public SerialConnection setStopbits(SerialControl.STOPBITS stopbits)
	{
		device_stopbits = stopbits;
		return this;
	}

	public SerialConnection setFlowctrl(SerialControl.FLOW_CONTROL flow)
	{
		device_flowctrl = flow;
		return this;
	}

	public SerialConnection setParity(SerialControl.PARITY_CHECK parity)
	{
		device_parity = parity;
		return this;
	}

	public SerialConnection setDeviceName(String device)
	{
		device_name = device;
		return this;
	}
	
	@Override
	public String getPrinterStatus()
	{
        String result = null;
        
        try
        {
        	if(printer != null)
        	{
        		result = printer.getPrinterStatus();
        	}
		}
        catch (Exception e) 
        {
			e.printStackTrace();
		}
        
        return result;
	}
	
	@Override
	public String getPrinterName()
	{
        String result = null;
        
        try
        {
        	if(printer != null)
        	{
        		result = printer.getPrinterName();
        	}
		}
        catch (Exception e) 
        {
			e.printStackTrace();
		}
        
        return result;
	}
	
	@Override
	public boolean OpenPrinter() 
	{
		if(printer == null)
		{
			printer = new Sam4sPrint();
		}
		
		try
		{
			// The settings are read only here, so setter calls made after a successful open take
			// effect only on the next OpenPrinter.
			printer.openPrinter(2, device_name, device_baudrate, device_databits, device_stopbits, device_flowctrl, device_parity);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			return false;
		}
		
		return true;
	}
	
	@Override
	public void ClosePrinter()
	{
		if(printer != null)
		{
			printer.closePrinter();
			// Clearing the reference makes later calls return their empty results and makes
			// OpenPrinter create a new instance.
			printer = null;
		}
	}

	@Override
	public String ReceiveData()
	{
		String res_data = null;
		
		if(printer != null)
		{
			try
			{
				res_data = printer.ReceiveData();
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}

		return res_data;
	}
	
	@Override
	public int sendData(Sam4sBuilder builder)
	{
		if(printer != null)
		{
			try
			{
				return printer.sendData(builder);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
		
		// Reached when no printer exists or when sendData threw, so the caller gets 0 in both
		// cases.
		return 0;
	}
}
