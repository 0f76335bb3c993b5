package com.pelrirex.checkout.printer.starmicronic;

import android.content.Context;

import com.starmicronics.stario.StarIOPort;
import com.starmicronics.stario.StarIOPortException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends command blocks to a Star printer port off the calling thread. Blocks go out one at a time
 * in the order they were given, so the parts of one receipt stay in sequence.
 */
public class Communication {

  public enum CommunicationResult { Success, ErrorOpenPort, ErrorWritePort }

  public interface SendCallback {
    void onStatus(CommunicationResult communicationResult);
  }

  /**
   * One thread keeps the blocks in the order they were given. It is a daemon so that a queued send
   * does not keep the process running.
   */
  private static final ExecutorService SENDER = Executors.newSingleThreadExecutor(runnable -> {
    Thread thread = new Thread(runnable, "star-printer");
    thread.setDaemon(true);
    return thread;
  });

  /**
   * Opens the port, writes the commands and releases the port while holding `lock`, then reports
   * the result to the callback on the sending thread. The ports report no print status, so
   * endCheckedBlockTimeout is not waited on.
   */
  public static void sendCommands(Object lock, byte[] commands, String portName, String portSettings, int timeout,
                                  int endCheckedBlockTimeout, Context context, SendCallback callback) {
    SENDER.execute(() -> {
      CommunicationResult result;
      // lock serialises use of the port with any other code synchronised on the same object. The
      // callback runs after the lock is released, so it does not hold the lock.
      synchronized (lock) {
        result = send(commands, portName, portSettings, timeout, context);
      }
      // A null callback means the result is dropped.
      if (callback != null) {
        callback.onStatus(result);
      }
    });
  }

  private static CommunicationResult send(byte[] commands, String portName, String portSettings, int timeout,
                                          Context context) {
    StarIOPort port;
    try {
      port = StarIOPort.getPort(portName, portSettings, timeout, context);
    } catch (StarIOPortException e) {
      // No port was opened, so there is nothing to release.
      return CommunicationResult.ErrorOpenPort;
    }
    try {
      port.writePort(commands, 0, commands.length);
      return CommunicationResult.Success;
    } catch (StarIOPortException e) {
      return CommunicationResult.ErrorWritePort;
    } finally {
      try {
        // Runs after both success and write failure. A getPort failure returns earlier, so port is
        // never null here.
        StarIOPort.releasePort(port);
      } catch (StarIOPortException ignored) {
        // the commands were already handed over
      }
    }
  }

  public static String getCommunicationResultMessage(CommunicationResult communicationResult) {
    switch (communicationResult) {
      case Success:
        return "Success!";
      case ErrorOpenPort:
        return "Fail to open the printer port";
      // Covers ErrorWritePort.
      default:
        return "Fail to send to the printer";
    }
  }
}
