package com.pelrirex.checkout.printer.sam4s.connection;

import android.content.Context;

import com.zenvavia.printer.Sam4sBuilder;
import com.zenvavia.printer.Sam4sPrint;

/**
 * One transport (Bluetooth, serial, Ethernet, USB) to a Sam4s printer; connectionType is the
 * Sam4sPrint device type the transport opens.
 */
public abstract class PrinterConnetion
{
	public Context context;
	public int connectionType;
	public Sam4sPrint printer;

	public PrinterConnetion(Context context)
	{
		this.context = context;
	}

	public abstract String getPrinterStatus();

	public abstract String getPrinterName();

	/** True when the transport was opened. */
	public abstract boolean OpenPrinter();

	public abstract void ClosePrinter();

	public abstract String ReceiveData();

	/** Sends the builder's commands; returns what the transport reports (-1 or 0 on failure). */
	public abstract int sendData(Sam4sBuilder builder);

	public boolean IsConnected()
	{
		// printer stays null until a transport sets it. The check asks the Sam4sPrint object about
		// this transport's own device type only.
		return printer != null && printer.IsConnected(connectionType);
	}
}
