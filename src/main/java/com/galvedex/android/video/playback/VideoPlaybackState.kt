package com.galvedex.android.video.playback

/**
 * The states a video player reports.
 */
enum class VideoPlaybackState {
  LOADING,
  PLAYING,
  PAUSED,
  FINISHED
}
