/*
 * Supplies BdpPinnacleListingAttributionModuleFactoryImpl to Dagger through a singleton Factory;
 * each get builds a new instance.
 */
package com.galvedex.android.bdp.pinnacleListingAttribution.ui.impl

import dagger.internal.Factory

object BdpPinnacleListingAttributionModuleFactoryImpl_Factory : Factory<BdpPinnacleListingAttributionModuleFactoryImpl> {
    override fun get(): BdpPinnacleListingAttributionModuleFactoryImpl = newInstance()

    /**
     * create hands back this same object, so every caller shares one factory.
     */
    @JvmStatic
    fun create(): BdpPinnacleListingAttributionModuleFactoryImpl_Factory = this

    @JvmStatic
    fun newInstance(): BdpPinnacleListingAttributionModuleFactoryImpl =
            BdpPinnacleListingAttributionModuleFactoryImpl()
}
