/*
 * Supplies RentalDatachipDomainBuilderImpl to Dagger from four dependency Providers: chip
 * elements, address info, the cost summary card builder and bathroom info. get resolves each
 * Provider in that order and hands the values to newInstance, which calls the constructor. create
 * only wraps the Providers into a factory.
 */
package com.galvedex.android.rentalhdp.datachip.data.impl

import com.galvedex.android.hdp.datachip.data.builder.AddressInfoBuilder
import com.galvedex.android.hdp.datachip.data.builder.BathroomInfoBuilder
import com.galvedex.android.hdp.datachip.data.builder.ChipElementsDomainBuilder
import com.galvedex.android.rentalhdp.costsummarycard.data.CostSummaryCardDomainBuilder
import dagger.internal.Factory
import javax.inject.Provider

class RentalDatachipDomainBuilderImpl_Factory(
  private val chipElementsDomainBuilder: Provider<ChipElementsDomainBuilder>,
  private val addressInfoBuilder: Provider<AddressInfoBuilder>,
  private val costSummaryCardDomainBuilder: Provider<CostSummaryCardDomainBuilder>,
  private val bathroomInfoBuilder: Provider<BathroomInfoBuilder>,
) : Factory<RentalDatachipDomainBuilderImpl> {

  override fun get(): RentalDatachipDomainBuilderImpl {
    // The four Provider lookups run left to right on every call, so each get can receive new
    // dependency instances if the Providers are unscoped.
    return newInstance(chipElementsDomainBuilder.get(), addressInfoBuilder.get(), costSummaryCardDomainBuilder.get(), bathroomInfoBuilder.get())
  }

  companion object {
    @JvmStatic
    fun create(
      chipElementsDomainBuilder: Provider<ChipElementsDomainBuilder>,
      addressInfoBuilder: Provider<AddressInfoBuilder>,
      costSummaryCardDomainBuilder: Provider<CostSummaryCardDomainBuilder>,
      bathroomInfoBuilder: Provider<BathroomInfoBuilder>,
    ): RentalDatachipDomainBuilderImpl_Factory {
      return RentalDatachipDomainBuilderImpl_Factory(chipElementsDomainBuilder, addressInfoBuilder, costSummaryCardDomainBuilder, bathroomInfoBuilder)
    }

    /**
     * Lets callers that already hold the four dependencies build the impl without Providers; the
     * parameter order is the same as in get.
     */
    fun newInstance(
      chipElementsDomainBuilder: ChipElementsDomainBuilder, addressInfoBuilder: AddressInfoBuilder,
      costSummaryCardDomainBuilder: CostSummaryCardDomainBuilder,
      bathroomInfoBuilder: BathroomInfoBuilder,
    ): RentalDatachipDomainBuilderImpl {
      return RentalDatachipDomainBuilderImpl(chipElementsDomainBuilder, addressInfoBuilder, costSummaryCardDomainBuilder, bathroomInfoBuilder)
    }
  }
}
