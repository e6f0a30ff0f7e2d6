package com.galvedex.android.video

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.video.event.VideoPlayerEvent
import com.galvedex.android.video.playback.VideoPlaybackController

/**
 * Draws a video player for a screen's composable (the hero gallery's videos), sending what the
 * player does through eventHandler.
 */
interface VideoPlayerProvider {
  /**
   * Draws the player for videoPlayerState and returns the controller that plays, pauses and mutes
   * it.
   */
  @Composable
  fun buildVideoPlayer(
    modifier: Modifier,
    videoPlayerState: VideoPlayerState,
    eventHandler: (VideoPlayerEvent) -> Unit
  ): VideoPlaybackController
}
