package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.installapp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.pelrirex.checkout.GlobalConst;

import java.io.File;

/**
 * Installs the downloaded APK through the system package installer (for devices without root, see
 * SilentInstall). The caller starts the returned intent for a result.
 */
public class RegularInstall {

    /**
     * Returns null when the downloaded APK is not there, so there is nothing to install.
     */
    public Intent install(Context context) {
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), GlobalConst.APK_NAME);
        if (!apk.exists()) {
            return null;
        }
        // The authority must match a FileProvider declared for this package with the
        // ".fileprovider" suffix, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The installer gets read access to this content URI only through this flag; without it,
        // it cannot open the APK.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Makes the installer report a result code back to the caller.
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        return intent;
    }
}
