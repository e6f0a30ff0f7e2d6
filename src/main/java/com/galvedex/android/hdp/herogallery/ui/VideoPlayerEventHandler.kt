/*
 * Turns video player events into gallery actions. A fullscreen toggle becomes an
 * OnHeroVideoFullscreenToggled event with no fullscreen composable attached. Changes in playback
 * state go to the view model as carousel play state updates instead of as gallery events. Every
 * other player event is dropped without effect.
 */
package com.galvedex.android.hdp.herogallery.ui

import com.galvedex.android.hdp.herogallery.events.HeroGalleryEvent
import com.galvedex.android.hdp.herogallery.ui.state.CarouselPlayState
import com.galvedex.android.video.event.VideoPlayerEvent
import com.galvedex.android.video.playback.VideoPlaybackState

internal class VideoPlayerEventHandler(
    private val eventHandler: (HeroGalleryEvent) -> Unit,
    private val viewModel: HeroGalleryV2ViewModel
) : (VideoPlayerEvent) -> Unit {

    override fun invoke(event: VideoPlayerEvent) {
        when (event) {
            is VideoPlayerEvent.OnFullscreenToggled ->
                eventHandler(
                    HeroGalleryEvent.OnHeroVideoFullscreenToggled(
                        fullscreenVideoPlayerComposable = null
                    )
                )

            is VideoPlayerEvent.OnVideoPlaybackStateChanged ->
                when (event.videoPlaybackState) {
                    // Playing resumes the carousel, and both paused and loading pause it, so
                    // buffering also holds the carousel still. Any other playback state leaves the
                    // carousel play state as it was.
                    VideoPlaybackState.PLAYING -> {
                        viewModel.updateCarouselPlayState(CarouselPlayState.RESUMED)
                    }

                    VideoPlaybackState.PAUSED,
                    VideoPlaybackState.LOADING -> {
                        viewModel.updateCarouselPlayState(CarouselPlayState.PAUSED)
                    }
                    else -> {
                        // no-op
                    }
                }

            else -> { /* ignore */ }
        }
    }
}
