package com.galvedex.android.video.playback

/**
 * Controls a video player drawn by a video player provider.
 */
interface VideoPlaybackController {
  fun play()

  fun pause()

  fun mute()

  fun unmute()

  /** Stops the video and goes back to its start. */
  fun clearPlayback()
}
