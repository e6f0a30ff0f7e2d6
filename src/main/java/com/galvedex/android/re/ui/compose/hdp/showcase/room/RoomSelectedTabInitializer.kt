/*
 * Creates a new observable state on each call holding the selected RoomTab, starting on the PHOTOS
 * tab.
 */
package com.galvedex.android.re.ui.compose.hdp.showcase.room

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.galvedex.android.showcase.module.groupbyroom.state.RoomTab

internal object RoomSelectedTabInitializer : () -> MutableState<RoomTab> {
    override fun invoke(): MutableState<RoomTab> {
        return mutableStateOf(RoomTab.PHOTOS)
    }
}
