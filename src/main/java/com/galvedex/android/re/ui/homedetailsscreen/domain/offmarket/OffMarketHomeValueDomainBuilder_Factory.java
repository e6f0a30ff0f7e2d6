/*
 * Supplies OffMarketHomeValueDomainBuilder objects through Dagger's Factory, each built from one
 * HomeTypeBuilder taken from the stored provider when get runs.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket;

import com.galvedex.android.hdp.hometype.HomeTypeBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffMarketHomeValueDomainBuilder_Factory implements Factory<OffMarketHomeValueDomainBuilder> {
  private final Provider<HomeTypeBuilder> homeTypeBuilderProvider;

  public OffMarketHomeValueDomainBuilder_Factory(
      Provider<HomeTypeBuilder> homeTypeBuilderProvider) {
    this.homeTypeBuilderProvider = homeTypeBuilderProvider;
  }

  /**
   * Every call makes a new OffMarketHomeValueDomainBuilder and asks the provider again, so whether
   * two builders share a HomeTypeBuilder depends on that provider's binding.
   */
  @Override
  public OffMarketHomeValueDomainBuilder get() {
    return newInstance(homeTypeBuilderProvider.get());
  }

  public static OffMarketHomeValueDomainBuilder_Factory create(
      Provider<HomeTypeBuilder> homeTypeBuilderProvider) {
    return new OffMarketHomeValueDomainBuilder_Factory(homeTypeBuilderProvider);
  }

  public static OffMarketHomeValueDomainBuilder newInstance(HomeTypeBuilder homeTypeBuilder) {
    return new OffMarketHomeValueDomainBuilder(homeTypeBuilder);
  }
}
