/*
 * A Dagger factory that builds ShareUtils from four dependencies: a favorite-home manager, a UI
 * analytics interface, build information and a login manager. Each of the four providers is stored
 * once at construction. get() resolves all four on every call and passes them to newInstance in a
 * fixed order, so the constructor's parameter order must match that order. create builds the
 * factory from the providers, while newInstance takes already-resolved values.
 */
package com.galvedex.android.re.ui.util;

import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareUtils_Factory implements Factory<ShareUtils> {
  private final Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider;

  private final Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  public ShareUtils_Factory(Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<LoginManagerInterface> loginManagerProvider) {
    this.favoriteHomeManagerInterfaceProvider = favoriteHomeManagerInterfaceProvider;
    this.reuiAnalyticsInterfaceProvider = reuiAnalyticsInterfaceProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public ShareUtils get() {
    // The providers are resolved left to right in constructor order, and a new ShareUtils is
    // returned on each call.
    return newInstance(favoriteHomeManagerInterfaceProvider.get(), reuiAnalyticsInterfaceProvider.get(), buildInfoProvider.get(), loginManagerProvider.get());
  }

  /**
   * Takes its arguments in the same order as the constructor of this factory.
   */
  public static ShareUtils_Factory create(
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<LoginManagerInterface> loginManagerProvider) {
    return new ShareUtils_Factory(favoriteHomeManagerInterfaceProvider, reuiAnalyticsInterfaceProvider, buildInfoProvider, loginManagerProvider);
  }

  /**
   * Passes its arguments straight to the ShareUtils constructor, keeping the order used by get().
   */
  public static ShareUtils newInstance(
      FavoriteHomeManagerInterface favoriteHomeManagerInterface,
      REUIAnalyticsInterface reuiAnalyticsInterface, BuildInfo buildInfo,
      LoginManagerInterface loginManager) {
    return new ShareUtils(favoriteHomeManagerInterface, reuiAnalyticsInterface, buildInfo, loginManager);
  }
}
