/*
 * Binds the listing attribution module factory for the whole app: each create call wraps the given
 * ListingAttributionState in a new ListingAttributionModule, returned as an HdpModuleType.
 */
package com.galvedex.android.hdp.listingattribution.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHdpModuleFactory
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionState

/**
 * Anvil binds this class to ListingAttributionHdpModuleFactory in AppScope, so injecting the
 * interface yields this implementation.
 */
@ContributesBinding(AppScope::class)
public class ListingAttributionHdpModuleFactoryImpl : ListingAttributionHdpModuleFactory {
  override fun create(
    state: ListingAttributionState
  ): HdpModuleType = ListingAttributionModule(state)
}
