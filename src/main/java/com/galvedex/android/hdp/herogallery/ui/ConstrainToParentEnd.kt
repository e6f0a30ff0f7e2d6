/*
 * Constraint block that centres an element vertically in its parent and aligns its end edge with
 * the parent's end edge.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParentEnd : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerVerticallyTo(constrainAs.parent)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
