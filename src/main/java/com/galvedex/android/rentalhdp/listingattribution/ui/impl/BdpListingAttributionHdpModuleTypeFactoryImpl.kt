/*
 * Anvil binds this as the app-scoped attribution module factory.
 */
package com.galvedex.android.rentalhdp.listingattribution.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.listingattribution.ui.BdpListingAttributionHdpModuleTypeFactory
import com.galvedex.android.rentalhdp.listingattribution.ui.RentalListingAttributionState

@ContributesBinding(AppScope::class)
class BdpListingAttributionHdpModuleTypeFactoryImpl : BdpListingAttributionHdpModuleTypeFactory {
    /**
     * Each call wraps the given state in a new module, with no caching or checks.
     */
    override fun create(state: RentalListingAttributionState): BdpListingAttributionModule = BdpListingAttributionModule(state)
}
