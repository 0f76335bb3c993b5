/*
 * Installs the APK in the public Downloads folder without prompting, by opening a root shell and
 * sending it a package-manager install command. install waits for the shell to exit, joins its
 * error output and returns false if that output contains "Failure". Any exception, such as su
 * being absent, also gives false.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.installapp;

import android.os.Environment;
import android.util.Log;

import com.pelrirex.checkout.GlobalConst;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class SilentInstall {

    public boolean install() {

        DataOutputStream outputStream = null;
        BufferedReader errorStream = null;
        try {


            // The APK must already be saved under GlobalConst.APK_NAME in this folder.
            String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + GlobalConst.APK_NAME;

            Process process = Runtime.getRuntime().exec("su");

            //获取输出流 

            outputStream = new DataOutputStream(process.getOutputStream());
            // -r replaces an installed package, and the newline submits the line to the shell.
            String command = "pm install -r " + filePath + "\n";
            outputStream.write(command.getBytes(Charset.forName("utf-8")));
            outputStream.flush();

            // Ends the shell so that waitFor can return.
            outputStream.writeBytes("exit\n");
            outputStream.flush();
            process.waitFor();
            errorStream = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            String msg = "";
            String line;
            // 读取命令的执行结果
            while ((line = errorStream.readLine()) != null) {
                msg += line;
            }
            Log.d("TAG", "install msg is " + msg);
            // 如果执行结果中包含Failure字样就认为是安装失败，否则就认为安装成功
            return !msg.contains("Failure");
        } catch (Exception e) {
            Log.e("TAG", e.getMessage(), e);
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (errorStream != null) {
                    errorStream.close();
                }
            } catch (IOException e) {
                Log.e("TAG", e.getMessage(), e);
            }
        }

        // Reached only after an exception, because the try block returns on every normal path.
        return false;
    }
}
