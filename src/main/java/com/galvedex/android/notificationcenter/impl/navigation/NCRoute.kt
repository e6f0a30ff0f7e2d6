package com.galvedex.android.notificationcenter.impl.navigation

import com.galvedex.android.notificationcenter.data.model.Channel

/**
 * A notification center navigation route; its {category}, {item_id} and {channel} placeholders
 * are filled one at a time, and a route without the placeholder is returned unchanged.
 */
internal data class NCRoute(val route: String) {
    fun category(category: NCCategory): NCRoute = NCRoute(route.replace("{category}", category.name))

    fun itemId(itemId: String): NCRoute = NCRoute(route.replace("{item_id}", itemId))

    fun channel(channel: Channel): NCRoute = NCRoute(route.replace("{channel}", channel.name))
}
