/*
 * Runs a Bluetooth receipt-printer test screen: it lists bonded and newly discovered devices,
 * connects to the chosen one through the shared static PrinterClass `pl`, and sends a test print
 * of text, a QR code, a barcode and an image. The search button fills the list with bonded devices
 * and starts discovery, and the `searchDevices` receiver appends unbonded devices as they are
 * found. Tapping an entry drops any current link and asks `pl` to connect. A background loop polls
 * `pl.getState()` every 200 ms and posts the result to the UI; that loop is what sets
 * `isConnected` to true, and the print button checks it. `printerHandler` turns service messages
 * into toasts and updates `PrintService` flags and paper width, while the print helpers build raw
 * command byte arrays and hand them to `pl.write`.
 */
package ixlavik.esc;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.qs.helper.printer.PrintService;
import com.qs.helper.printer.PrinterClass;
import com.qs.helper.printer.bt.BtService;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MainAcivity_1 extends Activity {
	public List<String> devices = new ArrayList<String>();

	public Button searchButton, printButton;
	public ListView deviceList;
	public ArrayAdapter<String> deviceAdapter;
	public BluetoothAdapter bluetoothAdapter;
	/**
	 * Shared by every print helper and the polling loop; it is only assigned in onCreate, so calls
	 * made before that would hit null.
	 */
	public static PrinterClass pl;
	public RadioButton connectedRadio;
	public TextView statusText;
	public String connectedAddress;
	/**
	 * Separate from `PrintService.imageWidth`, which is the value the read handler changes;
	 * nothing in this class reads this field.
	 */
	public static int imageWidth = 48; // 48 * 8;

	/**
	 * Values for `Message.what`; printerHandler acts only on STATE_CHANGE and READ, and any other
	 * code just reaches `super.handleMessage`.
	 */
	public static final int MESSAGE_STATE_CHANGE = 1;
	public static final int MESSAGE_READ = 2;
	public static final int MESSAGE_WRITE = 3;
	public static final int MESSAGE_DEVICE_NAME = 4;
	public static final int MESSAGE_TOAST = 5;

	public static String ErrorMessage;

	public static BluetoothSocket btSocket;
	public InputStream inputStream;

	public Thread tv_update;

	public Handler printerHandler = null;
	public Handler replyHandler = null;
	public boolean tvFlag = true;  //在线程中刷新连接状体的控制变量
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		printButton = (Button) findViewById(R.id.button1);
		ErrorMessage = "";
		searchButton = (Button) findViewById(R.id.btnSearch);
		searchButton.setOnClickListener(new ClickEvent());

		connectedRadio = (RadioButton) findViewById(R.id.rb_never);
		statusText = (TextView) findViewById(R.id.dev_name);
		deviceList = (ListView) findViewById(R.id.listView1);
		deviceAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, devices);

		deviceList.setAdapter(deviceAdapter);
		deviceList.setOnItemClickListener(new ItemClickEvent());

		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

		// Runs on the thread that created it (the UI thread here), so it can show toasts directly;
		// `msg.arg1` carries a connection state for STATE_CHANGE and a byte count for READ.
		printerHandler = new Handler() {
			@Override
			public void handleMessage(android.os.Message msg) {
				switch (msg.what) {
				case MESSAGE_STATE_CHANGE:
					switch (msg.arg1) {
					// State 6 is treated as a successful connection: an empty write is sent before
					// the toast, and states 2, 4 and 5 only show a toast.
					case 6:
						pl.write(new byte[] {});
						Toast.makeText(getApplicationContext(), "SUCCESS_CONNECT",
								Toast.LENGTH_SHORT).show();
						break;
					case 2:
						Toast.makeText(getApplicationContext(),"STATE_CONNECTING", 
								Toast.LENGTH_SHORT).show();
						break;
					case 4:
						Toast.makeText(getApplicationContext(), "LOSE_CONNECT",Toast.LENGTH_SHORT).show();
						break;

					case 5:
						Toast.makeText(getApplicationContext(),"FAILED_CONNECT", Toast.LENGTH_SHORT).show();
						break;
					}
					break;
				case MESSAGE_READ:
					// Only the first byte is tested: 0x13 sets `PrintService.isFUll`, 0x11 clears
					// it, and 0x08, 0x01, 0x04 and 0x02 are ignored; any other reply is read as
					// text.
					byte[] readBuf = (byte[]) msg.obj;
					Log.i("MainActivity", "readBuf:" + readBuf[0]);
					if (readBuf[0] == 0x13) {
						PrintService.isFUll = true;
					} else if (readBuf[0] == 0x11) {
						PrintService.isFUll = false;
					} else if (readBuf[0] == 0x08) {

					} else if (readBuf[0] == 0x01) {

					} else if (readBuf[0] == 0x04) {

					} else if (readBuf[0] == 0x02) {

					} else {
						// `arg1` limits decoding to the bytes actually received, because the
						// buffer can be longer than the reply.
						String readMessage = new String(readBuf, 0, msg.arg1);
						Log.e("", "readMessage" + readMessage);
						// A reply containing "800" sets the width to 72 and one containing "580"
						// sets it to 48 (logged as 80mm and 58mm); if the text contains neither,
						// the width is left unchanged.
						if (readMessage.contains("800")) {
							PrintService.imageWidth = 72;
							Toast.makeText(MainAcivity_1.this, "",
									Toast.LENGTH_SHORT).show();
							Log.e("", "imageWidth:80mm");
						} else if (readMessage.contains("580")) {
							PrintService.imageWidth = 48;
							Toast.makeText(MainAcivity_1.this, "",
									Toast.LENGTH_SHORT).show();
							Log.e("", "imageWidth:58mm");
						}
					}
					break;
				}
				super.handleMessage(msg);
			}
		};

		replyHandler = new Handler() {
			@Override
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
			}
		};

		// Both handlers must exist before this point because the service receives them at
		// construction.
		pl = new BtService(this, printerHandler, replyHandler);

		/*
		 * 监听蓝牙的不同状体
		 */
		thread();
		// The receiver registered below stays active until onDestroy unregisters it; ACTION_FOUND
		// feeds the device list and the bond-state action is only logged.
		IntentFilter filter = new IntentFilter();
		filter.addAction(BluetoothDevice.ACTION_FOUND); // 收到的广播类型
		filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);// 绑定状态
		filter.addAction("android.bluetooth.device.action.PAIRING_REQUEST");// 请求配对
		filter.addAction("android.bluetooth.adapter.action.SCAN_MODE_CHANGED");
		filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
		registerReceiver(searchDevices, filter); // 注册广播接收器，监听以上行为的发生。

		printButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stays false until the polling loop sees state 3. The image is posted 1000 ms
				// later on a main-thread Handler, so it is printed after the text, QR and barcode
				// writes.
				if (isConnected) {
					pl.write(new byte[] {});
					printText("123456789\n");
					printText("Hello,This is printTest text!\n");
					printText("");
					printText("");
					printText("");
					printText("");
					printQR("hello");
					printBAR("1234567890");
					Handler h = new Handler();
					h.postDelayed(new Runnable() {
						@Override
						public void run() {
							Bitmap map = BitmapFactory.decodeResource(getResources(),R.drawable.demo);
							pl.printImage(map);
						}
					}, 1000);
				} else {
					Toast.makeText(getApplicationContext(), "",1000).show();
				}

			}

		});
	}

	public class ClickEvent implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (v == searchButton) {
				// Without this early return, the bonded-device query and startDiscovery would run
				// with the radio off.
				if (bluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF) {
					Toast.makeText(MainAcivity_1.this, "请先打开蓝牙", 1000).show();
					return;
				}

				if (bluetoothAdapter.isDiscovering()) {
					bluetoothAdapter.cancelDiscovery();
				}
				// Bonded devices are re-added on every search, so the list only holds entries from
				// this search onward.
				devices.clear();// 先清空清单，然后获取设备清单
				Object[] lstDevice = bluetoothAdapter.getBondedDevices()
						.toArray();

				for (int i = 0; i < lstDevice.length; i++) {
					BluetoothDevice device = (BluetoothDevice) lstDevice[i];

					// Each entry is stored as "name|address"; ItemClickEvent takes the part after
					// the bar as the MAC address.
					String str = device.getName() + "|" + device.getAddress();
					devices.add(str);
					deviceAdapter.notifyDataSetChanged();
				}

				MainAcivity_1.this.setTitle("本机蓝牙地址："+ bluetoothAdapter.getAddress());
				// Results arrive asynchronously through the `searchDevices` receiver, which adds
				// only devices not yet bonded.
				bluetoothAdapter.startDiscovery(); // 搜索发现设备
				return;
			}
		}
	}

	/*
	 * 点击条目连接蓝牙设备
	 */
	public class ItemClickEvent implements AdapterView.OnItemClickListener {
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Stops any discovery still running before the connection attempt starts.
			if (bluetoothAdapter.isDiscovering()) {
				bluetoothAdapter.cancelDiscovery();
			}

			String string = devices.get(position);
			// The bar is a regex metacharacter, so it must be escaped to split on the literal
			// character.
			String[] reString = string.split("\\|");
			String address = reString[1];
			Log.e("address", reString[1]);
			BluetoothDevice btDev = bluetoothAdapter.getRemoteDevice(address);
			try {
				// Resets the flag and the UI first, so a stale "connected" display is not shown
				// while the new link is made; the polling loop restores it once state 3 is
				// reported.
				isConnected = false;
				pl.disconnect();
				connectedRadio.setChecked(false);
				statusText.setText("已连接端口号："+ "null");
				// `connectedAddress` is what the polling loop shows once the service reports the
				// link as up.
				pl.connect(btDev.getAddress());
				connectedAddress = btDev.getAddress();
				Log.e("", btDev.toString() + "");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/*
	 * 连接蓝牙
	 */
	public boolean isConnected = false;

	/**
	 * Opens a blocking RFCOMM socket on the calling thread; `isConnected` and the UI change only
	 * if `connect()` returns without an IOException.
	 */
	private void connect(BluetoothDevice btDev) {
		UUID uuid = UUID.fromString("");
		try {
			btSocket = btDev.createRfcommSocketToServiceRecord(uuid);
			Log.e("BlueToothTestActivity", "");
			btSocket.connect();
			connectedRadio.setChecked(true);
			// 完成
			inputStream = btSocket.getInputStream();
			statusText.setText("已连接端口号：" + btDev.getAddress());
			isConnected = true;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/*
	 * 销毁时关闭连接并结束进程
	 */
	@Override
	public void onDestroy() {
		// The socket is closed and the receiver is unregistered before `super.onDestroy()`, and
		// the process is then killed so the polling thread and service stop with it.
		try {
			if (btSocket != null) {
				btSocket.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		unregisterReceiver(searchDevices);
		super.onDestroy();
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/*
	 * 监听状态的广播
	 */
	public BroadcastReceiver searchDevices = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			BluetoothDevice device;
			/**
			 * 输出广播附带的全部数据
			 */
			Bundle bb = intent.getExtras();
			// Logs every extra of each broadcast, for debugging only.
			Object[] lstName = bb.keySet().toArray();
			for (int i = 0; i < lstName.length; i++) {
				String Key = lstName[i].toString();
				Log.e(Key, String.valueOf(bb.get(Key)));
			}
			/**
			 * 当有蓝牙设备发现时 该代码不会一直调用除非有发现设备的动作时才 去调用该接口去遍历附近的每一台设备
			 */
			if (BluetoothDevice.ACTION_FOUND.equals(action)) {
				device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				// 判断是否配对过
				if (device.getBondState() == BluetoothDevice.BOND_NONE) {
					String str = device.getName() + "|" + device.getAddress();
					// Entries are compared as the full "name|address" string, so a device found
					// twice during one discovery is listed once.
					if (devices.indexOf(str) == -1) {// 防止重复添加
						devices.add(str);
					}
					deviceAdapter.notifyDataSetChanged();
					// 配对
					try {
						// Each pairing step has its own try block, so a reflective failure in
						// setting the PIN still lets the cancel step run.
						ClsUtils.setPin(device.getClass(), device, "0000");
					} catch (Exception e) {
						e.printStackTrace();
					}
					// 取消用户输入
					try {
						ClsUtils.cancelPairingUserInput(device.getClass(),
								device);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				/**
				 * 当设备配对状体发生变化时的通知
				 */
			} else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED
					.equals(action)) {
				device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				// Bond-state changes are only logged; the list and the connection are not touched.
				switch (device.getBondState()) {

				case BluetoothDevice.BOND_NONE: //状态未绑定
					Log.e("BlueToothTestActivity", "");
					break;

				case BluetoothDevice.BOND_BONDING:
					Log.e("BlueToothTestActivity", "");
					break;

				case BluetoothDevice.BOND_BONDED:
					Log.e("BlueToothTestActivity", "");
					break;

				}
			}
		}
	};

	// 为了通过查看线程状态来更新界面，添加的一个新线程
	private void thread() {

		// Runs while `tvFlag` is true and sleeps 200 ms between checks; views may only be changed
		// on the main thread, so each check is posted through `searchButton`.
		tv_update = new Thread() {

			public void run() {

				while (tvFlag) {
					try {
						Thread.sleep(200);
					} catch (InterruptedException e) {

						e.printStackTrace();
					}
					searchButton.post(new Runnable() {
						public void run() {
							if (pl != null) {
								// State 3 marks the link as up.
								if (pl.getState() == 3) {

									// 如果当前已经是连接状态----1
									connectedRadio.setChecked(true);
									statusText.setText("已连接端口号："+ connectedAddress);
									isConnected = true;

								} else if (pl.getState() != 2
										&& pl.getState() != 8) {
									// Reached for any state other than 3, 2 or 8; states 2 and 8
									// leave the current display and flag untouched.
									pl.getState();
									// the link has dropped: show it as not connected
									connectedRadio.setChecked(false);
									statusText.setText("已连接端口号："+ "null");
									isConnected = false;
								}
							}
						}
					});
				}
			}
		};
		tv_update.start();

	}

	/**
	 * Maps a value from 0 to 15 to an uppercase hex digit: 0–9 add 48 ('0') and 10–15 become
	 * 'A'–'F'; for example 12 gives 12-10+65 = 67, which is 'C'.
	 */
	private char findHex(byte b) {
		char ch = 0;
		int a;

		a = new Byte(b).intValue();
		if (a < 0) {
			a += 16;
		}

		if (a >= 0 && a <= 9) {
			a += 48;
		} else {
			a -= 10;
			a += 65;
		}
		ch = (char) a;

		return ch;
	}
 
	/**
	 * Writes each of the first `len` bytes as two hex digits and a space; for example {0x3C, 0x0A}
	 * gives "3C 0A ". `len` must not exceed `buffer.length`.
	 */
	public String byteToString(byte[] buffer, int len) {
		byte b1, b2; // 高四位和低四位
		StringBuffer sbuffer = new StringBuffer();
		for (int i = 0; i < len; i++) {
			b1 = (byte) ((buffer[i] & 0xf0) >> 4);
			b2 = (byte) (buffer[i] & 0x0f);

			sbuffer.append(findHex(b1));
			sbuffer.append(findHex(b2));
			sbuffer.append(" ");
		}
		return sbuffer.toString();
	}

	/**
	 * convert String to byte[]
	 * 
	 * @param mesString
	 */
	public byte[] getText(String mesString) {
		// Tries the named charset and falls back to the platform default if it is unsupported, so
		// this method itself never throws for the encoding.
		byte[] dataText;
		try {
			dataText = mesString.getBytes("");
		} catch (UnsupportedEncodingException e) {
			dataText = mesString.getBytes();
		}
		return dataText;
	}

	/**
	 * print BarCode
	 * 
	 * @param Code
	 */
	public void printBAR(String Code) {
		byte[] barcode = null;
		try {
			barcode = Code.getBytes("ASCII");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}// ASCII
		byte[] command = {};
		write(command);
		byte[] command2 = {};
		write(command2);
		byte[] command3 = {};
		write(command3);
		byte[] command4 = {};
		write(command4);
		// Create barcode and print
		byte[] command5 = { 0x1d, 0x6b, 0x49, (byte) barcode.length };
		// The data length goes in one byte, so the barcode is limited to 255 bytes; "1234567890"
		// gives a 4-byte header with length 10 followed by the 10 digits, 14 bytes in all.
		byte[] command6 = new byte[command5.length + barcode.length];
		System.arraycopy(command5, 0, command6, 0, command5.length);
		System.arraycopy(barcode, 0, command6, command5.length,
				barcode.length);
		write(command6);
		printText("\r\n");
	}

	/**
	 * write buffer
	 * 
	 * @param buffer
	 * @return
	 */
	public boolean write(byte[] buffer) {
		// Always returns true; whether the bytes were actually sent is up to `pl.write`.
		pl.write(buffer);
		return true;
	}

	/**
	 * Displays messages
	 * 
	 * @param message
	 */
	public void showMessage(String message) {
		// Toast duration 1 is Toast.LENGTH_LONG.
		Toast.makeText(this, message, 1).show();
	}

	/**
	 * print Qrcode 硬件必须支持这种指令
	 * 
	 * @param message
	 */
	public void printQR(String message) {
		byte[] qrcode = null;
		try {
			qrcode = message.getBytes("ASCII");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}// ASCII
		// The store command's length counts the data plus its three function bytes, split into low
		// and high bytes; for "hello" this gives 5+3 = 8, so low = 8 and high = 0.
		short lenth = (short) (qrcode.length + 3);
		int low = lenth & 0x00ff;
		int high = lenth >> 8;
		// a)Set qr code version
		byte[] command = { 0x1d, 0x28, 0x6b, 0x03, 0x00, 0x31, 0x43, 0x05 };
		write(command);
		// b)Set the module size
		byte[] command2 = { 0x1d, 0x28, 0x6b, 0x03, 0x00, 0x31, 0x45, 0x05 };
		write(command2); // 可变多个字节
		// c)Send the QR code data to the symbol storage area:
		byte[] command3 = { 0x1d, 0x28, 0x6b, (byte) low, (byte) high, 0x31,
				0x50, 0x30 };
		// The header is copied first and the ASCII data is placed right after its 8 bytes.
		byte[] command4 = new byte[lenth + command3.length];
		System.arraycopy(command3, 0, command4, 0, command3.length);
		System.arraycopy(qrcode, 0, command4, command3.length, qrcode.length);
		write(command4);

		// d)print the codes
		byte[] command5 = { 0x1d, 0x28, 0x6b, 0x03, 0x00, 0x31, 0x51, 0x30 };
		write(command5); // 可变多个字节
		byte[] command6 = { 0x1b, 0x24, 0x00, 0x00 };
		write(command6);
	}

	/**
	 * print text
	 * 
	 * @param msg
	 */
	public void printText(String msg) {
		byte[] send;
		send = getText(msg);
		// Goes straight to `pl` rather than through `write`, with the bytes encoded by getText.
		pl.write(send);
	}

}
