package com.galvedex.android.property.condition.ui.host

import androidx.navigation.NavOptionsBuilder

/**
 * Helper object that clears backstack up to (and including) the intro screen
 */
internal object IntroPopUpOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        // The pattern must match the intro destination's declared route template exactly,
        // placeholder included, or nothing is popped.
        navOptionsBuilder.popUpTo("intro?reportId={reportId}", PopUpToInclusiveBlock)
    }
}
