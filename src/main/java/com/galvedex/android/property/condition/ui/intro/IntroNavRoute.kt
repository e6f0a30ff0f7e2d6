/*
 * The intro screen's navigation destination, exposed through the PropertyConditionNavRoute
 * properties: a route pattern, one Long reportId argument and a deep link pattern.
 */
package com.galvedex.android.property.condition.ui.intro

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

import com.galvedex.android.property.condition.navigation.PropertyConditionNavRoute

internal class IntroNavRoute(
    val reportId: Long
) : PropertyConditionNavRoute {

    /**
     * This resolves to intro?reportId={reportId}, with reportId as an optional query argument.
     */
    override val route: String = "$INTRO_ROUTE_NAME?$REPORT_ID_NAV_ARGUMENT={$REPORT_ID_NAV_ARGUMENT}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(name = REPORT_ID_NAV_ARGUMENT) {
                type = NavType.LongType
                // When navigation supplies no reportId, the id given to this instance is used.
                defaultValue = reportId
            }
        )

    override val deeplinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink {
                uriPattern = DEEP_LINK_INTRO
            }
        )

    companion object
}

internal const val INTRO_ROUTE_NAME = "intro"

internal const val REPORT_ID_NAV_ARGUMENT = "reportId"

/**
 * The leading .* lets any prefix match, and the final path segment fills reportId.
 */
internal const val DEEP_LINK_INTRO = ".*/renter-hub/property-condition/report/{$REPORT_ID_NAV_ARGUMENT}"
