/*
 * Builds DataChipDomainBuilderImpl for Dagger by taking six builders from providers and passing
 * them to its constructor. The factory keeps the providers and resolves them only when get runs.
 * Each call then reads each provider once, in constructor order. create wraps the providers into a
 * factory, while newInstance takes builders that are already resolved.
 */
package com.galvedex.android.hdp.datachip.data.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.hometype.HomeTypeBuilder
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class DataChipDomainBuilderImpl_Factory(
  private val chipElementsDomainBuilder: Provider<ChipElementsDomainBuilder>,
  private val priceChangeInfoBuilder: Provider<PriceChangeInfoBuilder>,
  private val addressInfoBuilder: Provider<AddressInfoBuilder>,
  private val bathroomInfoBuilder: Provider<BathroomInfoBuilder>,
  private val homeTypeBuilder: Provider<HomeTypeBuilder>,
  private val newConstructionTypeBuilder: Provider<NewConstructionTypeBuilder>,
) : Factory<DataChipDomainBuilderImpl> {
  /**
   * Each provider's get is called here, so whether a builder is shared or new depends on that
   * provider's own binding.
   */
  public override fun `get`(): DataChipDomainBuilderImpl = newInstance(
      chipElementsDomainBuilder.get(),
      priceChangeInfoBuilder.get(),
      addressInfoBuilder.get(),
      bathroomInfoBuilder.get(),
      homeTypeBuilder.get(),
      newConstructionTypeBuilder.get()
  )

  public companion object {
    // Only stores the six providers, and nothing is resolved until get is called.
    @JvmStatic
    public fun create(chipElementsDomainBuilder: Provider<ChipElementsDomainBuilder>,
        priceChangeInfoBuilder: Provider<PriceChangeInfoBuilder>,
        addressInfoBuilder: Provider<AddressInfoBuilder>,
        bathroomInfoBuilder: Provider<BathroomInfoBuilder>,
        homeTypeBuilder: Provider<HomeTypeBuilder>,
        newConstructionTypeBuilder: Provider<NewConstructionTypeBuilder>):
        DataChipDomainBuilderImpl_Factory = DataChipDomainBuilderImpl_Factory(
        chipElementsDomainBuilder,
        priceChangeInfoBuilder,
        addressInfoBuilder,
        bathroomInfoBuilder,
        homeTypeBuilder,
        newConstructionTypeBuilder,
    )

    // Takes builders that are already resolved and passes them straight to the constructor in the
    // same order.
    public fun newInstance(chipElementsDomainBuilder: ChipElementsDomainBuilder,
        priceChangeInfoBuilder: PriceChangeInfoBuilder, addressInfoBuilder: AddressInfoBuilder,
        bathroomInfoBuilder: BathroomInfoBuilder, homeTypeBuilder: HomeTypeBuilder,
        newConstructionTypeBuilder: NewConstructionTypeBuilder): DataChipDomainBuilderImpl =
        DataChipDomainBuilderImpl(
        chipElementsDomainBuilder,
        priceChangeInfoBuilder,
        addressInfoBuilder,
        bathroomInfoBuilder,
        homeTypeBuilder,
        newConstructionTypeBuilder,
    )
  }
}
