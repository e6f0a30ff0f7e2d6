/*
 * Creates a new observable Boolean state on each call for the overlay flag, starting as true.
 */
package com.galvedex.android.re.ui.compose.hdp.showcase.room

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object RoomPanoOverlayInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(true)
    }
}
