/*
 * Hilt entry point whose one method injects the members of an ExoPlayerFragment.
 */
package com.galvedex.android.video.playback.ui;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface ExoPlayerFragment_GeneratedInjector {
  void injectExoPlayerFragment(ExoPlayerFragment exoPlayerFragment);
}
