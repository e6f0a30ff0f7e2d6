package com.galvedex.android.video.playback.ui;

import com.galvedex.android.video.playback.viewmodel.ExoPlayerViewModel;

public final class ExoPlayerFragment_MembersInjector {
  public static void injectViewModel(ExoPlayerFragment instance, ExoPlayerViewModel viewModel) {
    // Direct field assignment, so the fragment's viewModel field must be visible to this package
    // and cannot be private.
    instance.viewModel = viewModel;
  }
}
