/*
 * Singleton factory for ShoppingAnalyticsUtil: create returns the object itself, while get and
 * newInstance build a new ShoppingAnalyticsUtil on every call.
 */
package com.galvedex.android.shopping.analytics.impl

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
object ShoppingAnalyticsUtil_Factory : Factory<ShoppingAnalyticsUtil> {
    override fun `get`(): ShoppingAnalyticsUtil = newInstance()

    @JvmStatic
    public fun create(): ShoppingAnalyticsUtil_Factory = this

    @JvmStatic
    public fun newInstance(): ShoppingAnalyticsUtil = ShoppingAnalyticsUtil()
}
