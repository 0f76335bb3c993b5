package com.ralvedex.sdk.connect;

import java.io.IOException;

/**
 * Connections of the ralvedex printer SDK.
 */
public interface IConnect {

	/** A byte stream to a device: open it, write commands, read its replies. */
	interface DeviceConnect {
		/**
		 * Called before write or read; a stream that is not connected has nothing to carry them.
		 */
		void connect() throws IOException;

		void disconnect() throws IOException;

		void write(byte[] data) throws IOException;

		void write(String text) throws IOException;

		/** Returns the number of bytes read. */
		int read(byte[] buffer) throws IOException;

		/** Reads the reply found between `start` and `end`; returns its length. */
		int readDataToString(byte[] buffer, String start, String end) throws IOException;

		void setTimeout(int timeout);

		/**
		 * Both waits take milliseconds, as the msec name says; what each one delays is up to the
		 * implementation.
		 */
		void setWaitTimeAfterRead(int msec);

		void setWaitTimeAfterWrite(int msec);
	}
}
