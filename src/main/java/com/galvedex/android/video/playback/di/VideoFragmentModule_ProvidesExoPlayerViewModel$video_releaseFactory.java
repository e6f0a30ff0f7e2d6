/*
 * Produces an ExoPlayerViewModel by calling a VideoFragmentModule instance that the caller
 * supplies, passing it the host fragment, the analytics interface and the video and view id
 * strings.
 */
package com.galvedex.android.video.playback.di;

import androidx.fragment.app.Fragment;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.video.playback.viewmodel.ExoPlayerViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoFragmentModule_ProvidesExoPlayerViewModel$video_releaseFactory {
  public static ExoPlayerViewModel providesExoPlayerViewModel$video_release(VideoFragmentModule instance,
      Fragment fragment, ZillowAnalyticsInterface analytics, String videoUuid, String viewUuid) {
    // The result is null-checked, so a module that returns null throws NullPointerException here
    // instead of handing null to whatever needs the view model.
    return Preconditions.checkNotNullFromProvides(instance.providesExoPlayerViewModel$video_release(fragment, analytics, videoUuid, viewUuid));
  }
}
