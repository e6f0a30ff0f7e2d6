/*
 * Constraint block that links an element's start to the parent's start and its bottom to the top
 * of the referenced all-photos button, stacking it directly above that button.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AllPhotosButtonConstraints(
    private val allPhotosButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        with(constrainAs) {
            bottom.linkTo(allPhotosButton.top)
        }
    }
}
