/*
 * Declares a navigation destination with no deep links, whose single path argument is a Long.
 */
package com.galvedex.android.property.condition.ui.summary

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.galvedex.android.property.condition.navigation.PropertyConditionNavRoute

/**
 * The summary screen of one report, its id in the path.
 */
internal object SummaryNavRoute : PropertyConditionNavRoute {
    override val route: String = "summary/{reportId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("reportId") { type = NavType.LongType })

    override val deeplinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Builds the concrete path, e.g. reportId 8 gives "summary/8". The format must keep matching
     * route, or navigation fails.
     */
    fun createRoute(reportId: Long): String = "summary/$reportId"
}
