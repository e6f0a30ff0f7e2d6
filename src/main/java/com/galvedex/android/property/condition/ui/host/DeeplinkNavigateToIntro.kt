/*
 * Navigation options that clear the back stack through the intro destination, so pressing back
 * never returns to it.
 */
package com.galvedex.android.property.condition.ui.host

import androidx.navigation.NavOptionsBuilder

private class DeeplinkNavigateToIntro : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo("intro?reportId={reportId}") {
            inclusive = true
        }
    }
}
