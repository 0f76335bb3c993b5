package com.zenvavia.io;

/**
 * Gets the bytes a printer sends back.
 */
public interface OnReceiveListener {
	/**
	 * Only the received bytes are passed; there is no source, offset or length beside the array.
	 */
	void OnNewData(byte[] data);
}
