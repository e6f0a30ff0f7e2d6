package com.galvedex.android.video.playback.viewmodel

import androidx.lifecycle.ViewModel
import com.galvedex.android.analytics.ZillowAnalyticsInterface

/**
 * Keeps one video's playback state across the player fragment's view being rebuilt: where it was,
 * and whether it was playing. [encodedVideoId] names a published home video for analytics.
 */
class ExoPlayerViewModel(
    private val analyticsInterface: ZillowAnalyticsInterface,
    val contentUri: String?,
    val encodedVideoId: String?
) : ViewModel() {

    var playbackPosition: Long = 0L
    var playWhenReady: Boolean = true
    var durationMs: Long = 0L
        private set
    var fullyWatched: Boolean = false
        private set

    fun onPlayerReady(duration: Long) {
        durationMs = duration
    }

    fun onPositionChanged(position: Long, playing: Boolean) {
        playbackPosition = position
        playWhenReady = playing
    }

    /**
     * The video ran to its end; returns true only the first time, so the milestone is reported once.
     */
    fun onPlaybackEnded(): Boolean {
        playbackPosition = 0L
        playWhenReady = false
        if (fullyWatched) return false
        fullyWatched = true
        return true
    }

    fun trackThumbnailClick(zpid: Int) {
        encodedVideoId?.let { analyticsInterface.trackVideoThumbnailClickInFullScreenCarouselPublic(it, zpid) }
    }
}
