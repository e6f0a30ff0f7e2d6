/*
 * A stateless constraint block that centers an element both horizontally and vertically within its
 * parent.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainCenter : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.centerHorizontallyTo(constrain.parent)
        constrain.centerVerticallyTo(constrain.parent)
    }
}
