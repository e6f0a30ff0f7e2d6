/*
 * Builds the hero gallery's video player as a composable function object. Invoking it asks the
 * state's player provider for a full-size player on the fixed impact background colour, set up
 * from the video URL and the current carousel and mute states. Player events go through a
 * VideoPlayerEventHandler, which can send gallery events or update the view model's carousel play
 * state.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.herogallery.events.HeroGalleryEvent
import com.galvedex.android.hdp.herogallery.ui.state.CarouselPlayState
import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryState
import com.galvedex.android.video.VideoPlayerState
import com.galvedex.android.video.playerview.PlayerViewOptions
import com.galvedex.android.video.playerview.ResizeMode

class HeroVideoPlayerContent(
    private val state: HeroGalleryState,
    private val videoUrl: String,
    private val carouselPlayState: State<CarouselPlayState>,
    private val isVideoMuted: State<Boolean>,
    private val eventHandler: (HeroGalleryEvent) -> Unit,
    private val viewModel: HeroGalleryV2ViewModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // When videoPlayerProvider is null, the safe call skips the whole build, so nothing is
        // drawn.
        state.videoPlayerProvider?.buildVideoPlayer(
            modifier = Modifier
                .fillMaxSize()
                .background(Constellation.color.bg.impactFixed),
            videoPlayerState = VideoPlayerState(
                url = videoUrl,
                playerViewOptions = PlayerViewOptions(
                    useOptimizedController = true,
                    resizeMode = ResizeMode.FIT,
                    controllerHideDuration = 2000
                ),
                autoPlay = carouselPlayState.value == CarouselPlayState.RESUMED,
                isMuted = isVideoMuted.value,
                usePoster = true
            ),
            eventHandler = VideoPlayerEventHandler(eventHandler, viewModel)
        )
    }
}
