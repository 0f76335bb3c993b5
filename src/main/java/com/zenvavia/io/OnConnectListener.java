package com.zenvavia.io;

/**
 * Told about the printer connection of a Bluetooth or Ethernet control.
 */
public interface OnConnectListener {
	/** The connect attempt ended; `connected` says whether it succeeded. */
	void OnPrnConnect(boolean connected);

	void OnPrnClose();

	/**
	 * Separate from OnPrnConnect(false) and carries no detail; the listener learns only that an
	 * error happened.
	 */
	void OnPrnError();
}
