/*
 * Connects a Sam4s printer over TCP. setAdress and setPort choose the target, with port 9100
 * unless changed. OpenPrinter creates the Sam4sPrint if needed, starts the connection and polls
 * until it succeeds or fails, and ClosePrinter ends it and drops the printer. Status, name,
 * receive and send return null or -1 while no printer exists or when the library call throws.
 */
package com.pelrirex.checkout.printer.sam4s.connection;

import android.content.Context;
import com.zenvavia.printer.Sam4sBuilder;
import com.zenvavia.printer.Sam4sPrint;

/**
 * Ethernet (TCP) transport for a Sam4s printer at an address and port.
 */
public class EthernetConnection extends PrinterConnetion
{
	public String address;
	public int port = 9100;

	public EthernetConnection(Context context)
	{
		super(context);
		connectionType = Sam4sPrint.DEVTYPE_ETHERNET;
	}

	public EthernetConnection setAdress(String address)
	{
		this.address = address;
		return this;
	}

	public EthernetConnection setPort(int port)
	{
		this.port = port;
		return this;
	}

	@Override
	public String getPrinterStatus()
	{
		try
		{
			return printer != null ? printer.getPrinterStatus() : null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public String getPrinterName()
	{
		try
		{
			return printer != null ? printer.getPrinterName() : null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The socket connects on its own thread; this waits for the outcome, which EthernetControl
	 * reaches within about eight seconds.
	 */
	@Override
	public boolean OpenPrinter()
	{
		if (printer == null)
		{
			printer = new Sam4sPrint(context);
		}
		printer.openPrinter(connectionType, address, port);
		try
		{
			// Polls every 100 ms for at most 90 rounds, about nine seconds, and stops early once
			// either flag shows the connection has succeeded or closed.
			for (int i = 0; i < 90 && !printer.mEC.bConnected && !printer.mEC.bConnectionClosed; i++)
			{
				Thread.sleep(100);
			}
		}
		catch (InterruptedException e)
		{
			// Restores the interrupt flag so callers still see it; the method then reports
			// whatever IsConnected says.
			Thread.currentThread().interrupt();
		}
		return IsConnected();
	}

	@Override
	public void ClosePrinter()
	{
		if (printer != null)
		{
			printer.closePrinter();
			// Clearing it makes the next OpenPrinter build a new Sam4sPrint.
			printer = null;
		}
	}

	@Override
	public String ReceiveData()
	{
		try
		{
			return printer != null ? printer.ReceiveData() : null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public int sendData(Sam4sBuilder builder)
	{
		try
		{
			return printer != null ? printer.sendData(builder) : -1;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return -1;
		}
	}
}
