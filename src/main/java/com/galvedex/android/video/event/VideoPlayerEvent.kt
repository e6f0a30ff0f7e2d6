package com.galvedex.android.video.event

import com.galvedex.android.video.playback.VideoPlaybackState

/**
 * What a video player reports to the screen that shows it.
 */
sealed interface VideoPlayerEvent {
  /** The player started loading, playing, paused or reached the video's end. */
  data class OnVideoPlaybackStateChanged(val videoPlaybackState: VideoPlaybackState) : VideoPlayerEvent

  /** The player's full screen control was used. */
  data object OnFullscreenToggled : VideoPlayerEvent

  /** The video's size became known (or changed). */
  data class OnVideoDimensionsChanged(val videoDimensions: VideoDimensions) : VideoPlayerEvent
}

/** A video's size in pixels. */
data class VideoDimensions(val width: Int, val height: Int)
