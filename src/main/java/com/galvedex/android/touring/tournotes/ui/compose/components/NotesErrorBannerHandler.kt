/*
 * Shows a critical error banner pinned to the bottom of the window while the given StateFlow holds
 * a non-null event. Nothing is drawn while it holds null. Dismissing the banner hands control to
 * the event's consume callback.
 */
package com.galvedex.android.touring.tournotes.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider

import com.galvedex.android.constellation.lib.compose.m3.banner.Banner
import com.galvedex.android.constellation.lib.compose.m3.banner.BannerType
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.touring.tournotes.impl.R

import kotlinx.coroutines.flow.StateFlow

@Composable
fun NotesErrorBannerHandler(state: StateFlow<ZgIlluminateEventState<Unit>?>) {
    // A null value returns before the Popup is composed, so the banner is removed as soon as the
    // flow goes back to null; each new value recomposes it.
    val errorEvent = state.collectAsState().value ?: return

    // For a 2000 px tall window and a 150 px tall banner, the popup is placed at x 0 and y 1850.
    Popup(
        popupPositionProvider = object : PopupPositionProvider {
            // Places the banner at the bottom edge of the window.
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset {
                // The popup's own height is subtracted, so its bottom sits at the bottom edge; the
                // anchor and the layout direction are ignored.
                return IntOffset(
                    x = 0,
                    y = windowSize.height - popupContentSize.height,
                )
            }
        }
    ) {
        // The event's own consume function is passed through unchanged as the dismiss action.
        NotesErrorBanner(onDismiss = errorEvent.consume)
    }
}

@Composable
private fun NotesErrorBanner(onDismiss: () -> Unit) {
    // Both texts come from string resources, so they follow the app's locale.
    Banner(
        text = stringResource(R.string.tour_notes_unable_to_save_notes),
        bannerType = BannerType.Critical,
        dismissContentDescription = stringResource(R.string.tour_notes_save_error_banner_dismiss),
        onPeremptoryDismiss = onDismiss,
    )
}
