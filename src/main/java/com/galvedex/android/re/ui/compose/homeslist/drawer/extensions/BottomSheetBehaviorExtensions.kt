package com.galvedex.android.re.ui.compose.homeslist.drawer.extensions

import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Maps dynamic states (SETTLING, DRAGGING) to stable state (STATE_COLLAPSED) for Compose
 */
fun BottomSheetBehavior<ComposeView>.setStableState(state: Int) {
    // A ComposeView sheet is handed only resting states; any state other than settling or dragging
    // passes through unchanged.
    val newState = when (state) {
        BottomSheetBehavior.STATE_SETTLING, BottomSheetBehavior.STATE_DRAGGING ->
            BottomSheetBehavior.STATE_COLLAPSED
        else -> state
    }

    setState(newState)
}
