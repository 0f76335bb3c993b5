/*
 * Turns stored file names into playable files for the advertisement screen once the view attaches.
 * The constructor registers this presenter with the dashboard presenter, which then serves as the
 * close callback. attachView looks up each name under the app's marketing video folder and asks
 * the view to play the files that exist, sized to the screen.
 */
package com.pelrirex.checkout.ui.advertise;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.ScreenUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.grandcentrix.thirtyinch.TiView;

public class AdvertisePresenter extends PFTiPresenter {

  public interface CallBackListener {
    void closeAdvertise();
  }

  public AdvertiseView view;
  public CallBackListener dashboardPresenter;
  public Context context;
  public List<String> fileList;

  public AdvertisePresenter(DashboardPresenter dashboardPresenter, Context context, List<String> fileList) {
    dashboardPresenter.setAdvertisePresenter(this);
    this.dashboardPresenter = dashboardPresenter;
    this.context = context;
    this.fileList = fileList;
  }

  @Override
  public void attachView(@NonNull TiView view) {
    super.attachView(view);
    this.view = (AdvertiseView) view;
    // This runs on every attach, so a re-attached view is handed the list again from the start.
    startVideo();
  }

  private void startVideo() {
    // Nothing reaches the view when the list is empty or none of the names exists on disk.
    if (fileList.size() > 0) {
      List<File> videoFileList = new ArrayList<>();
      File strVideoMarketingDir = new File(context.getFilesDir(), "marketing/video");
      for (String fileName : fileList) {
        File videoFile = new File(strVideoMarketingDir, fileName);
        if (videoFile.exists()) {
          videoFileList.add(videoFile);
        }
      }
      if (videoFileList.size() > 0)
        view.playVideo(videoFileList, ScreenUtil.getScreenWidth(context), ScreenUtil.getScreenHeight(context));
    }
  }
}
