/*
 * Declares a navigation destination with no deep links, taking two required path arguments and one
 * optional query argument.
 */
package com.galvedex.android.property.condition.ui.conditiondetails

import android.net.Uri
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.galvedex.android.property.condition.navigation.PropertyConditionNavRoute

/**
 * The noted conditions of one space: its component id and type in the path, its label as the
 * "spaceType" argument.
 */
internal object ConditionDetailsNavRoute : PropertyConditionNavRoute {
    override val route: String = "conditionDetails/{propertyComponentId}/{componentType}?spaceType={spaceType}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("propertyComponentId") { type = NavType.LongType },
            navArgument("componentType") { type = NavType.StringType },
            navArgument("spaceType") {
                type = NavType.StringType
                // Being nullable lets createRoute leave the query out entirely, and the argument
                // then arrives as null.
                nullable = true
            },
        )

    override val deeplinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Both strings are URI-encoded so that a slash or space can't split the path. For example, 7,
     * "ROOM", "Living room" gives "conditionDetails/7/ROOM?spaceType=Living%20room", and a null
     * label adds no query at all.
     */
    fun createRoute(propertyComponentId: Long, componentType: String, componentLabel: String?): String =
        "conditionDetails/$propertyComponentId/${Uri.encode(componentType)}" +
            (componentLabel?.let { "?spaceType=${Uri.encode(it)}" } ?: "")
}
