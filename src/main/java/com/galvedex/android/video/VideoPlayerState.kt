package com.galvedex.android.video

import com.galvedex.android.video.playerview.PlayerViewOptions

/**
 * What the player plays: the video's link, how its view is laid out, whether it starts as soon as
 * it is ready, and whether it starts muted.
 */
data class VideoPlayerState(
  val url: String,
  val playerViewOptions: PlayerViewOptions,
  val isPlayWhenReady: Boolean,
  val isMuted: Boolean
)
