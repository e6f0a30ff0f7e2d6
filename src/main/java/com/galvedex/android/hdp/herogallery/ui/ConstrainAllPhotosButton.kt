/*
 * A constraint block that pins an element to the parent's start edge and places its bottom against
 * the top of the given reference.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainAllPhotosButton(
    private val allPhotosButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(constrain.parent.start)
        constrain.bottom.linkTo(allPhotosButton.top)
    }
}
