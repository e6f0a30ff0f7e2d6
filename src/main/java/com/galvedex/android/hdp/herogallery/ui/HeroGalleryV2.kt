/*
 * Renders a gallery that shows one photo or video at a time at a fixed height, with swipe
 * navigation, an automatic carousel, page dots and playback controls laid over the media.
 * HeroGalleryV2 reads the current index, carousel play state and mute flag from
 * HeroGalleryV2ViewModel and passes them down as plain values. HeroMediaItems crossfades between
 * items and hands videos to HeroVideoPlayer and photos to SlidingImageV2, while ButtonsLayout
 * draws the controls. Each user or playback callback from below writes the new index, play state
 * or mute flag back into the view model, whose flows then drive the next recomposition. Navigation
 * onto a photo also emits a HeroGalleryEvent to the caller; navigation onto a video only changes
 * the index.
 */
package com.galvedex.android.hdp.herogallery.ui

import android.os.Build
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.pagecontrols.SolidDotsPageIndicator
import com.galvedex.android.hdp.herogallery.events.HeroGalleryEvent
import com.galvedex.android.hdp.herogallery.impl.R
import com.galvedex.android.hdp.herogallery.ui.state.CarouselPlayState
import com.galvedex.android.hdp.herogallery.ui.state.CarouselSwipeDirection
import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryMediaItem
import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryPhoto
import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryState
import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryVideo
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute
import com.galvedex.android.showcase.ui.MediaButton
import com.galvedex.android.ui.base.extensions.areAnimationsEnabled
import com.galvedex.android.ui.base.extensions.isTouchExplorationEnabled
import com.galvedex.android.util.UiTestDetector
import com.galvedex.android.video.VideoPlayerProvider
import com.galvedex.android.video.VideoPlayerState
import com.galvedex.android.video.event.VideoPlayerEvent
import com.galvedex.android.video.playback.VideoPlaybackController
import com.galvedex.android.video.playback.VideoPlaybackState
import com.galvedex.android.video.playerview.PlayerViewOptions
import com.galvedex.android.video.playerview.ResizeMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tangle.viewmodel.compose.tangleViewModel
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.showcase.R as ShowcaseR

/**
 * Fixed height shared by the video container and the photo modifier, so photos and videos occupy
 * the same space and the overlaid buttons stay in place when the item changes.
 */
private val HERO_MEDIA_HEIGHT_DP = 490.dp
/**
 * Blur radius applied on both axes to the cropped background image shown behind a video in FIT
 * resize mode.
 */
private val VIDEO_BACKGROUND_BLUR_RADIUS = 12.dp

/**
 * A Hero Gallery composable which supports vertical video playback. Add this composable to any ViewGroup/Composable to render a
 * hero gallery that displays still photos and videos.
 *
 * @param state the data class that holds all information to render hero gallery
 * @param eventHandler the handler for callback events external clients can subscribe to
 * @param modifier the modifier for the Composable
 * @param viewModel the view model driving the state of the HeroGallery
 */
@Composable
fun HeroGalleryV2(
    state: HeroGalleryState,
    modifier: Modifier = Modifier,
    viewModel: HeroGalleryV2ViewModel = tangleViewModel(),
    eventHandler: (HeroGalleryEvent) -> Unit
) {
    // A null or empty list renders nothing at all, not even the buttons, and skips the view model
    // setup below.
    val mediaItems = state.mediaItems
    if (mediaItems.isNullOrEmpty()) {
        return
    }

    val context = LocalContext.current
    // The index, play state and mute flag all come from view model flows, so every change made
    // through the callbacks below reaches the UI through these values on the next recomposition.
    val currentMediaIndex by viewModel.currentMediaItemIndex.collectAsStateWithLifecycle()
    val carouselPlayState by viewModel.carouselPlayState.collectAsStateWithLifecycle()

    // Keep track of whether the gallery is playing automatically or not
    viewModel.initializeCarouselPlayState(
        context.areAnimationsEnabled(),
        UiTestDetector.isRunningInUiTest(),
        context.isTouchExplorationEnabled()
    )

    val isVideoMuted by viewModel.isVideoMuted.collectAsStateWithLifecycle()

    // Reads the captured currentMediaIndex, so it returns null when the index is out of range for
    // the current list, and callers then skip their event.
    fun getCurrentMediaItem(): HeroGalleryMediaItem? = mediaItems.getOrNull(currentMediaIndex)

    // The media fills the box and the button row is drawn after it, so the controls sit on top at
    // the bottom edge.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The three callbacks share one pattern: compute the new index from the current one, store
        // it in the view model, and report only when the new item is a photo, since the analytics
        // attribute takes a photoId.
        HeroMediaItems(
            mediaItems = mediaItems,
            currentMediaIndex = currentMediaIndex,
            carouselPlayState = carouselPlayState,
            openHouseStickerProvider = state.openHouseStickerProvider,
            videoPlayerProvider = state.videoPlayerProvider,
            isVideoMuted = isVideoMuted,
            eventHandler = eventHandler,
            onDragForward = {
                // Update the index to next media item based on current position
                val newIndex = mediaItems.getUpdatedListPosition(
                    currentMediaIndex,
                    1
                )
                viewModel.updateCurrentMediaItemIndex(newIndex)

                mediaItems.getOrNull(newIndex)?.let { mediaItem ->
                    if (mediaItem is HeroGalleryPhoto) {
                        // A swipe that lands on a video updates the index but emits no swipe
                        // event.
                        eventHandler.invoke(
                            HeroGalleryEvent.OnHeroGallerySwipe(
                                CarouselSwipeDirection.NEXT,
                                RmxMediaDetailsDynamicAttribute.Photo(mediaItem.photoId)
                            )
                        )
                    }
                }
            },
            onDragBackward = {
                // Update the index to previous media item based on current position
                val newIndex = mediaItems.getUpdatedListPosition(
                    currentMediaIndex,
                    -1
                )
                viewModel.updateCurrentMediaItemIndex(newIndex)

                mediaItems.getOrNull(newIndex)?.let { mediaItem ->
                    if (mediaItem is HeroGalleryPhoto) {
                        // Same as the forward case with a step of -1 and the PREVIOUS direction.
                        eventHandler.invoke(
                            HeroGalleryEvent.OnHeroGallerySwipe(
                                CarouselSwipeDirection.PREVIOUS,
                                RmxMediaDetailsDynamicAttribute.Photo(mediaItem.photoId)
                            )
                        )
                    }
                }
            },
            onMediaFinished = {
                // Update the index to next media item based on current position
                val newIndex = mediaItems.getUpdatedListPosition(
                    currentMediaIndex,
                    1
                )
                viewModel.updateCurrentMediaItemIndex(newIndex)
                mediaItems.getOrNull(newIndex)?.let { mediaItem ->
                    if (mediaItem is HeroGalleryPhoto) {
                        // Reached when a photo's timer or a video's playback ends, so it reports
                        // an animation-driven change rather than a swipe.
                        eventHandler.invoke(
                            HeroGalleryEvent.OnHeroGalleryAnimationNewPhoto(
                                RmxMediaDetailsDynamicAttribute.Photo(mediaItem.photoId)
                            )
                        )
                    }
                }
            }
        )

        // Full-width row aligned to the bottom of the box with a small inset, holding the whole
        // control layout.
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(Constellation.size.spacing.tighter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The buttons get the same index and play state as the media, so the dots, the photo
            // button and the video controls switch together with the displayed item.
            ButtonsLayout(
                mediaItems = mediaItems,
                currentMediaIndex = currentMediaIndex,
                carouselPlayState = carouselPlayState,
                isVideoMuted = isVideoMuted,
                explainerButtonProvider = state.explainerButtonProvider,
                eventHandler = eventHandler,
                onDotIndicatorClicked = { index ->
                    viewModel.updateCurrentMediaItemIndex(index)
                    mediaItems.getOrNull(index)?.let { mediaItem ->
                        if (mediaItem is HeroGalleryPhoto) {
                            // A dot click jumps straight to the given index with no step
                            // calculation; the event fires only if that item is a photo.
                            eventHandler.invoke(
                                HeroGalleryEvent.OnHeroGalleryNavigationDotClicked(
                                    RmxMediaDetailsDynamicAttribute.Photo(mediaItem.photoId)
                                )
                            )
                        }
                    }
                },
                onCarouselPlayStateChanged = { newState ->
                    viewModel.updateCarouselPlayState(newState)
                    getCurrentMediaItem()?.let { media ->
                        if (media is HeroGalleryPhoto) {
                            // The event carries the photo being shown when the state changed; on a
                            // video the state still changes but no event is sent.
                            eventHandler.invoke(
                                HeroGalleryEvent.OnHeroGalleryPlayStateChanged(
                                    newState,
                                    RmxMediaDetailsDynamicAttribute.Photo(media.photoId)
                                )
                            )
                        }
                    }
                },
                onSoundButtonClicked = {
                    viewModel.updateVideoMuted(!isVideoMuted)
                },
                onExpandButtonClicked = {
                    val currentMedia = getCurrentMediaItem()
                    val currentUrl = currentMedia?.url
                    if (currentUrl != null) {
                        // The URL is read at click time, so nothing is sent when the current index
                        // has no item.
                        eventHandler.invoke(
                            HeroGalleryEvent.OnHeroVideoFullscreenToggled {
                                // This lambda is evaluated by whoever handles the event; it reuses
                                // the clicked item's URL and the mute and play state captured at
                                // click time, uses FIT resize mode, and ignores the player's
                                // events.
                                state.videoPlayerProvider?.buildVideoPlayer(
                                    Modifier.fillMaxSize(),
                                    VideoPlayerState(
                                        url = currentUrl,
                                        playerViewOptions = PlayerViewOptions(false, resizeMode = ResizeMode.FIT),
                                        isPlayWhenReady = carouselPlayState == CarouselPlayState.RESUMED,
                                        isMuted = isVideoMuted
                                    ),
                                    { }
                                )
                            }
                        )
                    }
                }
            )
        }
    }
}

/**
 * Shows the media at the current index with a crossfade whose length depends on whether the change
 * came from the automatic carousel or from a swipe, and converts horizontal drags into forward or
 * backward navigation.
 */
@Composable
@Suppress("LongParameterList")
private fun HeroMediaItems(
    mediaItems: List<HeroGalleryMediaItem>,
    currentMediaIndex: Int,
    carouselPlayState: CarouselPlayState,
    openHouseStickerProvider: HeroGalleryContentProvider?,
    videoPlayerProvider: VideoPlayerProvider?,
    isVideoMuted: Boolean,
    eventHandler: (HeroGalleryEvent) -> Unit,
    onDragForward: () -> Unit,
    onDragBackward: () -> Unit,
    onMediaFinished: () -> Unit
) {
    // Keep track of whether user has swiped left or right to determine if we need to animate image transitions
    var isSwiping by remember { mutableStateOf(false) }

    // Use a 2s crossfade between images on auto rotate and a 500ms crossfade otherwise, e.g. after a user swipe
    val delayMillis =
        if (carouselPlayState == CarouselPlayState.RESUMED && !isSwiping) {
            2000
        } else {
            // Clearing the flag here makes the swipe speed apply to one transition only. Example:
            // carousel RESUMED, user swipes, onDragEnd sets the flag, the index changes, this
            // branch runs and gives 500 ms; the next automatic advance finds the flag false and
            // gets 2000 ms.
            isSwiping = false
            500
        }

    // Keyed on the index, so each index gets its own content slot, and the remembered values below
    // belong to that slot rather than being shared between items.
    Crossfade(
        targetState = currentMediaIndex,
        animationSpec = tween(delayMillis, easing = LinearEasing),
        label = ""
    ) { index ->
        val coroutineScope = rememberCoroutineScope()

        // Holds the direction of the latest non-zero drag delta during a gesture: 1 for forward,
        // -1 for backward, 0 when none has been seen.
        var swipeDirection by remember { mutableIntStateOf(0) }
        // Remembered with both callbacks as keys, so the lambda is rebuilt and calls the current
        // callbacks whenever either one changes identity.
        val onDragEnd: () -> Unit = remember(onDragForward, onDragBackward) {
            {
                // Set before navigating so the recomposition caused by the new index picks the
                // short 500 ms crossfade.
                isSwiping = true
                when {
                    swipeDirection > 0 -> onDragForward()
                    swipeDirection < 0 -> onDragBackward()
                }
                // Reset after each gesture, so a drag that ends with no non-zero delta triggers no
                // navigation.
                swipeDirection = 0
            }
        }
        // Only the last non-zero delta decides the direction. Example: deltas -5, -3, +2 end with
        // swipeDirection -1, so the gesture goes backward; a zero delta keeps whatever came
        // before.
        val onHorizontalDrag: (Float) -> Unit = remember {
            { dragAmount ->
                // Dragging left moves forward, dragging right moves backward
                swipeDirection = when {
                    dragAmount < 0 -> 1
                    dragAmount > 0 -> -1
                    else -> swipeDirection
                }
            }
        }

        // An out-of-range index yields null and draws no media, though the sticker below can still
        // appear for index 0.
        val media = mediaItems.getOrNull(index)
        if (media is HeroGalleryVideo) {
            // The blurred background always uses the first item's URL, which may be a photo or
            // this same video.
            HeroVideoPlayer(
                scope = coroutineScope,
                videoPlayerProvider = videoPlayerProvider,
                video = media,
                backgroundImageUrl = mediaItems.getOrNull(0)?.url,
                carouselPlayState = carouselPlayState,
                isMuted = isVideoMuted,
                onDragEnd = onDragEnd,
                onHorizontalDrag = onHorizontalDrag,
                onMediaFinished = onMediaFinished
            )
        } else if (media is HeroGalleryPhoto) {
            // Only the height is fixed here; the tag lets UI tests find the current photo.
            val imageModifier = Modifier
                .height(HERO_MEDIA_HEIGHT_DP)
                .testTag("HERO_GALLERY_V2_MAIN_MEDIA_TEST_TAG")
            // Arguments are positional and follow SlidingImageV2's parameter order: media URL,
            // content description, play state, completion callback, click handler, click label,
            // drag handlers and load-failure handler.
            SlidingImageV2(
                imageModifier,
                media.url,
                stringResource(R.string.hg_media_item_description, index + 1, mediaItems.size),
                carouselPlayState,
                onMediaFinished,
                {
                    // A photo click sends the photoId both as the clicked id and inside the
                    // analytics attribute.
                    eventHandler.invoke(
                        HeroGalleryEvent.OnHeroGalleryPhotoClicked(
                            media.photoId,
                            RmxMediaDetailsDynamicAttribute.Photo(media.photoId)
                        )
                    )
                },
                stringResource(R.string.hg_photos_onClick_label),
                onDragEnd,
                onHorizontalDrag,
                {
                    // Reports both the id and the URL of the photo that failed to load.
                    eventHandler.invoke(
                        HeroGalleryEvent.OnHeroGalleryImageFailedToLoad(media.photoId, media.url)
                    )
                }
            )
        }

        // The open-house sticker shows only on the first item.
        if (index == 0) {
            // Drawn inside the crossfade slot, so the sticker fades in and out together with the
            // first item.
            openHouseStickerProvider?.BuildHeroGalleryContent(
                Modifier.padding(
                    start = Constellation.size.spacing.tightest,
                    top = Constellation.size.spacing.layoutVast.loose
                )
            )
        }
    }
}

/**
 * Plays one video through the supplied VideoPlayerProvider, chooses how it is scaled to the fixed
 * height, forwards drags to the gallery's swipe handling, and keeps play, pause and mute in line
 * with the gallery's state.
 */
@Composable
private fun HeroVideoPlayer(
    scope: CoroutineScope,
    videoPlayerProvider: VideoPlayerProvider?,
    video: HeroGalleryVideo,
    backgroundImageUrl: String?,
    carouselPlayState: CarouselPlayState,
    isMuted: Boolean,
    onDragEnd: () -> Unit,
    onHorizontalDrag: (Float) -> Unit,
    onMediaFinished: () -> Unit
) {
    // If a user is using a larger device, we want to show the video's normal playback instead of zooming in
    // to avoid unintended ui issues.
    val windowSizeClass = LocalSafeM3WindowSizeClass.current
    // A null size class also counts as large, because null is not Compact, so the video then
    // starts in FIT mode.
    val isLargeScreen = windowSizeClass?.widthSizeClass != WindowWidthSizeClass.Compact

    // Keep track of the initial player state. Only initializing once on launch of the composable
    var playerViewOptions by rememberSaveable {
        // Compact screens start in ZOOM and large screens in FIT; only the dimensions event
        // further down changes this later, and only on compact screens.
        mutableStateOf(
            PlayerViewOptions(
                false,
                resizeMode = if (isLargeScreen) ResizeMode.FIT else ResizeMode.ZOOM
            )
        )
    }
    // Not remembered, so it is reassigned from buildVideoPlayer on every composition. The lambdas
    // below capture the variable itself, so when they run they use whichever controller was
    // assigned last, or null if the provider is missing.
    var videoPlaybackController: VideoPlaybackController? = null

    // The box is fixed to the gallery height and stacks the optional background under the player.
    Box(modifier = Modifier.height(HERO_MEDIA_HEIGHT_DP), contentAlignment = Alignment.TopStart) {
        // This only renders when the video is fit to the screen, showing the background image
        // blurred and cropped behind the video.
        if (playerViewOptions.resizeMode == ResizeMode.FIT) {
            // In FIT mode the video may not cover the box, so a cropped, blurred image fills the
            // space behind it.
            SubcomposeAsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(backgroundImageUrl)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .versionProtectedBlur(VIDEO_BACKGROUND_BLUR_RADIUS)
            )
        }
        // The player gets the full screen width through requiredWidth, which ignores narrower
        // parent constraints, and the gallery height through fillMaxHeight.
        videoPlaybackController = videoPlayerProvider?.buildVideoPlayer(
            Modifier
                .fillMaxHeight()
                .requiredWidth(LocalConfiguration.current.screenWidthDp.dp)
                .pointerInput(Unit) {
                    // Keyed on Unit, so this gesture detector is started once and is not restarted
                    // when the composable recomposes.
                    detectHorizontalDragGestures(
                        onDragEnd = {
                            scope.launch {
                                // Pauses the current video before handing the gesture end to the
                                // gallery, which may move to another item.
                                videoPlaybackController?.pause()
                                onDragEnd()
                            }
                        },
                        onHorizontalDrag = { _, dragAmount ->
                            scope.launch {
                                onHorizontalDrag(dragAmount)
                            }
                        }
                    )
                },
            VideoPlayerState(
                url = video.url,
                playerViewOptions = playerViewOptions,
                isPlayWhenReady = carouselPlayState == CarouselPlayState.RESUMED,
                isMuted = isMuted
            ),
            { event ->
                when (event) {
                    is VideoPlayerEvent.OnVideoPlaybackStateChanged -> {
                        // Only the FINISHED state is acted on; other playback states pass through
                        // without effect.
                        if (event.videoPlaybackState == VideoPlaybackState.FINISHED) {
                            // Clear video playback and notify the hero gallery video is finished
                            videoPlaybackController?.clearPlayback()
                            // Playback is cleared before advancing, so the finished video is reset
                            // before the gallery moves to the next item.
                            onMediaFinished()
                        }
                    }

                    is VideoPlayerEvent.OnFullscreenToggled -> {
                        // No-Op for this HeroGallery implementation
                    }

                    is VideoPlayerEvent.OnVideoDimensionsChanged -> {
                        // If a user is on a smaller device (ie mobile), and this is a landscape video
                        // we want to continue to render it with fit resize mode to avoid weird cropping. But if this is
                        // a portrait video on mobile, then we want to use zoom resize mode to ensure it fills the screen properly.
                        // We don't modify this state on larger devices.
                        if (!isLargeScreen) {
                            // Strictly wider than tall gives FIT. Example: 1920x1080 gives FIT,
                            // while 1080x1920 and the square 1080x1080 give ZOOM.
                            val newResizeMode =
                                if (event.videoDimensions.width > event.videoDimensions.height) {
                                    ResizeMode.FIT
                                } else {
                                    ResizeMode.ZOOM
                                }
                            // Writing the saved state recomposes this player with the new resize
                            // mode, which also shows or hides the blurred background.
                            playerViewOptions = playerViewOptions.copy(
                                resizeMode = newResizeMode
                            )
                        }
                    }
                    else -> {}
                }
            }
        )

        // Mute the video player when the user taps the sound button
        if (isMuted) videoPlaybackController?.mute() else videoPlaybackController?.unmute()
    }

    // Play or pause the video based on state of the hero gallery
    when (carouselPlayState) {
        // Playback follows the carousel state on each composition; values other than the three
        // listed leave playback unchanged.
        CarouselPlayState.RESUMED -> videoPlaybackController?.play()
        CarouselPlayState.PAUSED -> videoPlaybackController?.pause()
        // With animations disabled the video stays paused, matching the carousel not
        // auto-advancing.
        CarouselPlayState.NO_ANIMATIONS -> videoPlaybackController?.pause()
        else -> {}
    }
}

/**
 * Places the overlay controls with a ConstraintLayout: the photo list button at bottom start, the
 * explainer above it, the page dots centered, the play/pause control right of the dots, and the
 * expand and sound buttons at bottom end for videos.
 */
@Composable
private fun ButtonsLayout(
    mediaItems: List<HeroGalleryMediaItem>,
    currentMediaIndex: Int,
    carouselPlayState: CarouselPlayState,
    isVideoMuted: Boolean,
    explainerButtonProvider: HeroGalleryContentProvider?,
    eventHandler: (HeroGalleryEvent) -> Unit,
    onDotIndicatorClicked: (Int) -> Unit,
    onCarouselPlayStateChanged: (CarouselPlayState) -> Unit,
    onSoundButtonClicked: () -> Unit,
    onExpandButtonClicked: () -> Unit
) {
    // Unbounded wrapContentHeight lets the layout measure taller than the incoming maximum height,
    // so the explainer stacked above the photo button is not clipped by the row's height.
    ConstraintLayout(modifier = Modifier.fillMaxWidth().wrapContentHeight(unbounded = true)) {
        val (
            photoListButton,
            explainerButton,
            playPauseButton,
            pageIndicator,
            soundButton,
            expandButton
        ) = createRefs()

        // The width comes from the device configuration, not from this layout's constraints.
        val windowWidth = LocalConfiguration.current.screenWidthDp.dp
        // True only when the current item is a photo; an out-of-range index or a video gives
        // false.
        val shouldShowList =
            mediaItems.getOrNull(currentMediaIndex) is HeroGalleryPhoto
        // Exactly 320dp or less selects the room photos label; anything wider selects the all
        // photos label.
        val buttonText =
            if (windowWidth > 320.dp) {
                stringResource(ShowcaseR.string.all_photos)
            } else {
                stringResource(ShowcaseR.string.showcase_room_photos)
            }
        // The button stays in the layout even on videos, so its constraints remain valid as the
        // explainer's anchor.
        MediaButton(
            ButtonState(
                buttonText,
                icon = ConstellationR.drawable.ic_cn_photos_outline
            ),
            {
                // Hidden on videos through alpha 0, and the click does nothing then, since the
                // button can still receive touches.
                if (shouldShowList) {
                    eventHandler.invoke(HeroGalleryEvent.OnAllPhotosClicked)
                }
            },
            Modifier
                .alpha(if (shouldShowList) 1.0f else 0.0f)
                .constrainAs(photoListButton) {
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
        )

        //  This is for showing the HeroGalleryProvided composable which can
        // be any explainer button implementation passed.
        if (shouldShowList) {
            // Anchored to the photo button's start and top, so it appears directly above it; the
            // bottom padding keeps a gap between the two.
            explainerButtonProvider?.BuildHeroGalleryContent(
                Modifier
                    .constrainAs(explainerButton) {
                        start.linkTo(photoListButton.start)
                        bottom.linkTo(photoListButton.top)
                    }
                    .padding(bottom = Constellation.size.spacing.tighter)
            )
        }

        // Linking both start and end to the parent centers the dots horizontally;
        // animateContentSize animates size changes of the row.
        Row(
            modifier = Modifier
                .animateContentSize()
                .constrainAs(pageIndicator) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The dots show one per item with the current index highlighted, and a tapped dot
            // reports its index for a direct jump.
            SolidDotsPageIndicator(
                mediaItems.size,
                currentMediaIndex,
                Modifier.testTag("HERO_GALLERY_V2_PAGER_INDICATOR_TEST_TAG"),
                Color.White
            ) { index ->
                onDotIndicatorClicked(index)
            }
        }

        // Play/pause control for the automatic carousel
        CarouselMediaControlV2(
            Modifier
                .constrainAs(playPauseButton) {
                    // Sits immediately after the dots and is centered on them vertically, so it
                    // moves with the dots' width.
                    start.linkTo(pageIndicator.end)
                    centerVerticallyTo(pageIndicator)
                }
                .testTag("HERO_GALLERY_V2_PLAY_PAUSE_BUTTON_TEST_TAG"),
            carouselPlayState
        ) { newState ->
            onCarouselPlayStateChanged(newState)
        }

        // The expand and sound buttons exist only while a video is the current item.
        if (mediaItems.getOrNull(currentMediaIndex) is HeroGalleryVideo) {
            // Add in expand button to let users expand the video into fullscreen
            ExpandButton(
                onClick = onExpandButtonClicked,
                modifier = Modifier
                    .padding(end = Constellation.size.spacing.default)
                    .constrainAs(expandButton) {
                        end.linkTo(soundButton.start)
                        centerVerticallyTo(soundButton)
                    }
            )
            // The expand button above is chained to the left of this button, so both move together
            // at the bottom end.
            SoundButton(
                modifier = Modifier
                    .constrainAs(soundButton) {
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                onClick = onSoundButtonClicked,
                isMuted = isVideoMuted
            )
        }
    }
}

/**
 * Speaker icon that toggles mute; the icon shows the current state while the click label names the
 * action a click would perform.
 */
@Composable
private fun SoundButton(
    modifier: Modifier,
    isMuted: Boolean,
    onClick: () -> Unit
) {
    // Muted shows the outline speaker and unmuted shows the filled one.
    val iconRes =
        if (isMuted) {
            ConstellationR.drawable.ic_cn_speaker_outline
        } else {
            ConstellationR.drawable.ic_cn_speaker_filled
        }
    // The content description stays fixed; only the click label changes, so muted announces the
    // sound-on action and unmuted the sound-off action.
    Icon(
        painter = painterResource(iconRes),
        contentDescription =
            stringResource(R.string.hg_carousel_sound_playback_toggle_content_description),
        tint = Constellation.color.icon.onHero.neutralFixed,
        modifier = modifier
            .size(Constellation.size.dimension.icon.md)
            .clickable(
                onClickLabel = if (isMuted) {
                    stringResource(R.string.hg_carousel_sound_on_action)
                } else {
                    stringResource(R.string.hg_carousel_sound_off_action)
                },
                role = Role.Button,
                onClick = onClick
            )
    )
}

/**
 * Icon button that asks to open the current video in fullscreen through the caller's onClick.
 */
@Composable
private fun ExpandButton(modifier: Modifier, onClick: () -> Unit) {
    Icon(
        painter = painterResource(ConstellationR.drawable.ic_cn_expand_outline),
        contentDescription =
            stringResource(R.string.hg_carousel_expand_video_content_description),
        tint = Constellation.color.icon.onHero.neutralFixed,
        modifier = modifier
            .size(Constellation.size.dimension.icon.md)
            .clickable(
                onClickLabel = stringResource(R.string.hg_carousel_expand_video_action),
                role = Role.Button,
                onClick = onClick
            )
    )
}

/**
 * Blurs the content on Android 12 and later and dims it with alpha on older versions, since the
 * blur modifier has no effect there.
 */
private fun Modifier.versionProtectedBlur(
    radius: Dp,
    edgeTreatment: BlurredEdgeTreatment = BlurredEdgeTreatment.Rectangle,
    alpha: Float = 0.3f
): Modifier = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
    // Blur is unsupported before Android 12, so fall back to a translucent background
    this.alpha(alpha)
} else {
    // The same radius is used for both axes; the Rectangle edge treatment keeps the blur inside
    // the content bounds.
    this.blur(radius, radius, edgeTreatment)
}

/**
 * Sample list with a video between two photos, covering the switch from photo controls to video
 * controls.
 */
private val DEFAULT_PREVIEW_MEDIA_ITEMS =
    listOf(
        HeroGalleryPhoto("id1", "url1"),
        HeroGalleryVideo("id2", "url2"),
        HeroGalleryPhoto("id3", "url3")
    )

/**
 * Sample list that starts with two videos, so the first item, which also supplies the blurred
 * background URL, is a video.
 */
private val VIDEO_PREVIEW_MEDIA_ITEMS =
    listOf(
        HeroGalleryVideo("id1", "url1"),
        HeroGalleryVideo("id2", "url2"),
        HeroGalleryPhoto("id3", "url3")
    )
