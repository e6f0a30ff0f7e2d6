/*
 * Anvil binds this implementation to the upsell factory interface in AppScope, and each create
 * call yields a fresh upsell module.
 */
package com.galvedex.android.hdp.rentals.ui.applicationupsell.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.rentals.ui.applicationupsell.ZillowApplicationUpsellHdpModuleFactory
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ZillowApplicationUpsellHdpModuleFactoryImpl @Inject constructor() : ZillowApplicationUpsellHdpModuleFactory {
    /**
     * The Unit state carries nothing, so it is ignored.
     */
    override fun create(state: Unit): ZillowApplicationUpsellModule = ZillowApplicationUpsellModule()
}
