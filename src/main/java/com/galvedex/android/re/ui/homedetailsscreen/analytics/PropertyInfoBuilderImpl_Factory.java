/*
 * Creates PropertyInfoBuilderImpl objects for Dagger from one ForSalePropertyInfoBuilder provider.
 * The constructor or create stores the provider, and get reads it once per call and forwards it to
 * newInstance, which calls the PropertyInfoBuilderImpl constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.analytics;

import com.galvedex.android.re.ui.homedetailsscreen.analytics.forsale.ForSalePropertyInfoBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyInfoBuilderImpl_Factory implements Factory<PropertyInfoBuilderImpl> {
  private final Provider<ForSalePropertyInfoBuilder> forSalePropertyInfoBuilderProvider;

  public PropertyInfoBuilderImpl_Factory(
      Provider<ForSalePropertyInfoBuilder> forSalePropertyInfoBuilderProvider) {
    this.forSalePropertyInfoBuilderProvider = forSalePropertyInfoBuilderProvider;
  }

  @Override
  public PropertyInfoBuilderImpl get() {
    // Each call returns a new PropertyInfoBuilderImpl; whether the ForSalePropertyInfoBuilder
    // inside it is shared depends on the provider given.
    return newInstance(forSalePropertyInfoBuilderProvider.get());
  }

  public static PropertyInfoBuilderImpl_Factory create(
      Provider<ForSalePropertyInfoBuilder> forSalePropertyInfoBuilderProvider) {
    return new PropertyInfoBuilderImpl_Factory(forSalePropertyInfoBuilderProvider);
  }

  public static PropertyInfoBuilderImpl newInstance(
      ForSalePropertyInfoBuilder forSalePropertyInfoBuilder) {
    return new PropertyInfoBuilderImpl(forSalePropertyInfoBuilder);
  }
}
