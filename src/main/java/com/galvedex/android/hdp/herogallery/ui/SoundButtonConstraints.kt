/*
 * Constraint block that centres an element vertically in its parent and links its end to the start
 * of the referenced sound button, so it sits right before that button.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SoundButtonConstraints(private val soundButton: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            centerVerticallyTo(parent)
            end.linkTo(soundButton.start)
        }
    }
}
