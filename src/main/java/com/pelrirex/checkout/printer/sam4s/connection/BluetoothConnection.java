/*
 * Opens and drives a Sam4sPrint printer addressed by device_name, with connection type 1. The
 * setters fill device_name, and OpenPrinter creates the inherited printer if needed and opens it.
 * Every other method forwards to that printer only while it is non-null, returning null, false or
 * -1 otherwise. ClosePrinter closes and clears it, so the next OpenPrinter builds a fresh
 * instance.
 */
package com.pelrirex.checkout.printer.sam4s.connection;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.zenvavia.printer.Sam4sBuilder;
import com.zenvavia.printer.Sam4sPrint;

public class BluetoothConnection extends PrinterConnetion
{
	public BluetoothDevice mBluetoothDevice;
	public String device_name;
	
	public BluetoothConnection(Context context)
	{
		super(context);
		connectionType = 1;
	}

	/**
	 * Stores the device and copies its address into device_name, which is what OpenPrinter passes.
	 * A later setName or setAdress overwrites the same field, so the last call wins; bd must be
	 * non-null for getAddress to run.
	 */
	public PrinterConnetion setDevice(BluetoothDevice bd)
	{
		mBluetoothDevice = bd;
		device_name = bd.getAddress();
		return this;
	}

	public PrinterConnetion setName(String name)
	{
		device_name = name;
		return this;
	}

	public PrinterConnetion setAdress(String address)
	{
		device_name = address;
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
		// Reuses the instance left by an earlier open; after ClosePrinter it is null and gets
		// rebuilt here.
		if(printer == null)
		{
			printer = new Sam4sPrint();
		}
		
		try
		{
			// Any failure to open is printed and reported as false.
			printer.openPrinter(1, device_name);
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
			printer = null;
		}
	}
	
	@Override
	public boolean IsConnected()
	{
		boolean result = false;
		
		if(printer != null)
		{
			result = printer.IsConnected(connectionType);
		}
		
		return result;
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
		// Stays -1 both when no printer exists and when sendData throws, since the catch leaves it
		// unchanged.
		int result = -1;
		
		try
		{
			if(printer != null)
			{
				result = printer.sendData(builder);
			}
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		
		return result;
	}
}
