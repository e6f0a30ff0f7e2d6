/*
 * A Dagger factory for HomeValueWebviewUrlUtil, which has no dependencies. Each get() builds a new
 * instance.
 */
package com.galvedex.android.off.market.hdp.impl.compose.homevalue.util

import dagger.internal.Factory

object HomeValueWebviewUrlUtil_Factory : Factory<HomeValueWebviewUrlUtil> {
    override fun get(): HomeValueWebviewUrlUtil {
        return newInstance()
    }

    /**
     * Returns this one shared factory object.
     */
    @JvmStatic
    fun create(): HomeValueWebviewUrlUtil_Factory {
        return this
    }

    @JvmStatic
    fun newInstance(): HomeValueWebviewUrlUtil {
        return HomeValueWebviewUrlUtil()
    }
}
