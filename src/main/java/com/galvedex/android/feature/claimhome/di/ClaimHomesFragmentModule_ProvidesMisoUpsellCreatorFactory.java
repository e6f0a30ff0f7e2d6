/*
 * Builds the fragment-scoped UpsellCreator by calling the module's providesMisoUpsellCreator with
 * a FeatureUtil and the current Fragment taken from their providers. Unlike the singleton-module
 * factories, it keeps a module instance, because the module method is called on that object.
 */
package com.galvedex.android.feature.claimhome.di;

import androidx.fragment.app.Fragment;

import com.galvedex.android.ui.base.upsell.UpsellCreator;
import com.galvedex.android.ui.base.util.FeatureUtil;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClaimHomesFragmentModule_ProvidesMisoUpsellCreatorFactory implements Provider<UpsellCreator> {
  private final ClaimHomesFragmentModule module;

  private final Provider<FeatureUtil> featureUtilProvider;

  private final Provider<Fragment> fragmentProvider;

  public ClaimHomesFragmentModule_ProvidesMisoUpsellCreatorFactory(ClaimHomesFragmentModule module,
      Provider<FeatureUtil> featureUtilProvider, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.featureUtilProvider = featureUtilProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UpsellCreator get() {
    return providesMisoUpsellCreator(module, featureUtilProvider.get(), fragmentProvider.get());
  }

  public static UpsellCreator providesMisoUpsellCreator(ClaimHomesFragmentModule instance,
      FeatureUtil featureUtil, Fragment fragment) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null UpsellCreator.
    return Preconditions.checkNotNullFromProvides(instance.providesMisoUpsellCreator(featureUtil, fragment));
  }
}
