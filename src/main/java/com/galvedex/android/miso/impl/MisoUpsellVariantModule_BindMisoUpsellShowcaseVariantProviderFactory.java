/*
 * Exposes ShowcaseVariantProviderImpl to Dagger as a MisoUpsellVariantProvider of ShowcaseVariant.
 * Each get takes an implementation from the injected provider and passes it through the binding
 * method on the module's singleton INSTANCE. The result is null-checked before it is returned.
 */
package com.galvedex.android.miso.impl;

import com.galvedex.android.miso.impl.showcase.ShowcaseVariant;
import com.galvedex.android.miso.impl.showcase.ShowcaseVariantProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MisoUpsellVariantModule_BindMisoUpsellShowcaseVariantProviderFactory implements Factory<MisoUpsellVariantProvider<ShowcaseVariant>> {
  private final Provider<ShowcaseVariantProviderImpl> implProvider;

  public MisoUpsellVariantModule_BindMisoUpsellShowcaseVariantProviderFactory(
      Provider<ShowcaseVariantProviderImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public MisoUpsellVariantProvider<ShowcaseVariant> get() {
    return bindMisoUpsellShowcaseVariantProvider(implProvider.get());
  }

  public static MisoUpsellVariantModule_BindMisoUpsellShowcaseVariantProviderFactory create(
      Provider<ShowcaseVariantProviderImpl> implProvider) {
    return new MisoUpsellVariantModule_BindMisoUpsellShowcaseVariantProviderFactory(implProvider);
  }

  public static MisoUpsellVariantProvider<ShowcaseVariant> bindMisoUpsellShowcaseVariantProvider(
      ShowcaseVariantProviderImpl impl) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // here instead of later where the value is used.
    return Preconditions.checkNotNullFromProvides(MisoUpsellVariantModule.INSTANCE.bindMisoUpsellShowcaseVariantProvider(impl));
  }
}
