/*
 * Places an element between its parent's start edge and the start of the referenced element,
 * filling that horizontal gap.
 */
package com.galvedex.android.re.ui.compose.hdp.showcase.room

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class RoomHeaderFloorPlanConstraints(
    private val floorPlan: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainScope: ConstrainScope,
    ) {
        with(
            constrainScope
        ) {
            top.linkTo(parent.top)
            end.linkTo(floorPlan.start)
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
            // The width fills the space left of the referenced element. Because both top and
            // bottom are linked, the wrapContent height keeps the element vertically centered in
            // the parent.
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
    }
}
