/*
 * Narrows the generic module type factory to listing attribution state, giving it a distinct
 * binding.
 */
package com.galvedex.android.rentalhdp.listingattribution.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

interface BdpListingAttributionHdpModuleTypeFactory : HdpModuleTypeFactory<RentalListingAttributionState>
