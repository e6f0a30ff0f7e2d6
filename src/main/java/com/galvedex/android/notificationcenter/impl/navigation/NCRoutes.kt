/*
 * Ties each navigation destination to an NCRoute pattern whose braces mark the parameters that
 * routeParams fills in.
 */
package com.galvedex.android.notificationcenter.impl.navigation

import com.galvedex.android.notificationcenter.data.model.Channel

internal enum class NCRoutes(val route: NCRoute) {
    Home(
        NCRoute("Home")
    ),
    Detail(
        NCRoute("Detail/{category}")
    ),
    SectionOptions(
        NCRoute("SectionOptions/{category}")
    ),
    ItemOptions(
        NCRoute("ItemOptions/{category}/{item_id}")
    ),
    BeforeOptOut(
        NCRoute("BeforeOptOut/{channel}")
    );

    /**
     * Applies category first, then itemId. When the caller gives no itemId, it defaults to an
     * empty string.
     */
    fun routeParams(category: NCCategory, itemId: String = ""): NCRoute =
        route.category(category).itemId(itemId)

    fun routeParams(channel: Channel) = route.channel(channel)
}
