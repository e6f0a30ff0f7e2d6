/*
 * Turns the given click callback into a no-argument function that forwards each call.
 */
package com.galvedex.android.re.ui.compose.hdp.showcase.room

internal class RoomHeaderFloorPlanClick(
    private val onFloorPlanClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onFloorPlanClicked.invoke()
    }
}
