/*
 * Draws a horizontal row of tappable media tiles, each with an optional remote background and a
 * title strip along its bottom edge. MediaEntry lays out one fixed 160 by 80 dp tile per entry
 * point and sends a click event carrying the entry's type and media id to the caller's handler.
 * MediaEntryTileBackground builds either an SVG or a plain image request from the background
 * variant. While that request loads or after it fails, it shows PlaceholderMediaEntryIcon, and on
 * failure it also sends a background-failed event through the same handler. MediaEntryTextLabel is
 * placed last in each tile, so its strip is drawn over the background.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.request.css
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.imx.ui.FloorPlanCssOption
import com.galvedex.android.imx.ui.getFloorPlanCss
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.mediaentrypoint.impl.events.MediaEntryPointEvent
import com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.state.MediaEntryBackground
import com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.state.MediaEntryPoint
import com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.state.MediaEntryState
import com.galvedex.android.ui.controls.R
import com.galvedex.android.showcase.module.mediaentrypoint.impl.R as MediaEntryR

/**
 * Shown only from the loading and error slots of SubcomposeAsyncImage, whose scope supplies
 * matchParentSize, so the dark circle is sized to the image area rather than measured on its own.
 */
@Composable
fun SubcomposeAsyncImageScope.PlaceholderMediaEntryIcon(
    entryPoint: MediaEntryPoint,
    modifier: Modifier = Modifier,
) {
//    Get all the surrounding sizes of things to get the icon's width.
    val textHeight = Constellation.textStyle.bodyXS.lineHeight.value.dp
    // The bottom padding keeps the circle clear of the title strip. For example, with a 16 sp line
    // height, 4 dp tightest and 8 dp tighter spacing, the top padding is 4 dp and the bottom
    // padding is 4 + 16 + 8 = 28 dp, which leaves 48 dp of an 80 dp tile.
    val paddingTop = Constellation.size.spacing.tightest
    val paddingVertical = Constellation.size.spacing.tighter
    val height = textHeight + paddingVertical

    // aspectRatio with matchHeightConstraintsFirst set to true sizes the circle from the remaining
    // height. In the example above, that gives a 48 dp circle centred in the wide tile instead of
    // one stretched to its 160 dp width.
    Box(
        modifier = modifier
            .matchParentSize()
            .padding(top = paddingTop, bottom = paddingTop + height)
            .aspectRatio(1f, true)
            .background(colorResource(R.color.black_transparent_50), shape = CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The icon takes 70% of the circle's inner height and stays square. The type's name serves
        // as its accessibility description.
        Icon(
            painter = painterResource(entryPoint.type.iconResId),
            contentDescription = entryPoint.type.name,
            modifier = Modifier
                .padding(4.dp)
                .fillMaxHeight(0.7f)
                .aspectRatio(1f, false),
            tint = Constellation.color.icon.onHero.neutralFixed,
        )
    }
}

/**
 * The caller's modifier is chained after the row's own width, background and test tag, so it
 * applies inside them and cannot replace the background.
 */
@Composable
fun MediaEntry(
    state: MediaEntryState,
    modifier: Modifier = Modifier,
    eventHandler: (ShowcaseEvent) -> Unit,
) {
    // The two-argument PaddingValues sets the horizontal padding first and the vertical padding
    // second, so the ends get the tighter spacing and the top and bottom get the default spacing.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Constellation.color.bg.softest)
            .testTag("MEDIA_ENTRY_STATE_TEST_TAG")
            .then(modifier),
        contentPadding = PaddingValues(
            Constellation.size.spacing.tighter,
            Constellation.size.spacing.default,
        ),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
    ) {
        // Items are keyed by title resource, and LazyRow rejects repeated keys, so no two entry
        // points in one state may share a title. Stable keys also keep each tile's image state
        // attached to its entry when the list changes.
        items(state.entryPoints, key = { entryPoint -> entryPoint.titleResId }) { entry ->
            Box(
                modifier = Modifier
                    .width(160.dp)
                    .height(80.dp)
                    .clip(RoundedCornerShape(Constellation.size.radius.obj.default))
                    .background(Constellation.color.bg.neutral)
//                    Click handler and semantics for accessibility
                    .clickable(
                        role = Role.Button,
                        onClickLabel = stringResource(MediaEntryR.string.media_entry_room_view_description),
                        onClick = {
                            eventHandler(
                                MediaEntryPointEvent.OnMediaEntryClick(
                                    entry.type,
                                    entry.mediaId,
                                ),
                            )
                        },
                    ),
            ) {
//                    Background with a placeholder icon on failure or loading
                MediaEntryTileBackground(
                    entryPoint = entry,
                    eventHandler = eventHandler,
                )
                // Drawn after the background inside the same Box, so the label sits on top of the
                // image or placeholder and is pinned to the bottom edge.
                MediaEntryTextLabel(
                    entryPoint = entry,
                    modifier = Modifier.align(Alignment.BottomCenter),
                )
            }
        }
    }
}

/**
 * Chooses how to load the tile image from the background variant. The SVG and raster branches
 * share the same placeholder and failure event but differ in decoding, border and scaling.
 */
@Composable
fun MediaEntryTileBackground(
    entryPoint: MediaEntryPoint,
    eventHandler: (ShowcaseEvent) -> Unit,
) {
    // A null background leaves the tile with only its neutral fill and label.
    entryPoint.background?.let { background ->
        when (background) {
            is MediaEntryBackground.Vector -> {
                // The vector branch decodes the URL as SVG with the floor-plan CSS that hides
                // text. It adds a one-pixel-wide rounded border, using the entry's colour resource
                // when one is set and the invisible border colour otherwise, and pads the image
                // horizontally. FillWidth scales the drawing to the padded width, so a tall SVG
                // can overflow vertically and be cut off by the tile's clip.
                ImageRequest
                    .Builder(context = LocalContext.current)
                    .css(getFloorPlanCss(FloorPlanCssOption.NoText))
                    .decoderFactory(SvgDecoder.Factory(true))
                    .data(background.url)
                    .build()
                    .let { imageRequest ->
                        SubcomposeAsyncImage(
                            model = imageRequest,
                            contentDescription = null,
                            modifier = Modifier
                                .border(
                                    width = 1.dp,
                                    shape = RoundedCornerShape(Constellation.size.radius.obj.default),
                                    color = background.borderResId?.let {
                                        // colorResource is composable, so it can be called here
                                        // only because this lambda runs inline during composition.
                                        colorResource(it)
                                    } ?: Constellation.color.border.invisible,
                                )
                                .padding(horizontal = Constellation.size.spacing.default)
                                .fillMaxSize(),
                            loading = { PlaceholderMediaEntryIcon(entryPoint) },
                            error = { PlaceholderMediaEntryIcon(entryPoint) },
                            onError =
                                {
                                    eventHandler(
                                        MediaEntryPointEvent.OnBackgroundFailedToLoad(
                                            entryPoint.type,
                                            background,
                                        ),
                                    )
                                },
                            contentScale = ContentScale.FillWidth,
                        )
                    }
            }
            is MediaEntryBackground.Image -> {
                // The raster branch needs no decoder or CSS. Crop fills the whole 160 by 80 tile,
                // trimming whatever does not fit its aspect ratio.
                ImageRequest.Builder(LocalContext.current)
                    .data(background.url)
                    .build()
                    .let { imageRequest ->
                        SubcomposeAsyncImage(
                            model = imageRequest,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            loading = { PlaceholderMediaEntryIcon(entryPoint) },
                            error = { PlaceholderMediaEntryIcon(entryPoint) },
                            onError =
                                {
                                    eventHandler(
                                        MediaEntryPointEvent.OnBackgroundFailedToLoad(
                                            entryPoint.type,
                                            background,
                                        ),
                                    )
                                },
                            contentScale = ContentScale.Crop,
                        )
                    }
            }
        }
    }
}

/**
 * Takes a caller modifier so the tile can align the label to its bottom centre. The background is
 * applied before the padding, so the half-transparent strip also covers the padded space above and
 * below the text.
 */
@Composable
fun MediaEntryTextLabel(entryPoint: MediaEntryPoint, modifier: Modifier = Modifier) {
    Text(
        text = stringResource(entryPoint.titleResId),
        modifier = modifier
            .background(colorResource(R.color.black_transparent_50))
            .padding(vertical = Constellation.size.spacing.tightest)
            .fillMaxWidth(),
        color = Constellation.color.text.onHero.neutralFixed,
        style = Constellation.textStyle.bodyXS,
        textAlign = TextAlign.Center,
    )
}
