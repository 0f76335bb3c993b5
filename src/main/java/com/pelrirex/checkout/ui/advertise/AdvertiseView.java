/*
 * Receives the advertisement files that exist on disk plus the screen size used to cap video
 * tracks, with the call delivered on the main thread.
 */
package com.pelrirex.checkout.ui.advertise;

import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.io.File;
import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface AdvertiseView extends PFTiView {

  @CallOnMainThread
  void playVideo(List<File> fileList, int width, int height);
}
