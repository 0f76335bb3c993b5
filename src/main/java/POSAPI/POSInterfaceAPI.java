package POSAPI;

import selvilor.SearchPortInfo;

import java.io.File;

/**
 * Transport under JALDAZA_2/POSCommand. Each transport (serial, USB, WiFi, network) overrides the
 * calls it supports; every other call answers ERR_PROCESSING.
 */
public abstract class POSInterfaceAPI {
	/**
	 * Only calls that return a status use this code.
	 */
	public static final int ERR_PROCESSING = 1001;

	public int OpenDevice() {
		return ERR_PROCESSING;
	}

	public int OpenDevice(File device, int baudrate) {
		return ERR_PROCESSING;
	}

	public int OpenDevice(int pid, int vid) {
		return ERR_PROCESSING;
	}

	public int OpenDevice(String address, int port) {
		return ERR_PROCESSING;
	}

	public int CloseDevice() {
		return ERR_PROCESSING;
	}

	/** Returns the number of bytes written. */
	public int WriteBuffer(byte[] data, int offset, int length, int timeout) {
		// Count-returning calls answer 0 here, not ERR_PROCESSING, so callers must not test them
		// for the error code.
		return 0;
	}

	/** Returns the number of bytes read. */
	public int ReadBuffer(byte[] data, int offset, int length, int timeout) {
		return 0;
	}

	/**
	 * Same as the read above, with an endpoint chosen by the transport.
	 */
	public int ReadBuffer(byte[] data, int offset, int length, int timeout, int endpoint) {
		return 0;
	}

	/**
	 * The default reads nothing and returns 0.
	 */
	public int ReadBuffer(byte[] data, String start, String end) {
		return 0;
	}

	public int USBManagerOpen() {
		return ERR_PROCESSING;
	}

	public int USBManagerOpen(int pid, int vid) {
		return ERR_PROCESSING;
	}

	/** Returns the number of printers found. */
	public int WIFISearchPort(SearchPortInfo[] infoList, int length) {
		// The default finds no printers and leaves infoList untouched.
		return 0;
	}

	/**
	 * Same as WIFISearchPort, for the network search.
	 */
	public int NetSearchPort(SearchPortInfo[] infoList, int length) {
		return 0;
	}

	public int SetIpAddress(String macAddress, String ipAddress) {
		return ERR_PROCESSING;
	}

	public int SetSubMask(String macAddress, String subMask) {
		return ERR_PROCESSING;
	}

	public int SetGateWay(String macAddress, String gateway) {
		return ERR_PROCESSING;
	}

	public int SetDnsAddress(String macAddress, String dnsAddress) {
		return ERR_PROCESSING;
	}

	public int SetRawTime(String macAddress, int rawTime) {
		return ERR_PROCESSING;
	}
}
