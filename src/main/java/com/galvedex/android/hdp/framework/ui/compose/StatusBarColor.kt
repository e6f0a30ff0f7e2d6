/*
 * Sets the system bar colors from a composable. After each successful recomposition, a side effect
 * colors the status and navigation bars through the system UI controller. The navigation bar
 * reuses the status bar's color and icon setting unless it is given its own. When light icons are
 * requested outside inspection mode, it also clears the light-status-bar flag on the activity
 * window.
 */
package com.galvedex.android.hdp.framework.ui.compose

import android.app.Activity
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun StatusBarColor(
    color: Color,
    darkIcons: Boolean,
    navBarColorOverride: Color = color,
    navBarDarkIcons: Boolean = darkIcons
) {
    // setup status bar & nav bar colors w/ appropriately toggled light/dark themes
    val systemUiController = rememberSystemUiController()
    val isInInspectionMode = LocalInspectionMode.current
    val view = LocalView.current
    SideEffect {
        systemUiController.setStatusBarColor(color, darkIcons)

        systemUiController.setNavigationBarColor(navBarColorOverride, navBarDarkIcons)

        if (!darkIcons && !isInInspectionMode) {
            // The cast assumes the view's context is an Activity. The mask clears only the
            // light-status-bar bit and keeps every other visibility flag.
            val window = requireNotNull((view.context as Activity).window)
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility.and(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
        }
    }
}
