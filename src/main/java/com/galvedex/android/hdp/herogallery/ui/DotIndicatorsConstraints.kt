/*
 * Constraint block that centres an element vertically in its parent and places its start 20 dp
 * after the end of the referenced dot indicators, so it sits beside them.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DotIndicatorsConstraints(private val dotIndicators: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            centerVerticallyTo(parent)
            start.linkTo(dotIndicators.end, margin = 20.dp)
        }
    }
}
