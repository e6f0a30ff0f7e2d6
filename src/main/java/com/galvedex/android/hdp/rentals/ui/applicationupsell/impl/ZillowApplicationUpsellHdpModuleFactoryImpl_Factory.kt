/*
 * This singleton Dagger Factory supplies the upsell factory implementation.
 */
package com.galvedex.android.hdp.rentals.ui.applicationupsell.impl

import dagger.internal.Factory

public object ZillowApplicationUpsellHdpModuleFactoryImpl_Factory :
    Factory<ZillowApplicationUpsellHdpModuleFactoryImpl> {
    /**
     * Because get delegates to newInstance, every request builds a new instance.
     */
    override fun `get`(): ZillowApplicationUpsellHdpModuleFactoryImpl = newInstance()

    /**
     * Returns the object itself, since no dependencies are needed.
     */
    @JvmStatic
    public fun create(): ZillowApplicationUpsellHdpModuleFactoryImpl_Factory = this

    @JvmStatic
    public fun newInstance(): ZillowApplicationUpsellHdpModuleFactoryImpl =
            ZillowApplicationUpsellHdpModuleFactoryImpl()
}
