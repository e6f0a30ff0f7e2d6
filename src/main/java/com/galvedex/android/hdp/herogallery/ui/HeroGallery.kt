/*
 * Shows a list of photos as a carousel that pans and crossfades. HeroGallery keeps the current
 * index and the play state, crossfades between photos and lays the controls over the bottom edge.
 * SlidingImage pans one photo inside a horizontal scroll area wider than the screen. It reports
 * the end of a pan, horizontal swipes, clicks and load errors back through callbacks. Those
 * callbacks move the index with getUpdatedListPosition, which wraps at both ends, and forward a
 * HeroGalleryEvent to eventHandler. CarouselMediaControl only reports the toggled play state;
 * HeroGallery stores it.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.pagecontrols.SolidDotsPageIndicator
import com.galvedex.android.hdp.herogallery.events.HeroGalleryEvent
import com.galvedex.android.hdp.herogallery.impl.R
import com.galvedex.android.hdp.herogallery.ui.state.CarouselPlayState
import com.galvedex.android.hdp.herogallery.ui.state.CarouselPlayState.NO_ANIMATIONS
import com.galvedex.android.hdp.herogallery.ui.state.CarouselPlayState.PAUSED
import com.galvedex.android.hdp.herogallery.ui.state.CarouselPlayState.RESUMED
import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryState
import com.galvedex.android.hdp.herogallery.ui.state.CarouselSwipeDirection.NEXT
import com.galvedex.android.hdp.herogallery.ui.state.CarouselSwipeDirection.PREVIOUS
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute
import com.galvedex.android.showcase.ui.MediaButton
import com.galvedex.android.ui.base.extensions.areAnimationsEnabled
import com.galvedex.android.ui.base.extensions.isTouchExplorationEnabled
import com.galvedex.android.util.UiTestDetector
import kotlinx.coroutines.launch

/**
 * Hero Gallery - Image Carousel
 *
 * Shows the listing photos one at a time with a crossfade, together with the photos button,
 * a page indicator, the play/pause control and an optional watermark.
 */
@Composable
fun HeroGallery(
    state: HeroGalleryState,
    modifier: Modifier = Modifier,
    eventHandler: (HeroGalleryEvent) -> Unit,
) {
    // The index survives configuration changes and goes back to 0 whenever a different photos list
    // is passed, because the list is the key.
    var currentPhotoIndex by rememberSaveable(state.photos) { mutableIntStateOf(0) }
    // This flag is not saved. onSwipe sets it, and the Crossfade duration below reads it and
    // clears it, so it only shortens the fade that follows a swipe.
    var isSwiping by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val areAnimationsDisabled = !context.areAnimationsEnabled()
    // Both system flags are read on every recomposition, but the first one only takes effect when
    // the play state below is first created.
    val isAccessibilityEnabled = context.isTouchExplorationEnabled()

    // The play state is chosen once per photos list and then follows user toggles. With animations
    // enabled and touch exploration on, it starts PAUSED. Outside UI tests and without touch
    // exploration, it starts RESUMED.
    var carouselPlayState by rememberSaveable(state.photos) {
        mutableStateOf(
            when {
                areAnimationsDisabled -> NO_ANIMATIONS
                !UiTestDetector.isRunningInUiTest() && !isAccessibilityEnabled -> RESUMED
                else -> PAUSED
            },
        )
    }

    // The ID is looked up when the function is called, not captured. Callbacks that change the
    // index first therefore report the photo they moved to. An out-of-range index yields null.
    fun getCurrentPhotoId(): String? = state.photos.getOrNull(currentPhotoIndex)?.photoId

    fun getCurrentPhotoUrl(): String? = state.photos.getOrNull(currentPhotoIndex)?.url

    // The remembered state above is still created for an empty list, but nothing is drawn.
    // getUpdatedListPosition is never reached with a size of 0.
    if (state.photos.isEmpty()) return
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Each target index gets its own content. Every SlidingImage therefore keeps its own
        // scroll and load state while the fade runs.
        Crossfade(
            targetState = currentPhotoIndex,
            animationSpec = tween(
                durationMillis = if (carouselPlayState == RESUMED && !isSwiping) {
                    // An automatic advance fades slowly over 2000 ms.
                    2_000
                } else {
                    // Writing state during composition here clears the swipe flag once it has
                    // chosen the 500 ms fade. Paused advances also use 500 ms.
                    isSwiping = false
                    500
                },
                delayMillis = 0,
                easing = LinearEasing,
            ),
            label = "",
        ) { targetPhotoIndex ->
            SlidingImage(
                imageUrl = state.photos[targetPhotoIndex].url,
                imageAltText = stringResource(
                    R.string.hg_photos_description,
                    targetPhotoIndex + 1,
                    state.photos.size,
                ),
                carouselPlayState = carouselPlayState,
                scrollFinished = {
                    currentPhotoIndex = state.photos.getUpdatedListPosition(currentPhotoIndex, 1)
                    eventHandler(HeroGalleryEvent.OnHeroGalleryAnimationNewPhoto(RmxMediaDetailsDynamicAttribute.Photo(getCurrentPhotoId())))
                },
                flipForward = {
                    currentPhotoIndex = state.photos.getUpdatedListPosition(currentPhotoIndex, 1)
                    eventHandler(HeroGalleryEvent.OnHeroGallerySwipe(NEXT, RmxMediaDetailsDynamicAttribute.Photo(getCurrentPhotoId())))
                },
                flipBackward = {
                    currentPhotoIndex = state.photos.getUpdatedListPosition(currentPhotoIndex, -1)
                    eventHandler(HeroGalleryEvent.OnHeroGallerySwipe(PREVIOUS, RmxMediaDetailsDynamicAttribute.Photo(getCurrentPhotoId())))
                },
                onClick = { eventHandler(HeroGalleryEvent.OnHeroGalleryPhotoClicked(getCurrentPhotoId(), RmxMediaDetailsDynamicAttribute.Photo(getCurrentPhotoId()))) },
                onClickLabel = stringResource(R.string.hg_photos_onClick_label),
                onSwipe = { isSwiping = true },
                onError = { eventHandler(HeroGalleryEvent.OnHeroGalleryImageFailedToLoad(getCurrentPhotoId(), getCurrentPhotoUrl())) },
            )

            // The sticker sits inside the crossfade content, so it only appears over the first
            // photo and fades out with it.
            if (targetPhotoIndex == 0) {
                state.openHouseStickerProvider?.BuildHeroGalleryContent(
                    modifier = Modifier.padding(
                        start = Constellation.size.spacing.tightest,
                        top = Constellation.size.spacing.layoutVast.loose,
                    ),
                )
            }
        }

        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(Constellation.size.spacing.tighter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The references place the photos button at the bottom start and the explainer above
            // it. The page indicator is centered, the play control is to its right and the
            // watermark is at the bottom end.
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                val (
                    photosButton,
                    explainerButton,
                    carouselControl,
                    pageIndicator,
                    waterMarkLogo,
                ) = createRefs()

                // On screens wider than 320 dp the all_photos label is used. Narrower screens get
                // showcase_room_photos.
                MediaButton(
                    state = ButtonState(
                        text = if (LocalConfiguration.current.screenWidthDp.dp > 320.dp) {
                            stringResource(com.galvedex.android.showcase.R.string.all_photos)
                        } else {
                            stringResource(com.galvedex.android.showcase.R.string.showcase_room_photos)
                        },
                        icon = com.galvedex.android.constellation.lib.R.drawable.ic_cn_photos_outline,
                    ),
                    onClick = { eventHandler(HeroGalleryEvent.OnAllPhotosClicked) },
                    modifier = Modifier.constrainAs(photosButton) {
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                    },
                )
                // The explainer is aligned to the photos button's start and anchored to its top.
                // The padding applied after constrainAs leaves a gap above the button.
                state.explainerButtonProvider?.BuildHeroGalleryContent(
                    modifier = Modifier
                        .constrainAs(explainerButton) {
                            start.linkTo(photosButton.start)
                            bottom.linkTo(photosButton.top)
                        }
                        .padding(
                            bottom = Constellation.size.spacing.tighter,
                        ),
                )
                // Linking both start and end to the parent centers the dots horizontally.
                // animateContentSize animates any change in the row's size.
                Row(
                    modifier = Modifier
                        .animateContentSize()
                        .constrainAs(pageIndicator) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A dot click sets the index directly, with no wrapping, so the reported photo
                    // is the one selected.
                    SolidDotsPageIndicator(
                        pagerState = state.photos.size,
                        currentPage = currentPhotoIndex,
                        modifier = Modifier.testTag("HERO_GALLERY_PAGER_INDICATOR_TEST_TAG"),
                        Color.White,
                        onClick = { selectedPage: Int ->
                            currentPhotoIndex = selectedPage
                            eventHandler(HeroGalleryEvent.OnHeroGalleryNavigationDotClicked(RmxMediaDetailsDynamicAttribute.Photo(getCurrentPhotoId())))
                        },
                    )
                }
                // The event carries the new state and is sent before the local state changes.
                CarouselMediaControl(
                    state = carouselPlayState,
                    onCarouselStateChanged = { newPlayState ->
                        eventHandler(HeroGalleryEvent.OnHeroGalleryPlayStateChanged(newPlayState, RmxMediaDetailsDynamicAttribute.Photo(getCurrentPhotoId())))
                        carouselPlayState = newPlayState
                    },
                    modifier = Modifier.constrainAs(carouselControl) {
                        start.linkTo(pageIndicator.end)
                        centerVerticallyTo(pageIndicator)
                    },
                )
                // The watermark is drawn only when a resource ID is supplied. It has no content
                // description, so accessibility services skip it.
                state.waterMarkResId?.let {
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = null,
                        modifier = Modifier
                            .constrainAs(waterMarkLogo) {
                                end.linkTo(parent.end)
                                bottom.linkTo(parent.bottom)
                            }
                            .testTag("HERO_GALLERY_WATER_MARK_LOGO_TEST_TAG"),
                        tint = Color.Unspecified,
                    )
                }
            }
        }
    }
}

/**
 * SlidingImage draws one photo in a scroll area about 200 dp wider than the screen. While the
 * carousel is resumed and the image has loaded, it pans once toward the left portion and then
 * calls scrollFinished. A horizontal drag calls onSwipe and then flipForward or flipBackward,
 * depending on the net drag direction.
 */
@Composable
private fun SlidingImage(
    imageUrl: String,
    imageAltText: String,
    carouselPlayState: CarouselPlayState,
    scrollFinished: () -> Unit,
    flipForward: () -> Unit,
    flipBackward: () -> Unit,
    onClick: () -> Unit,
    onClickLabel: String,
    onSwipe: () -> Unit,
    onError: () -> Unit,
) {
    // The scroll position stays with this photo across pause and resume, so a resumed pan
    // continues from where it stopped.
    val scrollState = rememberScrollState()
    // Don't start the animation until we know image dimensions after load
    var isImageLoadCompleted by remember { mutableStateOf(false) }
    // A change to this value restarts the effect below and cancels any pan still running.
    val shouldBePlaying = isImageLoadCompleted && carouselPlayState == RESUMED

    // When the value becomes false, the running animation is cancelled. The rerun only snaps to
    // the current position, so the photo freezes where it was.
    LaunchedEffect(key1 = shouldBePlaying) {
        // maxValue stays 0 until the wider image has been laid out. Example: a range of 800 gives
        // end 600 and start 200.
        val currentScrollPosition = scrollState.value
        val maxScroll = scrollState.maxValue
        val end = (maxScroll.toFloat() * 0.75f).toInt() // a fresh scroll begins at 3/4 of the scroll range
        val start = (maxScroll.toFloat() * 0.25f).toInt() // ... and heads back towards 1/4

        // A freshly loaded image (position 0 with a known range) starts from `end`;
        // otherwise continue from the current position.
        val fromPercent = if (currentScrollPosition == 0 && maxScroll > 0) {
            // A fresh image at 0 jumps to 600 first in the 800 example.
            end
        } else {
            // A paused pan continues from where it stopped, for example at 400.
            currentScrollPosition
        }
        // Once at or before `start`, scroll all the way back to 0
        val toPercent = if (fromPercent > start) {
            // From 600 or 400 the target is 200.
            start
        } else {
            // A pan paused at 150 or less goes on to 0.
            0
        }

        // With a linear easing function, the length of the animation should be proportional
        // to the length of the travel vector.
        val percentOfScrollRemaining = if (fromPercent < end && end - toPercent > 0) {
            (fromPercent - toPercent).toFloat() / (end - toPercent).toFloat()
        } else {
            // A full 20 000 ms is used when starting at or past end. It is also used when the
            // range is 0 and no travel is possible. Example for a shorter run: from 150 to 0 with
            // end 600 gives 0.25, which is 5000 ms.
            1f
        }
        // A full leg costs 20 000 ms; a resumed partial run is scaled down, e.g. resuming at 500
        // of a 1000 range leaves 250 of the 500 leg from 750 to 250, so 10 000 ms.
        val fraction = (percentOfScrollRemaining * 20_000).toInt()

        // Jump to the current position so animation can ignore and just calculate remaining vector
        scrollState.scrollTo(fromPercent)
        // When paused or not yet loaded, the effect only performs the snap above.
        if (shouldBePlaying) {
            scrollState.animateScrollTo(
                toPercent,
                animationSpec = tween(
                    durationMillis = fraction,
                    delayMillis = 0,
                    easing = LinearEasing,
                ),
            )

            // This runs only if the pan finishes; a cancellation by pause or by leaving the
            // composition skips it. After one leg the parent moves to the next photo, so a pan
            // reaches 0 only after resuming at or below start.
            scrollFinished()
        }
    }
    // The scope is bound to this composition, and the drag counter is changed from coroutines in
    // it.
    val coroutineScope = rememberCoroutineScope()
    // The net horizontal drag in pixels for the current gesture. The fractional part of each event
    // is dropped, and the value goes back to 0 when the drag ends.
    var currentChangeAmount by remember { mutableIntStateOf(0) }

    // The Box and the image each have a click handler. The image one carries the accessibility
    // label and the button role.
    Box(
        modifier = Modifier
            .testTag("HERO_GALLERY_MAIN_IMAGE_TEST_TAG")
            .height(490.dp)
            .clickable { onClick() }
            .pointerInput(key1 = Unit) {
                // Keying on Unit installs the detector once. The callbacks used are the ones
                // captured by the first composition of this photo.
                detectHorizontalDragGestures(
                    onDragEnd = {
                        coroutineScope.launch {
                            // A net drag to the left means the next photo. A net drag to the right
                            // means the previous one. A net drag of 0 does nothing.
                            if (currentChangeAmount < 0) {
                                // onSwipe comes first so the swipe flag is set before the index
                                // change causes the next crossfade. That crossfade then uses the
                                // short 500 ms duration.
                                onSwipe()
                                flipForward()
                            } else if (currentChangeAmount > 0) {
                                onSwipe()
                                flipBackward()
                            }
                            currentChangeAmount = 0
                        }
                    },
                    onHorizontalDrag = { _, dragAmount ->
                        coroutineScope.launch {
                            currentChangeAmount += dragAmount.toInt()
                        }
                    },
                )
            }
            .horizontalScroll(scrollState),
        contentAlignment = Alignment.TopStart,
    ) {
        // extra width beyond the screen so the image can scroll horizontally
        val targetImageWidth = LocalConfiguration.current.screenWidthDp.dp + 200.dp
        // The extra 200 dp is what gives the scroll state a non-zero maxValue. onSuccess enables
        // the pan, so a failed image is reported and never pans.
        AsyncImage(
            model = imageUrl,
            contentDescription = imageAltText,
            modifier = Modifier
                .requiredWidth(targetImageWidth)
                .fillMaxHeight()
                .clickable (onClickLabel = onClickLabel, role = Role.Button, onClick = onClick),
            onSuccess = { isImageLoadCompleted = true },
            onError = { onError() },
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * CarouselMediaControl draws nothing when animations are disabled. Otherwise it shows a round
 * pause or play button and reports the opposite state; it keeps no state of its own.
 */
@Composable
private fun CarouselMediaControl(
    state: CarouselPlayState,
    onCarouselStateChanged: (CarouselPlayState) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (state == NO_ANIMATIONS) return

    val isCurrentlyPlaying = state == RESUMED
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(colorResource(id = com.galvedex.android.ui.controls.R.color.black_transparent_60))
            .testTag("HERO_GALLERY_PLAY_PAUSE_BUTTON_TEST_TAG"),
        contentAlignment = Alignment.Center,
    ) {
        // The icon and its description show the current state, for example pause while playing.
        // The click label names the action the tap will perform.
        Icon(
            painter = painterResource(
                if (isCurrentlyPlaying) {
                    com.galvedex.android.constellation.lib.R.drawable.ic_cn_pause_circle_outline
                } else {
                    com.galvedex.android.constellation.lib.R.drawable.ic_cn_play_circle_outline
                },
            ),
            contentDescription = stringResource(
                id = if (isCurrentlyPlaying) {
                    R.string.hg_carousel_resumed_content_description
                } else {
                    R.string.hg_carousel_paused_content_description
                },
            ),
            modifier = Modifier.clickable(
                onClickLabel = stringResource(
                    id = if (isCurrentlyPlaying) {
                        R.string.hg_carousel_pause_action
                    } else {
                        R.string.hg_carousel_resume_action
                    },
                ),
                role = Role.Button,
            ) {
                // Only PAUSED and RESUMED are ever emitted, so a tap never leads to NO_ANIMATIONS.
                onCarouselStateChanged(
                    if (isCurrentlyPlaying) {
                        PAUSED
                    } else {
                        RESUMED
                    },
                )
            },
            tint = Color.White,
        )
    }
}

/**
 * mod keeps the result between 0 and size - 1 for a non-empty list, unlike rem. With 5 photos, 0 -
 * 1 gives 4 and 4 + 1 gives 0. With an empty list the division by zero throws.
 */
internal fun <T> List<T>.getUpdatedListPosition(current: Int, desiredChange: Int): Int = (current + desiredChange).mod(this.size)
