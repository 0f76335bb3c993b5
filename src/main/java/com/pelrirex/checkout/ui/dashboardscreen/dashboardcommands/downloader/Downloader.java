/*
 * Holds the dashboard view, presenter and context plus injected services, and keeps the shared
 * employee-picture cache in the lookup wrapper in step with the files under employee/image in app
 * storage. Commands call reloadEmployeePics with true before a download to wipe both, and with
 * false afterwards to rebuild the cache from the files.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.downloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.bl.foh.SlideShowBl;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.dto.EmployeePicDto;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardView;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

public class Downloader {


    @Inject
    public DBService dbService;

    @Inject
    public SlideShowBl slideShowBl;

    public DashboardView view;

    public DashboardPresenter dashboardPresenter;

    public Context context;

    public Downloader(DashboardView view, DashboardPresenter dashboardPresenter, Context context) {

        this.view = view;
        this.dashboardPresenter = dashboardPresenter;
        this.context = context;

        // Injection runs last, so dbService and slideShowBl stay null until the constructor ends.
        POSApplication.ServicesComponent.inject(this);
    }

    public static boolean hasEmployeeImage(EmployeeBaseModel employee) {
        // An empty image string means the employee has no picture; DownloadEmployeePicsCmd filters
        // on this.
        return !employee.getImage().equals("");
    }

    // true: deletes the stored pictures and releases the cached bitmaps;
    // false: reloads the cached pictures from the stored files
    public void reloadEmployeePics(boolean isReloadEmployeePics) {

        if (isReloadEmployeePics) {
            this.slideShowBl.deleteAllFiles(this.context, "employee/image");

            for (EmployeePicDto employeePicDto : POSApplication.lookupWrapper.getLookUpEmployee().getEmployeePics()) {

                if (employeePicDto.getImage() != null) {
                    // Recycling frees each bitmap's pixel memory. The list holding them is
                    // replaced right after, so the recycled bitmaps are not drawn again.
                    employeePicDto.getImage().recycle();
                }
            }

            POSApplication.lookupWrapper.getLookUpEmployee().setEmployeePics(new ArrayList<>());

        } else {

            // The cache is emptied first so that repeated reloads do not add the same pictures
            // twice.
            POSApplication.lookupWrapper.getLookUpEmployee().setEmployeePics(new ArrayList<>());

            File file = new File(this.context.getFilesDir(), "employee/image");
            if (file.isDirectory()) {
                File[] allFiles = file.listFiles();
                if (allFiles != null) {
                    for (File allFile : allFiles) {
                        // BitmapFactory.decodeFile returns null for a file it cannot decode, and
                        // such an entry then carries a null image.
                        Bitmap bmp = BitmapFactory.decodeFile(allFile.getAbsolutePath());

                        // The file name gives the user id, e.g. 42.png becomes 42.
                        String id = allFile.getName().replace(".png", "");

                        EmployeePicDto employeePic = new EmployeePicDto();
                        employeePic.setUserId(id);
                        employeePic.setImage(bmp);

                        POSApplication.lookupWrapper.getLookUpEmployee().getEmployeePics().add(employeePic);
                    }
                }
            }
        }
    }
}
