package com.galvedex.android.panorama.viewer.ui

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.sp

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.panorama.viewer.R as PanoramaR

/**
 * Allocate the "remaining space" between the Destinations to determine the spacing between
 * each of them.
 */
@Composable
private fun allocateDestinationSpacedBy(
    availableWidth: Dp,
    numDestinations: Int,
): Dp {
    // Each destination is budgeted at its maximum container width, not its measured width, so the
    // spacing is the same for every item.
    val containerMaxWidth: Dp =
        dimensionResource(id = PanoramaR.dimen.pano_destination_maximum_container_size)

    // For example, a 100.dp maximum and 3 destinations blocks 300.dp; with 360.dp available the
    // spacing is 20.dp, then capped at spacingMedium. With less room than the blocked width the
    // spacing becomes 0.dp instead of negative.
    val totalBlockedWidth: Dp = containerMaxWidth * numDestinations

    // The space available minus the space taken up by the destinations, split equally.
    val spacing =
        (availableWidth - totalBlockedWidth) / numDestinations.toFloat()

    // We want the spacing to be only within bounds here
    return min(
        spacing.coerceAtLeast(minimumValue = 0.dp),
        ConstellationTheme.dimen.spacingMedium,
    )
}

@Composable
fun Destination(
    modifier: Modifier = Modifier,
    destination: PanoDestinationState,
    currentViewingAngle: Float,
    onClick: (destinationId: String) -> Unit,
) {
    // requiredWidthIn caps the width at the same maximum that allocateDestinationSpacedBy budgets
    // for. A narrower item still gets the full computed spacing.
    Column(
        modifier =
            modifier
                // This modifier allows for the spacing between destinations to be even,
                // regardless of the screen width. Required so that the spacing has a "max"
                // spaceBy, but still allows for these to "shrink" in place on really small
                // devices
                .requiredWidthIn(max = dimensionResource(PanoramaR.dimen.pano_destination_maximum_container_size)),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The line height reuses the spacingSmall dimension value as sp.
        Text(
            text = destination.title,
            modifier = Modifier.shadow(
                elevation = ConstellationTheme.dimen.elevationXXXLarge,
                ambientColor = ConstellationTheme.colors.trueBlack,
            ),
            color = ConstellationTheme.colors.white,
            textAlign = TextAlign.Center,
            lineHeight = ConstellationTheme.dimen.spacingSmall.value.sp,
            overflow = TextOverflow.Ellipsis,
            style = Constellation.textStyle.bodySmall,
        )
        Box(
            modifier =
                Modifier
                    .padding(top = ConstellationTheme.dimen.spacingXXSmall)
                    .size(size = dimensionResource(id = PanoramaR.dimen.pano_destination_size))
                    .clip(shape = CircleShape)
                    .background(color = ConstellationTheme.colors.backgroundPrimary.copy(alpha = .3f))
                    .clickable(onClick = { onClick(destination.destinationId) })
                    .testTag("PANORAMA_DESTINATION_TEST_TAG_%s".format(destination.destinationId)),
            contentAlignment = Alignment.TopStart,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_cn_arrow_up_outline),
                contentDescription =
                    stringResource(
                        PanoramaR.string.panorama_destination_content_description,
                        destination.title,
                    ),
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(ConstellationTheme.dimen.spacingXXSmall)
                        .graphicsLayer {
                            // Rotation is the departure angle relative to where the viewer looks,
                            // so the up arrow points toward the destination. For example,
                            // departure 90 and viewing angle 30 gives a 60 degree turn.
                            rotationZ = destination.departureAngle - currentViewingAngle
                        },
                tint = ConstellationTheme.colors.white,
            )
        }
    }
}

@Composable
fun Destinations(
    modifier: Modifier = Modifier,
    destinations: List<PanoDestinationState>,
    currentViewingAngle: Float,
    onClick: (destinationId: String) -> Unit,
) {
    // An empty list would make maxOf in the row layout throw, and it would make the spacing
    // division use zero destinations.
    if (destinations.isEmpty()) {
        // If there are no destinations,
        // short-circuit and do nothing.
        return
    }

    // Tracks the current screen orientation, updated whenever the configuration changes.
    val orientation: MutableIntState = remember { mutableIntStateOf(value = Configuration.ORIENTATION_PORTRAIT) }
    val configuration = LocalConfiguration.current
    // Keyed on the configuration, so a new configuration restarts collection. Until it runs,
    // orientation holds the portrait default.
    LaunchedEffect(configuration) {
        snapshotFlow { configuration.orientation }
            .collect { orientation.intValue = it }
    }
    // Starts at 0 before the first positioning, so the first spacing pass gives 0.dp. The value is
    // corrected after layout reports the real width.
    val containerWidth: MutableIntState = remember { mutableIntStateOf(value = 0) }
    val containerModifier =
        Modifier
            .fillMaxWidth()
            .onGloballyPositioned {
                // Each time this is rendered, update the container width so that the spacing
                // between the destinations can be calculated.
                containerWidth.intValue = it.size.width
            }.let {
                // Only abide by / pad for WindowInsets when in a landscape mode OR when we're on a tablet.
                if (orientation.intValue == Configuration.ORIENTATION_LANDSCAPE || isTabletSizedScreen()) {
                    // Only the bottom navigation bar inset is applied, which lifts the row above
                    // the bar.
                    it.windowInsetsPadding(WindowInsets.navigationBars.only(sides = WindowInsetsSides.Bottom))
                } else {
                    it
                }
            }

    Box(
        modifier =
            modifier.then(
                containerModifier
                    .testTag(tag = "PANORAMA_DESTINATION_CONTAINER_TEST_TAG"),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        DestinationRowLayout {
            destinations.forEachIndexed { index, it ->
                Destination(
                    modifier = Modifier.padding(start = if (index > 0) {
                        // Spacing depends on the measured container width, so this value changes
                        // each time onGloballyPositioned writes a new width.
                        allocateDestinationSpacedBy(
                            containerWidth.intValue.pxToDp(),
                            destinations.size
                        )
                    } else {
                        // No spacing "before" the first item.
                        0.dp
                    }),
                    destination = it,
                    currentViewingAngle = currentViewingAngle,
                    onClick = onClick,
                )
            }
        }
    }
}

// Converts a pixel value to Dp; a null value counts as zero.
@Composable
private fun Int?.pxToDp(): Dp =
    this?.let { with(LocalDensity.current) { it.toDp() } } ?: 0.dp

/**
 * This container will layout the items as best as it can in their "maximum" dimensions.
 */
@Composable
private fun BoxScope.DestinationRowLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val minRequestedSize = remember { mutableIntStateOf(0) }
    Layout(
        content = content,
        modifier =
        modifier.align(Alignment.BottomCenter),
    ) { measurables, constraints ->
        val destinationContainerPlaceable =
            measurables.map {
                // Each child gets the parent constraints unchanged. Horizontal fit is decided only
                // at placement time.
                it.measure(
                    constraints,
                )
            }

        // The maximum height _and_ the START of where we will draw.
        val maxRequestedHeight =
            destinationContainerPlaceable.maxOf { it.height }

        // Width is the widest placed extent seen so far, capped by maxWidth. On the first pass
        // minRequestedSize is 0, so the row reports width 0 until placement records a value and
        // triggers another measure. Because maxOf only grows it, the row never shrinks after a
        // wider layout.
        layout(
            width = minOf(minRequestedSize.intValue, constraints.maxWidth),
            height = maxRequestedHeight,
        ) {
            var xPositionCursor = 0
            // find is used as a loop that stops at the first item that would overflow maxWidth;
            // that item and every later one are never placed, so items are dropped from the end
            // rather than squeezed. Returning false keeps the walk going.
            destinationContainerPlaceable.find {
                // This is the right edge of the item if placed. It becomes the next cursor only
                // when the item is actually placed.
                val wouldNextCursorCrossBorder = xPositionCursor + it.measuredWidth
                if (wouldNextCursorCrossBorder > constraints.maxWidth) {
                    // If we are moving over the allowed max width, do NOT place!
                    return@find true
                } else {
                    // Otherwise, place this object. The x position is the running cursor, and the y
                    // position aligns the item to the bottom of the row.
                    it.place(
                        x = xPositionCursor,
                        y = maxRequestedHeight - it.height,
                    )
                    // Progress the cursor along!
                    xPositionCursor = wouldNextCursorCrossBorder
                }
                // Returning false continues to the next item.
                false
            }
            // Remember how much "room" was needed to show the placed items.
            minRequestedSize.intValue = maxOf(xPositionCursor, minRequestedSize.intValue)
        }
    }
}
