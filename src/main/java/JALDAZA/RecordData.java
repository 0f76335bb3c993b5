package JALDAZA;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

// 通讯数据记录: once init has named a file, each writeLog appends one line with the bytes in hex
public class RecordData {

	public static final int MAX_FILE_LENGTH = 5 * 1024 * 1024;
	public static File recordFile;

	/** A relative path is taken inside the app's files folder. */
	public static void init(Context context, String path) {
		File file = new File(path);
		// The file is only named here; folders and the file are made on the first write.
		recordFile = file.isAbsolute() ? file : new File(context.getFilesDir(), path);
	}

	/** Does nothing before init or for null data; the file restarts once it passes 5 MB. */
	public static synchronized boolean writeLog(String level, byte[] data) {
		if (recordFile == null || data == null) {
			return false;
		}
		StringBuilder line = new StringBuilder(level).append("--").append(new Date().toGMTString());
		for (byte b : data) {
			// Two lowercase hex digits per byte, so -1 prints as " ff".
			line.append(String.format(" %02x", b & 0xFF));
		}
		try {
			// The size is checked before appending, so the file can pass 5 MB by one line.
			if (recordFile.length() > MAX_FILE_LENGTH) {
				recordFile.delete();
			}
			// This recreates any missing folders before the writer opens the file.
			recordFile.getParentFile().mkdirs();
			try (FileWriter writer = new FileWriter(recordFile, true)) {
				writer.write(line.append('\n').toString());
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
}
