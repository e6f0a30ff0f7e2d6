/*
 * Obtains the viewed home's HomeInfo from the fragment module, given the Fragment, through a
 * static method that throws rather than return a null result.
 */
package com.galvedex.android.zo.estsaleprice;

import androidx.fragment.app.Fragment;

import com.galvedex.android.data.HomeInfo;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EstimatedSalePriceUpsellFragmentModule_ProvidesViewedHomeInfoFactory implements Provider<HomeInfo> {
  public static HomeInfo providesViewedHomeInfo(EstimatedSalePriceUpsellFragmentModule instance,
      Fragment fragment) {

    return Preconditions.checkNotNullFromProvides(instance.providesViewedHomeInfo(fragment));
  }

  @Override
  public HomeInfo get() {
    return providesViewedHomeInfo(null, null);
  }
}
