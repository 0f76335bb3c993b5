/*
 * Downloads remote files through the injected web API and stores them in the app's private files
 * folder or in the public Downloads folder. Commercial videos are streamed to disk under a name
 * taken from their URL, and the folder is then pruned to the names fetched in that run. Employee
 * pictures are decoded, shrunk and saved as PNG files named by employee id, and an update package
 * is streamed to Downloads. Each helper resolves its folder under the app's files directory and
 * creates it on demand. Most failures are printed and swallowed, so callers get no signal; only
 * downloadApk throws.
 */
package com.pelrirex.checkout.bl.foh;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.model.EAdvertisingBaseModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.util.RetroStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class SlideShowBl implements ISlideShowBl {
    public static final String SLIDESHOW_PREF = "signageslideshowpref";
    public static String delimeter = "|";
    public static String delimeterSplit = "\\|";

    /**
     * Set by field injection after construction, so it is null until the injector runs; every
     * download goes through it.
     */
    @Inject
    public WebApiBl webApi;

    @Inject
    public SlideShowBl() {
    }

    /**
     * Deletes each entry of the folder whose name is not in fileNames, matching exact names; a
     * missing folder, or a path that is not a directory, is left alone.
     */
    private void deleteFileInFolder(Context context, String dirName, List<String> fileNames) {
        try {
            final File dir = new File(context.getFilesDir(), dirName);
            if (dir.isDirectory()) {
                final File[] files = dir.listFiles();
                // listFiles returns null on an I/O error, so the loop is skipped instead of
                // throwing.
                if (files != null) {
                    for (File file : files) {
                        if (!fileNames.contains(file.getName())) {
                            file.delete();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the bitmap as a PNG file, overwriting any file of the same name, and returns silently
     * if the folder cannot be created.
     */
    private void writeBitmapToDisk(Context context, String dirName, String fileName, final Bitmap bitmap) {
        try {
            File dir = new File(context.getFilesDir(), dirName);
            // Stays true when the folder already exists, so only a failed mkdirs stops the write.
            boolean createFolder = true;
            if (!dir.exists()) {
                createFolder = dir.mkdirs();
            }

            if (!createFolder) {
                return;
            }

            File file = new File(dir, fileName);

            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Streams the body to the named file in 4 KB chunks, so a large video is never held in memory
     * whole.
     */
    private void writeResponseBodyToDisk(Context context, String dirName, String fileName, ResponseBody body) {
        try {
            File dir = new File(context.getFilesDir(), dirName);
            boolean createFolder = true;
            if (!dir.exists()) {
                createFolder = dir.mkdirs();
            }

            if (!createFolder) {
                return;
            }

            File file = new File(dir, fileName);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];
                long fileSize = body.contentLength();
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    // Writes only the count just read, since the last chunk usually fills part of
                    // the buffer.
                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // Removes the partly written file after a read or write error.
                file.delete();
            } finally {
                // Both streams are closed even after an error; an IOException thrown while closing
                // is caught by the outer handler.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the folder of its direct entries; File.delete fails on a subfolder that is not
     * empty, so such subfolders stay.
     */
    @Override
    public void deleteAllFiles(Context context, String dirName) {
        try {
            File dir = new File(context.getFilesDir(), dirName);
            if (dir.isDirectory()) {
                File[] files = dir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void downloadApk(String baseUrl) throws Exception {
        ResponseBody body = webApi.downloadFile(baseUrl);

        if (body == null) {
            throw new Exception("Download file failed");
        }

        String fileName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                + "/" + GlobalConst.APK_NAME;
        File file = new File(fileName);

        // The old file is deleted first so the new download starts from an empty file.
        if (file.exists()) {
            try {
                file.delete();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // get body stream and save file to local
        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            byte[] fileReader = new byte[4096];
            long fileSize = body.contentLength();
            inputStream = body.byteStream();
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(fileReader);

                if (read == -1) {
                    break;
                }

                outputStream.write(fileReader, 0, read);
            }

            outputStream.flush();

        } catch (IOException e) {
            // Wraps the I/O failure so the caller sees it; the finally block still closes both
            // streams.
            throw new Exception(e);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }

            if (outputStream != null) {
                outputStream.close();
            }
        }
    }

    @Override
    public void downloadCommercialVideo(Context context, List<EAdvertisingBaseModel> videoBaseModels, String dirName) {
        try {
            List<String> validFileNames = new ArrayList<>();

            for (EAdvertisingBaseModel item : videoBaseModels) {
                try {
                    ResponseBody responseBody = webApi.downloadFile(item.getVideoUrl());
                    if (responseBody != null) {
                        // Builds the file name from the URL's last path segment plus ".mp4":
                        // ".../ads/promo" gives "promo.mp4", while ".../promo.mp4" gives
                        // "promo.mp4.mp4".
                        String currentVideoFile = String.format("%s.mp4", Uri.parse(item.getVideoUrl()).getLastPathSegment());
                        writeResponseBodyToDisk(context, dirName, currentVideoFile, responseBody);
                        validFileNames.add(currentVideoFile);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Prunes only when at least one video was fetched, so a run in which every download
            // fails keeps the videos already on disk.
            if (validFileNames.size() > 0) {
                deleteFileInFolder(context, dirName, validFileNames);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void downloadEmployeePics(Context context, String dirName, List<EmployeeBaseModel> employeePics) {
        // Skips employees whose image URL is the empty string.
        List<EmployeeBaseModel> picList = RetroStream.getStream(employeePics)
                .filter(i -> !i.getImage().equals(""))
                .collect(Collectors.toList());

        for (EmployeeBaseModel item : picList) {
            try {
                ResponseBody responseBody = webApi.downloadFile(item.getImage());
                if (responseBody != null) {
                    Bitmap bitMap;
                    // The try-with-resources closes the response as soon as the image is decoded.
                    try (ResponseBody body = responseBody) {
                        bitMap = BitmapFactory.decodeStream(body.byteStream());
                    }
                    // Scales to exactly 100 by 100 pixels, so images that are not square are
                    // stretched.
                    bitMap = Bitmap.createScaledBitmap(bitMap, 100, 100, true);
                    // Employee id 42 is saved as "42.png", replacing that employee's previous
                    // picture.
                    writeBitmapToDisk(context, dirName, String.format("%s.png", item.getId()), bitMap);
                    // Frees the scaled bitmap's pixels once they are on disk.
                    bitMap.recycle();
                }
            } catch (Exception ex) {
                // Any failure, including a body that decodes to no image (decodeStream returns
                // null), is printed and the next employee is tried.
                ex.printStackTrace();
            }
        }
    }
}
