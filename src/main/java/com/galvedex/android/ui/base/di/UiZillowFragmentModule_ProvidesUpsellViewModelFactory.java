/*
 * Creates an UpsellViewModel from UiZillowFragmentModule, the current Fragment and a map from
 * UpsellType to UpsellCreator. get() pulls both dependencies from their providers at call time,
 * then the static method asks the module to build the view model and rejects a null result.
 */
package com.galvedex.android.ui.base.di;

import androidx.fragment.app.Fragment;

import com.galvedex.android.ui.base.upsell.UpsellCreator;
import com.galvedex.android.ui.base.upsell.UpsellType;
import com.galvedex.android.ui.base.upsell.UpsellViewModel;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UiZillowFragmentModule_ProvidesUpsellViewModelFactory implements Provider {
  private final UiZillowFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  // The provider supplies the map of creators keyed by upsell type; this class neither fills nor
  // checks it.
  private final Provider<Map<UpsellType, UpsellCreator>> upsellTemplateMapProvider;

  public UiZillowFragmentModule_ProvidesUpsellViewModelFactory(UiZillowFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<Map<UpsellType, UpsellCreator>> upsellTemplateMapProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.upsellTemplateMapProvider = upsellTemplateMapProvider;
  }

  @Override
  public UpsellViewModel get() {
    // Both providers are read on each get(), so whatever they return at that moment is what the
    // module receives.
    return providesUpsellViewModel(module, fragmentProvider.get(), upsellTemplateMapProvider.get());
  }

  public static UpsellViewModel providesUpsellViewModel(UiZillowFragmentModule instance,
      Fragment fragment, Map<UpsellType, UpsellCreator> upsellTemplateMap) {
    return Preconditions.checkNotNullFromProvides(instance.providesUpsellViewModel(fragment, upsellTemplateMap));
  }
}
