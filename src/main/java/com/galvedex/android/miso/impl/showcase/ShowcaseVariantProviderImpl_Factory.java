/*
 * Produces ShowcaseVariantProviderImpl objects, each wrapping the upsell feature manager that the
 * held provider returns at the time get() runs.
 */
package com.galvedex.android.miso.impl.showcase;

import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowcaseVariantProviderImpl_Factory implements Factory<ShowcaseVariantProviderImpl> {
  private final Provider<MisoUpsellFeatureManager> misoUpsellFeatureManagerProvider;

  public ShowcaseVariantProviderImpl_Factory(
      Provider<MisoUpsellFeatureManager> misoUpsellFeatureManagerProvider) {
    this.misoUpsellFeatureManagerProvider = misoUpsellFeatureManagerProvider;
  }

  @Override
  public ShowcaseVariantProviderImpl get() {
    // Returns a new variant provider on every call, and the feature manager comes from whatever
    // binding backs misoUpsellFeatureManagerProvider at that moment.
    return newInstance(misoUpsellFeatureManagerProvider.get());
  }

  public static ShowcaseVariantProviderImpl_Factory create(
      Provider<MisoUpsellFeatureManager> misoUpsellFeatureManagerProvider) {
    return new ShowcaseVariantProviderImpl_Factory(misoUpsellFeatureManagerProvider);
  }

  public static ShowcaseVariantProviderImpl newInstance(
      MisoUpsellFeatureManager misoUpsellFeatureManager) {
    return new ShowcaseVariantProviderImpl(misoUpsellFeatureManager);
  }
}
