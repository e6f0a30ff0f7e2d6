/*
 * Builds OffMarketDataChipDomainBuilder objects for Dagger injection. The constructor, or create,
 * stores five javax.inject.Provider references. Each get() call resolves one value from every
 * provider and hands them to newInstance, which calls the builder's constructor. Dagger's Factory
 * extends Provider, so an instance of this class can itself be passed wherever a
 * Provider<OffMarketDataChipDomainBuilder> is expected.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.hubandspoke;

import com.galvedex.android.hdp.datachip.data.builder.AddressInfoBuilder;
import com.galvedex.android.hdp.datachip.data.builder.PriceChangeInfoBuilder;
import com.galvedex.android.hdp.hometype.HomeTypeBuilder;
import com.galvedex.android.off.market.hdp.android.pub.hubandspoke.datachip.OffMarketChipElementsDomainBuilder;
import com.galvedex.android.resource.provider.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffMarketDataChipDomainBuilder_Factory implements Factory<OffMarketDataChipDomainBuilder> {
  private final Provider<OffMarketChipElementsDomainBuilder> chipElementsDomainBuilderProvider;

  private final Provider<PriceChangeInfoBuilder> priceChangeInfoBuilderProvider;

  private final Provider<AddressInfoBuilder> addressInfoBuilderProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<HomeTypeBuilder> homeTypeBuilderProvider;

  /**
   * Providers are only stored here, never called, so creating the factory builds no dependency. A
   * null provider is not rejected and only shows up as a NullPointerException on the first get().
   */
  public OffMarketDataChipDomainBuilder_Factory(
      Provider<OffMarketChipElementsDomainBuilder> chipElementsDomainBuilderProvider,
      Provider<PriceChangeInfoBuilder> priceChangeInfoBuilderProvider,
      Provider<AddressInfoBuilder> addressInfoBuilderProvider,
      Provider<StringProvider> stringProvider, Provider<HomeTypeBuilder> homeTypeBuilderProvider) {
    this.chipElementsDomainBuilderProvider = chipElementsDomainBuilderProvider;
    this.priceChangeInfoBuilderProvider = priceChangeInfoBuilderProvider;
    this.addressInfoBuilderProvider = addressInfoBuilderProvider;
    this.stringProvider = stringProvider;
    this.homeTypeBuilderProvider = homeTypeBuilderProvider;
  }

  @Override
  public OffMarketDataChipDomainBuilder get() {
    // Java evaluates these five provider calls left to right, so dependencies are requested in
    // constructor-parameter order. If one provider throws, the later ones are not called and no
    // builder is made.
    return newInstance(
        chipElementsDomainBuilderProvider.get(),
        priceChangeInfoBuilderProvider.get(),
        addressInfoBuilderProvider.get(),
        stringProvider.get(),
        homeTypeBuilderProvider.get());
  }

  public static OffMarketDataChipDomainBuilder_Factory create(
      Provider<OffMarketChipElementsDomainBuilder> chipElementsDomainBuilderProvider,
      Provider<PriceChangeInfoBuilder> priceChangeInfoBuilderProvider,
      Provider<AddressInfoBuilder> addressInfoBuilderProvider,
      Provider<StringProvider> stringProvider,
      Provider<HomeTypeBuilder> homeTypeBuilderProvider) {
    return new OffMarketDataChipDomainBuilder_Factory(chipElementsDomainBuilderProvider, priceChangeInfoBuilderProvider, addressInfoBuilderProvider, stringProvider, homeTypeBuilderProvider);
  }

  /**
   * Bypasses the providers, letting a caller or test pass ready dependencies straight to the
   * constructor. Each call returns a new builder object.
   */
  public static OffMarketDataChipDomainBuilder newInstance(
      OffMarketChipElementsDomainBuilder chipElementsDomainBuilder,
      PriceChangeInfoBuilder priceChangeInfoBuilder, AddressInfoBuilder addressInfoBuilder,
      StringProvider stringProvider, HomeTypeBuilder homeTypeBuilder) {
    return new OffMarketDataChipDomainBuilder(chipElementsDomainBuilder, priceChangeInfoBuilder, addressInfoBuilder, stringProvider, homeTypeBuilder);
  }
}
