/*
 * Shared, stateless constraint block that centres an element both horizontally and vertically
 * within its parent, so one instance serves every use.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.constraintlayout.compose.ConstrainScope

object CenterInParentConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            centerHorizontallyTo(parent)
            centerVerticallyTo(parent)
        }
    }
}
