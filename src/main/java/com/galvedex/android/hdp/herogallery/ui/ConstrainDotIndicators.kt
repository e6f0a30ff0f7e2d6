/*
 * A constraint block that centers an element vertically in the parent and starts it a fixed gap
 * after the end of the given reference.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The gap, in dp, between the reference's end and the constrained element's start.
 */
private const val NAVIGATION_DOTS_MARGIN_DP = 20

internal class ConstrainDotIndicators(
    private val dotIndicators: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.centerVerticallyTo(constrain.parent)
        constrain.start.linkTo(dotIndicators.end, NAVIGATION_DOTS_MARGIN_DP.dp)
    }
}
