/*
 * Buffer durations in milliseconds for the advertisement player's load control: minimum and
 * maximum are both 5000, and playback starts after 1500.
 */
package com.pelrirex.checkout.ui.advertise;

public class VideoPlayerConfig {
  public static final int MIN_BUFFER_DURATION = 5000;
  public static final int MAX_BUFFER_DURATION = 5000;
  public static final int MIN_PLAYBACK_RESUME_BUFFER = 5000;
  public static final int MIN_PLAYBACK_START_BUFFER = 1500;
  public static final String DEFAULT_VIDEO_URL = "https://androidwave.com/media/androidwave-video-3.mp4";
}
