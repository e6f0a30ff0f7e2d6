/*
 * Specializes HdpModuleTypeFactory with ListingAttributionState as its type argument.
 */
package com.galvedex.android.hdp.listingattribution.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

interface ListingAttributionHdpModuleFactory : HdpModuleTypeFactory<ListingAttributionState>
