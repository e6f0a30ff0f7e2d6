/*
 * Opens the one RTBP page chosen at construction and forwards back presses, both through the
 * supplied navigator.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation

import com.galvedex.android.feature.claimhome.realtimebuyerpower.RtbpPage

open class RtbpCoordinator(val navigator: RtbpNavigator, private val targetPage: RtbpPage) {
    /**
     * Opens the page selected by the target page.
     */
    open fun start() {
        when (targetPage) {
            RtbpPage.EDIT -> navigator.openEditPage()
            RtbpPage.FACTS -> navigator.openFactsPage()
            RtbpPage.LEARN_MORE -> navigator.openLearnMorePage()
        }
    }

    /**
     * Delegates directly, so back behaviour is whatever the navigator implements.
     */
    fun performBack() = navigator.performBack()
}
