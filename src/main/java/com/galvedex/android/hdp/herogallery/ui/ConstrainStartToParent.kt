/*
 * Aligns an element's start with the parent's start and sets no vertical constraint.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainStartToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(constrain.parent.start)
    }
}
