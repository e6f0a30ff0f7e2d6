/*
 * A stateless constraint block that centers an element vertically and aligns its end with the
 * parent's end.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainEndToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.centerVerticallyTo(constrain.parent)
        constrain.end.linkTo(constrain.parent.end)
    }
}
