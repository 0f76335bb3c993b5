/*
 * Writes timestamped log lines to a file, either under the external storage root or in the app's
 * private files directory. init must run first, because it stores the Context and file name and
 * sets the sdCardCanWrite/LocalCanWrite flags that writeLog uses to pick a target. The external
 * branch appends with FileWriter, while the internal branch goes through create, isExist and
 * write, which use Context's private-file calls. Each target has a size cap: once a file grows
 * past it, the file is deleted and logging starts again in a new file.
 */
package JALDAZA;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

// log日志管理类
public class LogManager {

	public static final String LOG_TAG = "WriteLog";

	/**
	 * Set by init, which leaves at most one of the two flags true. Both end false when the chosen
	 * storage has too little free space; writeLog then writes nothing but still returns true.
	 */
	public static boolean sdCardCanWrite;
	public static boolean LocalCanWrite;
	public static long LocalSpace;
	public static String pathOfSDCard;
	public static String FILE_NAME;
	public static Context context;
	public static String LocalFilePath;
	/**
	 * Also the minimum free external space that init requires before it allows external logging.
	 */
	public static final int MAX_FILE_LENGTH = 5 * 1024 * 1024; // 日志文件大小我们限制在5M

	//获取手机内存容量(sd卡不存在时)
	public static long getAvailableInternalMemorySize() {
		// Free bytes of the data partition are block size times available blocks, both held as
		// long so the product is computed in long.
		File path = Environment.getDataDirectory();
		Log.d(LOG_TAG, "path=" + path.getPath());
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		return blockSize * availableBlocks;
	}

	// 初始化相关参数
	public static void init(Context context, String logname) {
		LogManager.context = context;
		FILE_NAME = logname;

		// 首先判断是否具有SD卡并能读写
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			sdCardCanWrite = true;
			LocalCanWrite = false;
			Log.d(LOG_TAG, "SD卡已挂在，并且可以读写");
		} else {
			sdCardCanWrite = false;
			LocalCanWrite = true;
			Log.d(LOG_TAG, "SD卡不存在");
		}

		// 获取目录路径，用于读写文件
		if (sdCardCanWrite) {
			pathOfSDCard = Environment.getExternalStorageDirectory()
					.getAbsolutePath();
			Log.d(LOG_TAG, "SD卡路径为：" + pathOfSDCard);
		}
		
		//获取SD卡剩余容量，并判断是否适合写日志
		if (sdCardCanWrite) {
			// Both counts are cast to long before multiplying, so a large card cannot overflow
			// int. Below 5 MB (5,242,880 bytes) external logging is turned off, and LocalCanWrite
			// stays false, so there is no internal fallback.
			StatFs statfs = new StatFs(pathOfSDCard);
			int nAvailableCount = statfs.getAvailableBlocks();
			long nSDFreeSize = (long) nAvailableCount
					* (long) statfs.getBlockSize(); // 查询SD卡的空闲空间
			Log.d(LOG_TAG, "SD卡剩余容量（byte）：" + nSDFreeSize);
			if (nSDFreeSize < MAX_FILE_LENGTH) {
				sdCardCanWrite = false;
				Log.d(LOG_TAG, "SD卡剩余容量过小，停止写日志。");
			}
		} else {
			LocalSpace = getAvailableInternalMemorySize();
			Log.d(LOG_TAG, "手机内存剩余容量为：" + LocalSpace);
			// This directory is where Context.openFileOutput writes, so the File built from this
			// path in writeLog names the same file that create and write open by name.
			LocalFilePath = LogManager.context.getFilesDir().getAbsolutePath();
			Log.d(LOG_TAG, "手机内存日志文件路径：" + LocalFilePath);
			// Internal logging needs at least 1 MB (1,048,576 bytes) free.
			if (LocalSpace < 1 * 1024 * 1024) {
				Log.d(LOG_TAG, "手机内存剩余容量过小，停止写日志。");
				LocalCanWrite = false;
			}
		}
	}

	/**
	 * Creates an empty private file named FILE_NAME. Returns true only when the file did not
	 * already exist and opening it succeeded, so an existing file yields false.
	 */
	public static boolean create() {
		boolean create = false;
		if (!isExist()) {
				FileOutputStream fos = null;
				try {
					fos = context.openFileOutput(FILE_NAME,
							Context.MODE_PRIVATE);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				if (fos != null) {
					create = true;
					try {
						fos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
		}
		return create;
	}

	public static boolean isExist() {
		boolean isExist = false;
		// fileList lists only the app's private files, and the match is exact, so any difference
		// in case counts as absent.
		String[] fileNames = context.fileList();
		for (int i = 0; i < fileNames.length; ++i) {
			if (fileNames[i].equals(FILE_NAME)) {
				isExist = true;
				break;
			}
		}
		return isExist;
	}

	/**
	 * Appends logMessage plus a newline to the private file. Returns true without writing when the
	 * file is absent, and false when opening, writing or closing fails.
	 */
	public static boolean write(String logMessage) {
		boolean write = true;
		// 文件存在时追加写入一行，不存在则不写
		if (isExist()) {

			FileOutputStream fos = null;
			try {
				fos = context.openFileOutput(FILE_NAME, Context.MODE_APPEND);
			} catch (FileNotFoundException e) {
				write = false;
				e.printStackTrace();
			}

			logMessage += "\n";
			// getBytes encodes with the platform default charset.
			byte[] msg = logMessage.getBytes();
			if (fos != null) {
				try {
					fos.write(msg);
				} catch (IOException e) {
					write = false;
					e.printStackTrace();
				}
				try {
					fos.close();
				} catch (Exception e) {
					e.printStackTrace();
					return false;
				}
			}
		}
		return write;
	}

	/**
	 * 写日志到指定的文件中。<b>注意</b>：写日志和println不同的地方为println打印到控制台（Log
	 * Call），这个写日志方法写到保存到用户预先指定的文件中。<br>
	 * <p>
	 * 操作步骤：
	 * </p>
	 * <ol>
	 * <li>在SD卡根目录下创建和指定日志文件名一致的文件夹；</li>
	 * <li>调用writeLog方法，写日志信息，日志的优先级是需要指定的：
	 * <ul>
	 * <li>V : 对应Log.v()，表示级别为VERBOSE的log</li>
	 * <li>D : 对应Log.d()，表示级别为DEBUG的log</li>
	 * <li>I : 对应Log.i()，表示级别为INFO的log</li>
	 * <li>W : 对应Log.w()，表示级别为WARN的log</li>
	 * <li>E : 对应Log.e()，表示级别为ERROR的log</li>
	 * <li>若无法识别日志级别则不写日志。</li>
	 * </ul>
	 * </li>
	 * </ol>
	 * 
	 * @param level
	 *            指定日志的级别。可选项有V, D, I, W, E.
	 * @param message
	 *            日志的信息。日志的信息将按照Log的格式一律加上当前时间
	 */
	public static boolean writeLog(String level, String message) 
	{
		// Returns false for an unknown level or an empty message; the level check is
		// case-sensitive, so "d" is rejected. The internal branch returns true whatever write
		// reports.
		boolean Logbool = true;
		File fileDir;
		String filePath;
		if (!level.equals("V") && !level.equals("D") && !level.equals("I")
				&& !level.equals("W") && !level.equals("E")) {
			Logbool = false;
		} else if (message.length() == 0) {
			Logbool = false;
		} else 
		if (sdCardCanWrite) {
			// fileDir names the log file itself, not a directory.
			fileDir = new File(pathOfSDCard + File.separator + FILE_NAME);
			filePath = pathOfSDCard + File.separator + FILE_NAME;
			if (!(fileDir.exists())) {
				// 生成路径目录
				int filePosformat = filePath.length();
				// 未找到"/"时目录路径为空
				int tempPos = filePosformat - 1;
				// The loop scans back from the end for the last "/" and cuts the path there to get
				// the parent, which is then created. For example, "/sdcard/app.log" (length 15)
				// has 7 characters after the slash, so substring(0, 15-7-1) yields "/sdcard".
				for (int i = 0; i < filePosformat; i++) {
					if (filePath.substring(filePosformat - i - 1,
							filePosformat - i).equals("/")) {
						tempPos = i;
						break;
					}
				}
				filePath = filePath.substring(0, filePosformat - tempPos - 1);
				fileDir = new File(filePath);
				fileDir.mkdirs();
			} else {
				try {
					// Over 5 MB the file is deleted, and the FileWriter below recreates it, so the
					// log restarts empty.
					if (fileDir.length() > MAX_FILE_LENGTH) {
						fileDir.delete();
					}
				} catch (Exception e) {
					Logbool = false;
					e.printStackTrace();
				}
			}
			try {
				FileWriter writerStream;
				writerStream = new FileWriter(pathOfSDCard + File.separator
						+ FILE_NAME, true);
				Calendar calendar = Calendar.getInstance();
				Date date = calendar.getTime();
				// An entry is the level, "--", the Date.toGMTString text, then the message, with
				// no separator between the date and the message.
				writerStream.write(level + "--" + date.toGMTString() + message
						+ "\n");
				writerStream.close();
			} catch (IOException e) {
				Logbool = false;
				e.printStackTrace();
			}
		} 
		else if (LocalCanWrite) {
			String msg = null;

			// 启用手机内存写日志
			File file;
			file = new File(LocalFilePath + File.separator + FILE_NAME);
			if (!file.exists()) {
				Logbool = true;
			} else {
				try {
					// A deleted file is recreated by create below, because exists() is checked
					// again after this step.
					if (file.length() > (1*1024*1024)) //手机内存日志文件大小限制为1M
						file.delete();
					Logbool = true;
				} catch (Exception e) {
					Logbool = false;
					e.printStackTrace();
				}
			}
			
			// 首先判断该日志文件是否存在，不存在就创建文件
			if (!file.exists()) {
				create();
			}
			
			// 获取当前时间
			Calendar calendar = Calendar.getInstance();
			Date date = calendar.getTime();
			msg = level + "--" + date.toGMTString() + message + "\n";
			// msg already ends in "\n" and write adds another, so each internal entry is followed
			// by a blank line.
			write(msg);
			
		}
		else
		{
			// Neither target is writable, so nothing is written and true is returned.
			Logbool = true;
		}
		
		return Logbool;
	}
}
