/*
 * Pins an element to its parent's end edge so it spans the parent's full height.
 */
package com.galvedex.android.re.ui.compose.hdp.showcase.room

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object RoomHeaderEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainScope: ConstrainScope,
    ) {
        with(
            constrainScope
        ) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            // Stretches the height between the top and bottom links. Without it, the element keeps
            // its own height and sits centered vertically.
            height = Dimension.fillToConstraints
        }
    }
}
