/*
 * Shows one pager page's photo from a MediaState: a null state shows only the error placeholder,
 * and otherwise Coil loads the image at full size. A successful load puts it in a zoomable box
 * with an optional attribution icon in the corner. Zooming stays off until the success branch's
 * effect turns it on and reports the id through onImageLoaded. A failed load turns zooming off,
 * reports through onFailedToLoad and shows the same placeholder tagged with the page id. The
 * scroll callbacks reach the zoomable modifier both as gesture handlers and as custom
 * accessibility actions.
 */
package com.galvedex.android.imx.ui.components

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.imx.ui.isCompactScreen
import com.galvedex.android.imx.ui.state.MediaState
import com.galvedex.android.imx.viewer.impl.R
import com.galvedex.android.ui.base.extensions.conditional
import com.galvedex.android.zoomable.ZoomState
import com.galvedex.android.zoomable.ZoomableImageState
import com.galvedex.android.zoomable.zoomable

@Composable
fun PagerMediaImage(
    modifier: Modifier = Modifier,
    state: MediaState?,
    padding: PaddingValues = PaddingValues(),
    onZoomStateChange: (ZoomState) -> Unit,
    onScrollForward: () -> Unit,
    onScrollBackward: () -> Unit,
    onImageLoaded: (id: String) -> Unit,
    onFailedToLoad: (id: String) -> Unit,
    contentDescription: String
) {
    // With no state there is no id, so the placeholder's test tag reads "media error null".
    if (state == null) {
        PhotoMediaError(null)
    } else {
        val context = LocalContext.current
        val configuration = LocalConfiguration.current
        // Starts false so the zoomable modifier stays inactive until a painter exists. The
        // remember has no key, so this flag survives recomposition and also a change of state in
        // the same position.
        var isZoomableEnabled by remember { mutableStateOf(false) }
        // One remembered ZoomableImageState keeps the current zoom across recompositions of the
        // success content.
        var zoomableImageState by remember { mutableStateOf(ZoomableImageState()) }

        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // Size.ORIGINAL asks Coil for the full-resolution image instead of one scaled to the
            // layout size. The empty loading slot draws nothing until a result arrives.
            SubcomposeAsyncImage(
                model = ImageRequest.Builder(context).data(state.url).size(Size.ORIGINAL).build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(padding)
                    .testTag("photo ${state.id}"),
                loading = {},
                success = {
                    Box(
                        modifier = Modifier
                            .zoomable(
                                zoomableState = zoomableImageState,
                                enabled = isZoomableEnabled,
                                onZoomStateChange = { zoomState -> onZoomStateChange(zoomState) },
                                onScrollForward = onScrollForward,
                                onScrollBackward = onScrollBackward,
                                contentDescription = contentDescription,
                                accessibilityActions = getAccessibilityActions(
                                    onScrollBackward = onScrollBackward,
                                    onScrollForward = onScrollForward
                                )
                            ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // FillWidth scales the painter to the box width and keeps its aspect
                        // ratio. The icon below is drawn on top of it in the same box.
                        Image(
                            painter = it.painter,
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth(),
                            contentScale = ContentScale.FillWidth
                        )
                        // The attribution icon is added only when the state supplies a drawable
                        // resource for it.
                        if (state.mediaAttributionIconRes != null) {
                            val endPadding =
                                ConstellationTheme.dimen.spacingXSmall
                            // Landscape uses the smaller bottom spacing because the navigation-bar
                            // inset padding below is added on top of it.
                            val bottomPadding = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                ConstellationTheme.dimen.spacingXXSmall
                            } else {
                                ConstellationTheme.dimen.spacingXSmall
                            }
                            // This local value shadows the function's modifier parameter.
                            // invisibleToUser keeps the decorative icon out of what accessibility
                            // services read.
                            val modifier = Modifier
                                .semantics(mergeDescendants = false) {
                                    invisibleToUser()
                                }
                                .testTag("PHOTO_WATERMARK_TEST_TAG ${state.id}")
                                .align(Alignment.BottomEnd)
                                .conditional(
                                    configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                                ) {
                                    // In landscape, pad the bottom by the navigation bar inset
                                    windowInsetsPadding(
                                        insets = WindowInsets.navigationBars.only(
                                            sides = WindowInsetsSides.Bottom
                                        )
                                    )
                                }
                                .padding(end = endPadding, bottom = bottomPadding)

                            // Color.Unspecified leaves the drawable's own colours untinted.
                            Icon(
                                painter = painterResource(id = state.mediaAttributionIconRes),
                                contentDescription = null,
                                modifier = modifier,
                                tint = Color.Unspecified
                            )
                        }
                        // A Unit key runs this once each time the success content enters
                        // composition. It turns zooming on and then reports the loaded id.
                        LaunchedEffect(Unit) {
                            isZoomableEnabled = true
                            onImageLoaded(state.id)
                        }
                    }
                },
                error = {
                    LaunchedEffect(Unit) {
                        // Zooming is turned off before the failure is reported, so the placeholder
                        // cannot be zoomed.
                        isZoomableEnabled = false
                        onFailedToLoad(state.id)
                    }
                    PhotoMediaError(state.id)
                }
            )
        }
    }
}

/**
 * On compact screens and in any orientation other than landscape, the placeholder keeps a fixed
 * 1.36 width-to-height ratio. For example, a 360 wide slot gets about 265 of height. Otherwise it
 * fills all available space. Passing true to aspectRatio makes it try the height constraints
 * first.
 */
@Composable
private fun PhotoMediaError(id: String?) {
    val configuration = LocalConfiguration.current
    val modifier = Modifier
        .fillMaxWidth()
        .conditional(
            isCompactScreen() || configuration.orientation != Configuration.ORIENTATION_LANDSCAPE,
            ifTrue = { aspectRatio(1.36f, true) },
            ifFalse = { fillMaxSize() }
        )
    MediaError(modifier.testTag("media error $id"))
}

/**
 * Builds the two custom actions that screen readers offer in place of swipe gestures. It must be
 * composable because the labels come from stringResource.
 */
@Composable
private fun getAccessibilityActions(
    onScrollBackward: () -> Unit,
    onScrollForward: () -> Unit
): List<CustomAccessibilityAction> {
    // Returning true tells the accessibility framework that the action was handled.
    val swipeBackAction = CustomAccessibilityAction(
        label = stringResource(R.string.nimx_ally_photo_pager_swipe_backward_action_label),
        action = {
            onScrollBackward()
            true
        }
    )
    val swipeForwardAction = CustomAccessibilityAction(
        label = stringResource(R.string.nimx_ally_photo_pager_swipe_forward_action_label),
        action = {
            onScrollForward()
            true
        }
    )
    // The list order is backward first, then forward, and accessibility menus may present the
    // actions in that order.
    return listOf(swipeBackAction, swipeForwardAction)
}
