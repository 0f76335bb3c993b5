/*
 * Wraps a USB Sam4s printer in the PrinterConnetion calls. setUsbPort picks the port, OpenPrinter
 * builds a CommunicationManager on it, and every later call goes through that manager until
 * ClosePrinter drops it.
 */
package com.pelrirex.checkout.printer.sam4s.connection;

import android.content.Context;

import com.zenvavia.printer.Sam4sBuilder;
import com.zenvavia.printer.Sam4sPrint;
import com.zenvavia.usb.driver.UsbPrinterPort;
import com.zenvavia.usb.util.CommunicationManager;

/**
 * USB transport for a Sam4s printer, through a CommunicationManager on the chosen port.
 */
public class USBConnection extends PrinterConnetion
{
	public UsbPrinterPort usbPort;
	public CommunicationManager manager;

	public USBConnection(Context context)
	{
		super(context);
		connectionType = Sam4sPrint.DEVTYPE_USB;
	}

	public USBConnection setUsbPort(UsbPrinterPort port)
	{
		usbPort = port;
		return this;
	}

	@Override
	public String getPrinterStatus()
	{
		byte[] status = manager != null ? manager.getPrinterStatus() : null;
		return status != null ? new String(status) : null;
	}

	@Override
	public String getPrinterName()
	{
		return manager != null ? manager.getPrinterName() : null;
	}

	/**
	 * False also when USB permission is still being asked for; the user's answer needs another
	 * open.
	 */
	@Override
	public boolean OpenPrinter()
	{
		// A fresh manager is built on each open from the current usbPort, so setUsbPort has to
		// come first.
		manager = new CommunicationManager(context, usbPort);
		return manager.open();
	}

	@Override
	public void ClosePrinter()
	{
		if (manager != null)
		{
			manager.close();
			// With manager null, status, name and reads return null, IsConnected returns false and
			// sendData returns -1.
			manager = null;
		}
	}

	@Override
	public boolean IsConnected()
	{
		// Asks the manager rather than the base class's printer field, which this class never
		// sets.
		return manager != null && manager.isConnected();
	}

	@Override
	public String ReceiveData()
	{
		byte[] data = manager != null ? manager.read() : null;
		return data != null ? new String(data) : null;
	}

	@Override
	public int sendData(Sam4sBuilder builder)
	{
		return manager != null ? manager.write(builder.getCommand()) : -1;
	}
}
