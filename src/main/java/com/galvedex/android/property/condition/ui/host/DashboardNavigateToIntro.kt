/*
 * Navigation options that pop the back stack up to the intro route, removing the intro entry
 * itself as well.
 */
package com.galvedex.android.property.condition.ui.host

import androidx.navigation.NavOptionsBuilder

private class DashboardNavigateToIntro : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo("intro?reportId={reportId}") { inclusive = true }
    }
}
