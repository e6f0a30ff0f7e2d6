/*
 * Shows a bottom row of tappable panorama destinations, each a title over a round arrow that turns
 * with the current viewing angle. Destinations tracks the configuration's orientation and records
 * the container's pixel width after layout. That width feeds allocateDestinationSpacedBy, whose
 * result becomes start padding on every item after the first. DestinationRowLayout then places the
 * items bottom-aligned from the left, drops any that would overflow, and keeps the widest placed
 * row as its own width so the row centers in the Box. Clicks pass the destination id to onClick.
 */
package com.galvedex.android.imx.panorama.viewer.ui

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import kotlin.math.max
import kotlin.math.min

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.imx.panorama.viewer.R
import com.galvedex.android.opengl.Degrees
import com.galvedex.android.ui.base.extensions.conditional

/**
 * Calculates the space between adjacent Destinations, measured in [Dp].
 *
 * This cannot be used for the spacing before the first Destination in a Row, or excess padding
 * could be added if two rows have different lengths.
 */
@Composable
private fun allocateDestinationSpacedBy(
    containerWidth: Dp,
    count: Int,
): Dp {
    // The gap is the width left after reserving the maximum item width for every destination,
    // split by count and capped at spacingMedium. If the maximum were 100dp, a 400dp container
    // with 3 items gives (400-300)/3 ≈ 33dp before the cap. A container narrower than count times
    // the maximum goes negative and is clamped to 0dp.
    val maxDestinationWidth = dimensionResource(R.dimen.pano_destination_maximum_container_size)
    return min(
        ((containerWidth - count.toFloat() * maxDestinationWidth) / count.toFloat()).coerceAtLeast(0.dp),
        ConstellationTheme.dimen.spacingMedium,
    )
}

@Composable
internal fun Destination(
    modifier: Modifier = Modifier,
    destination: PanoDestinationState,
    currentViewingAngle: Degrees,
    onClick: (String) -> Unit,
) {
    // The maximum width is required, so it holds even when the parent offers more, keeping each
    // item within the width allocateDestinationSpacedBy reserves for it. The click label and test
    // tag embed the destination's title and id.
    Column(
        modifier =
        modifier
            .requiredWidthIn(
                max = dimensionResource(R.dimen.pano_destination_maximum_container_size),
            ).clickable(
                onClickLabel = stringResource(R.string.panorama_destination_click_label, destination.title),
                role = Role.Button,
                onClick = { onClick(destination.destinationId) },
            ).testTag("PANORAMA_DESTINATION_TEST_TAG_${destination.destinationId}"),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // lineHeight takes the numeric value of spacingSmall as sp, so it follows font scaling
        // rather than the dp value.
        Text(
            modifier =
            Modifier.shadow(
                elevation = ConstellationTheme.dimen.elevationXXXLarge,
                ambientColor = ConstellationTheme.colors.trueBlack,
            ),
            text = destination.title,
            color = ConstellationTheme.colors.white,
            textAlign = TextAlign.Center,
            lineHeight = ConstellationTheme.dimen.spacingSmall.value.sp,
            overflow = TextOverflow.Ellipsis,
            style = Constellation.textStyle.bodySmall,
        )
        // Fixed-size round backdrop at 30% alpha behind the arrow.
        Box(
            modifier =
            Modifier
                .padding(top = ConstellationTheme.dimen.spacingXXSmall)
                .size(dimensionResource(R.dimen.pano_destination_size))
                .clip(CircleShape)
                .background(
                    ConstellationTheme.colors.backgroundPrimary.copy(alpha = 0.3f),
                ),
        ) {
            Icon(
                painter = painterResource(ConstellationR.drawable.ic_cn_arrow_up_outline),
                contentDescription = null,
                modifier =
                Modifier
                    .fillMaxSize()
                    .padding(ConstellationTheme.dimen.spacingXXSmall)
                    .graphicsLayer {
                        // Rotation is the destination's departure angle minus the viewing angle,
                        // so the up arrow points straight up when they match. For example,
                        // departure 90 and viewing 30 turn it by 60 degrees. Reading the angle
                        // inside graphicsLayer applies it when drawing.
                        rotationZ = destination.departureAngle - currentViewingAngle.asFloat()
                    },
                tint = ConstellationTheme.colors.white,
            )
        }
    }
}

@Composable
internal fun Destinations(
    modifier: Modifier = Modifier,
    destinations: List<PanoDestinationState>,
    currentViewingAngle: Degrees,
    onClick: (String) -> Unit,
) {
    // Nothing is drawn for an empty list; DestinationRowLayout takes maxOf over its measured
    // children, which has no value for zero items.
    if (destinations.isEmpty()) return

    // Portrait until the effect has written the real value.
    var orientation by remember { mutableIntStateOf(Configuration.ORIENTATION_PORTRAIT) }

    val configuration = LocalConfiguration.current

    // Keyed on the configuration, so each new Configuration restarts collection and stores its
    // orientation.
    LaunchedEffect(configuration) {
        snapshotFlow { configuration.orientation }
            .collect { orientation = it }
    }

    // Zero until the first global positioning, so the first composition computes every gap from
    // 0dp, which clamps to 0dp. The width written here then recomposes with real spacing.
    var containerWidthPx by remember { mutableIntStateOf(0) }

    // Fills the width and records its measured pixel width in containerWidthPx. The bottom
    // navigation-bar inset padding is tied to landscape orientation or isTabletSizedScreen().
    val destinationContainerModifier =
        Modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                containerWidthPx = coordinates.size.width
            }.conditional(
                condition = orientation == Configuration.ORIENTATION_LANDSCAPE || isTabletSizedScreen(), useEmptyModifier = true,
            ) {
                windowInsetsPadding(
                    WindowInsets.navigationBars.only(WindowInsetsSides.Bottom),
                )
            }

    Box(
        modifier = modifier.then(destinationContainerModifier.testTag("PANORAMA_DESTINATION_CONTAINER_TEST_TAG")),
        contentAlignment = Alignment.TopStart,
    ) {
        DestinationRowLayout {
            destinations.forEachIndexed { index, state ->
                val spaceBefore =
                    if (index > 0) {
                        // Gaps go only before the second and later items. Each gap is start
                        // padding, so it counts in that item's measured width inside
                        // DestinationRowLayout.
                        allocateDestinationSpacedBy(containerWidthPx.pxToDp(), destinations.size)
                    } else {
                        0.dp
                    }

                Destination(
                    modifier = Modifier.padding(start = spaceBefore),
                    destination = state,
                    currentViewingAngle = currentViewingAngle,
                    onClick = onClick,
                )
            }
        }
    }
}

/**
 * A null receiver gives 0dp; otherwise pixels convert with the current density, e.g. 1050px at
 * density 2.625 is 400dp.
 */
@Composable
private fun Int?.pxToDp(): Dp =
    this?.run { with(LocalDensity.current) { this@run.toDp() } } ?: 0.dp

@Composable
private fun BoxScope.DestinationRowLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Widest row placed so far, in pixels. It is written during placement and read when sizing, so
    // the first pass reports width 0 and later passes use the occupied width. It only grows.
    var minRequestedSize by remember { mutableIntStateOf(0) }

    Layout(
        content = content,
        modifier = modifier.align(Alignment.BottomCenter),
    ) { measurableOptions, constraints ->
        val options = measurableOptions.map { it.measure(constraints = constraints) }

        // Children are measured with the full parent constraints. The row is as tall as its
        // tallest child, and y = height - child height aligns each child's bottom edge.
        val height = options.maxOf { it.height }

        // Width is clamped to maxWidth, and with BottomCenter alignment this width centers the
        // placed items. For example, maxWidth 400 with items 120 wide places three (360), drops
        // the fourth (480 > 400), and reports 360.
        layout(min(minRequestedSize, constraints.maxWidth), height) {
            var occupiedWidth = 0

            // Place items left to right, stopping at the first one that no longer fits.
            for (option in options) {
                val endXOffset = occupiedWidth + option.measuredWidth

                if (endXOffset <= constraints.maxWidth) {
                    option.place(
                        x = occupiedWidth,
                        y = height - option.height,
                    )
                } else {
                    break
                }

                occupiedWidth = endXOffset
            }

            // Remember the widest row placed so far as the layout's width.
            minRequestedSize = max(occupiedWidth, minRequestedSize)
        }
    }
}
