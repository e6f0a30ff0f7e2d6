/*
 * Shows a success-styled snackbar in a popup near the bottom of the window, just above the system
 * navigation bar, then hides it after the given duration. A saveable flag controls visibility. A
 * custom position provider places the popup using the navigation bar height read at composition. A
 * coroutine started from a LaunchedEffect clears the flag when it finishes.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import com.galvedex.android.constellation.lib.compose.snackbar.StyledSnackbar
import com.galvedex.android.constellation.lib.snackbar.SnackbarAppearance
import com.callano.android.illuminate.compose.themes.ZgIlluminateComposeTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun ZgIlluminateMoveGoalSavedSnackbar(
    message: String,
    duration: SnackbarDuration = SnackbarDuration.ShortDuration,
) {
    // Starts true and survives recreation, so a snackbar that has already been dismissed is not
    // shown again.
    var showSnackbar by rememberSaveable { mutableStateOf(true) }
    val snackbarAppearance = SnackbarAppearance.SUCCESS

    val resources = LocalContext.current.resources
    // getIdentifier returns 0 when the platform has no such dimen, so the height falls back to 0
    // and the popup sits flush with the window bottom.
    val navBarHeight = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        .takeIf { it > 0 }
        ?.let { id -> LocalContext.current.resources.getDimension(id).toInt() }
        ?: 0

    if (showSnackbar) {
        // Example: with a window height of 2000, a navBarHeight of 126 and a popup height of 80, y
        // is 1794. The popup's bottom edge then lands at 1874.
        val popupPositionProvider: PopupPositionProvider = object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset {
                // The bottom edge is placed a nav-bar height above the window bottom;
                // the popup's own height is subtracted from popupContentSize.
                return IntOffset(
                    x = anchorBounds.left,
                    y = windowSize.height - navBarHeight - popupContentSize.height
                )
            }
        }

        Popup(popupPositionProvider = popupPositionProvider) {
            StyledSnackbar(
                message = message,
                modifier = Modifier.padding(ZgIlluminateComposeTheme.dimensions.spacingSmall),
                icon = snackbarAppearance.icon,
                backgroundColor = colorResource(snackbarAppearance.backgroundTint)
            )
        }
    }

    // Hide the snackbar after a certain duration
    LaunchedEffect(key1 = LocalLifecycleOwner.current) {
        // invokeOnCompletion runs after either a normal finish or a cancellation. The flag is
        // therefore cleared once the delay ends, and also if the effect is cancelled earlier.
        launch {
            delay(duration.durationMillis)
        }.invokeOnCompletion {
            showSnackbar = false
        }
    }
}
