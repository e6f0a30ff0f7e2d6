/*
 * Supplies a ZoNativeLandingPageCoordinator by asking its provider for a navigator and passing it
 * to the activity module's providesZoNativeLandingPageCoordinator. No result is kept here, so
 * every get() resolves the navigator again and calls the module again.
 */
package com.galvedex.android.feature.claimhome.di;

import com.galvedex.android.feature.claimhome.zonativelanding.navigation.ZoNativeLandingPageCoordinator;
import com.galvedex.android.feature.claimhome.zonativelanding.navigation.ZoNativeLandingPageNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClaimHomesActivityModule_ProvidesZoNativeLandingPageCoordinatorFactory implements Provider<ZoNativeLandingPageCoordinator> {
  @Override
  public ZoNativeLandingPageCoordinator get() {
    return providesZoNativeLandingPageCoordinator(instance, navigatorProvider.get());
  }

  public static ClaimHomesActivityModule_ProvidesZoNativeLandingPageCoordinatorFactory create(
      ClaimHomesActivityModule instance, Provider<ZoNativeLandingPageNavigator> navigatorProvider) {
    return new ClaimHomesActivityModule_ProvidesZoNativeLandingPageCoordinatorFactory(instance, navigatorProvider);
  }

  /**
   * A null return is turned into a NullPointerException, so get() never hands back null.
   */
  public static ZoNativeLandingPageCoordinator providesZoNativeLandingPageCoordinator(
      ClaimHomesActivityModule instance, ZoNativeLandingPageNavigator navigator) {
    return Preconditions.checkNotNullFromProvides(instance.providesZoNativeLandingPageCoordinator(navigator));
  }

  private final ClaimHomesActivityModule instance;

  /**
   * Resolved on each get(); whether the same navigator comes back depends on that provider, not on
   * this class.
   */
  private final Provider<ZoNativeLandingPageNavigator> navigatorProvider;

  private ClaimHomesActivityModule_ProvidesZoNativeLandingPageCoordinatorFactory(
      ClaimHomesActivityModule instance,
      Provider<ZoNativeLandingPageNavigator> navigatorProvider) {
    this.instance = instance;
    this.navigatorProvider = navigatorProvider;
  }
}
