/*
 * Shows an advertisement on the dashboard activity by playing a queue of local video files with
 * ExoPlayer. Once the presenter is built from the activity's dashboard presenter and the names
 * given to setParm, it calls playVideo, which creates a player capped to the screen size and
 * queues every file still on disk. Pause and resume toggle play-when-ready, and destroying the
 * view releases the player. The exit icon, a touch in auto-close mode, or the end of playback in
 * auto-close mode hands closing to the dashboard presenter's closeAdvertise.
 */
package com.pelrirex.checkout.ui.advertise;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class AdvertiseFragment extends PFTiFragment<AdvertisePresenter, AdvertiseView> implements AdvertiseView, Player.EventListener {

  public static final String TAG = "AdvertiseFragment";

  @BindView(R.id.videoPlayer)
  public PlayerView videoPlayer;
  @BindView(R.id.viewProgress)
  public ProgressBar viewProgress;
  @BindView(R.id.imgExit)
  public ImageView imgExit;

  public Unbinder unbinder;
  public SimpleExoPlayer player;
  public boolean isAutoClose;
  public List<String> videoFiles;
  public DashboardActivity activity;

  public static AdvertiseFragment newInstance() {
    return new AdvertiseFragment();
  }

  /**
   * Must be called with a non-null list before providePresenter runs, because the presenter reads
   * the list's size as soon as the view attaches.
   */
  public void setParm(boolean isAutoClose, List<String> videoFiles) {
    this.isAutoClose = isAutoClose;
    this.videoFiles = videoFiles;
  }

  @NonNull
  @Override
  public AdvertisePresenter providePresenter() {
    // The host is cached here for the base context used during player setup, and the cast fails if
    // the fragment sits in any other activity.
    activity = (DashboardActivity) getActivity();
    return new AdvertisePresenter(activity.getPresenter(), getContext(), videoFiles);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.activity_advertise, container, false);
    // Binding after inflation fills videoPlayer, viewProgress and imgExit and wires the exit
    // click; the Unbinder is kept so onDestroyView can clear them.
    unbinder = ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releasing and nulling the player means a later playVideo for a recreated view builds a new
    // one, since initializePlayer only builds when player is null.
    releasePlayer();
    unbinder.unbind();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Only play-when-ready is cleared; the player and its buffered data stay alive, so onResume
    // continues rather than restarting.
    pausePlayer();
  }

  @Override
  public void onResume() {
    super.onResume();
    resumePlayer();
  }

  @OnClick(R.id.imgExit)
  public void onViewClicked() {
    cancelClick();
  }

  private void cancelClick() {
    // Closing goes through the dashboard presenter's callback; the fragment does not remove
    // itself.
    getPresenter().dashboardPresenter.closeAdvertise();
  }

  @Override
  public void playVideo(List<File> fileList, int width, int height) {
    // Player setup must come first because buildMediaSource calls prepare on the player field.
    initializePlayer(width, height);
    buildMediaSource(fileList);
  }

  @Override
  public void onLoadingChanged(boolean isLoading) {
  }

  @Override
  public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
  }

  @Override
  public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
  }

  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    // Buffering shows the spinner and ready hides it; reaching the end of the whole concatenated
    // queue closes the screen only when auto-close is on.
    switch (playbackState) {
      case Player.STATE_BUFFERING:
        viewProgress.setVisibility(View.VISIBLE);
        break;
      case Player.STATE_ENDED:
        if (isAutoClose) {
          cancelClick();
        }
        break;
      case Player.STATE_READY:
        viewProgress.setVisibility(View.GONE);
        break;
      default:
    }
  }

  @Override
  public void onRepeatModeChanged(int repeatMode) {
  }

  @Override
  public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
  }

  @Override
  public void onPlayerError(ExoPlaybackException error) {
    // Errors are only logged; playback is not retried and the screen stays open.
    if (error.getMessage() != null) {
      Timber.i(error.getMessage());
    }
  }

  @Override
  public void onPositionDiscontinuity(int reason) {
  }

  @Override
  public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
  }

  @Override
  public void onSeekProcessed() {
  }

  private void buildMediaSource(List<File> fileList) {
    MediaSource[] mediaSources;
    Uri[] uris;
    DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(activity.getBaseContext(),
        Util.getUserAgent(activity.getBaseContext(), getString(R.string.app_name)), bandwidthMeter);
    // Both arrays are sized to the full list; a file missing at this point is skipped and only the
    // filled part of mediaSources is played.
    mediaSources = new MediaSource[fileList.size()];
    int sourceCount = 0;

    uris = new Uri[fileList.size()];
    // Example: with three files where the second has been deleted, sources fill slots 0 and 1,
    // sourceCount ends at 2, and only those two are prepared.
    for (int i = 0; i < fileList.size(); i++) {
      if (fileList.get(i).exists()) {
        uris[i] = Uri.fromFile(fileList.get(i));
        ProgressiveMediaSource extractorMediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(uris[i]);
        mediaSources[sourceCount++] = extractorMediaSource;
      }
    }
    //Prepare the player with the source.
    player.prepare(new ConcatenatingMediaSource(false, Arrays.copyOf(mediaSources, sourceCount)));
    // Playback starts by itself once enough is buffered, with no user action needed.
    player.setPlayWhenReady(true);
    // From here on, state changes drive the spinner and the auto-close in onPlayerStateChanged.
    player.addListener(this);
  }

  @SuppressLint("ClickableViewAccessibility")
  private void initializePlayer(int width, int height) {
    // The player is built only once; while one exists, new width and height are ignored and only
    // the media is replaced by the next prepare.
    if (player == null) {
      DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(activity.getBaseContext());
      // Buffer bounds come from VideoPlayerConfig in milliseconds, with no byte target and time
      // limits put ahead of size limits, so duration alone governs buffering.
      DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
          .setAllocator(new DefaultAllocator(true, 16))
          .setBufferDurationsMs(VideoPlayerConfig.MIN_BUFFER_DURATION,
          VideoPlayerConfig.MAX_BUFFER_DURATION,
          VideoPlayerConfig.MIN_PLAYBACK_START_BUFFER,
          VideoPlayerConfig.MIN_PLAYBACK_RESUME_BUFFER)
          .setTargetBufferBytes(C.LENGTH_UNSET)
          .setPrioritizeTimeOverSizeThresholds(true).build();
      DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
      AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
      DefaultTrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
      DefaultTrackSelector.ParametersBuilder builder = trackSelector.getParameters().buildUpon();
      // Track selection is capped at the screen size the presenter passed, so a larger rendition
      // is not picked when a smaller one exists.
      builder.setMaxVideoSize(width, height);
      builder.setAllowVideoMixedMimeTypeAdaptiveness(true);
      trackSelector.setParameters(builder.build());
      player = new SimpleExoPlayer.Builder(activity.getBaseContext(), renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).build();
      videoPlayer.setPlayer(player);
      // In auto-close mode there is no exit icon or controller, and any touch closes the screen
      // and is consumed; otherwise the exit icon shows and the controls hide after 3000 ms without
      // interaction.
      if (isAutoClose) {
        imgExit.setVisibility(View.GONE);
        videoPlayer.setUseController(false);
        videoPlayer.setOnTouchListener(new View.OnTouchListener() {
          @Override
          public boolean onTouch(View v, MotionEvent event) {
            cancelClick();
            return true;
          }
        });
      } else {
        imgExit.setVisibility(View.VISIBLE);
        videoPlayer.setControllerShowTimeoutMs(3000);
      }
    }
  }

  private void releasePlayer() {
    // The guard makes this do nothing before playVideo has run or when the player was already
    // released.
    if (player != null) {
      player.release();
      player = null;
    }
  }

  private void pausePlayer() {
    // Before playVideo has built a player, pausing or resuming does nothing.
    if (player != null) {
      player.setPlayWhenReady(false);
      player.getPlaybackState();
    }
  }

  private void resumePlayer() {
    if (player != null) {
      player.setPlayWhenReady(true);
      player.getPlaybackState();
    }
  }
}
