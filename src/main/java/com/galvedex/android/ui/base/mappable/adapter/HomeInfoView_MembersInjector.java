/*
 * Fills the dependency fields of a HomeInfoView through Dagger's MembersInjector contract. The
 * constructor only stores eight providers; nothing is fetched until injectMembers runs, which
 * calls get() on each provider once and hands the result to a matching static helper. Each helper
 * assigns one field straight onto the view, so those fields must be visible from this package. The
 * static helpers can also be called on their own to set a single dependency without any provider.
 */
package com.galvedex.android.ui.base.mappable.adapter;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.image.loading.ZillowImageLoader;
import com.galvedex.android.shopping.analytics.ShoppingAnalytics;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeInfoView_MembersInjector implements MembersInjector<HomeInfoView> {
  /**
   * Every field holds a provider rather than a finished object, so building this injector does not
   * create any analytics, manager or image loader instance.
   */
  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider;

  private final Provider<ClaimHomeManagerInterface> claimHomeManagerInterfaceProvider;

  private final Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider;

  private final Provider<LoginManagerInterface> loginManagerInterfaceProvider;

  private final Provider<ShoppingAnalytics> shoppingAnalyticsProvider;

  private final Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider;

  private final Provider<PropertyTagManagerInterface> propertyTagManagerInterfaceProvider;

  private final Provider<ZillowImageLoader> zillowImageLoaderProvider;

  /**
   * Parameters are stored in the order given, and each one is paired with the field of the same
   * type; swapping two providers of different types would not compile.
   */
  public HomeInfoView_MembersInjector(Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider,
      Provider<ClaimHomeManagerInterface> claimHomeManagerInterfaceProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider,
      Provider<LoginManagerInterface> loginManagerInterfaceProvider,
      Provider<ShoppingAnalytics> shoppingAnalyticsProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<PropertyTagManagerInterface> propertyTagManagerInterfaceProvider,
      Provider<ZillowImageLoader> zillowImageLoaderProvider) {
    this.zillowAnalyticsProvider = zillowAnalyticsProvider;
    this.claimHomeManagerInterfaceProvider = claimHomeManagerInterfaceProvider;
    this.favoriteHomeManagerInterfaceProvider = favoriteHomeManagerInterfaceProvider;
    this.loginManagerInterfaceProvider = loginManagerInterfaceProvider;
    this.shoppingAnalyticsProvider = shoppingAnalyticsProvider;
    this.reuiAnalyticsInterfaceProvider = reuiAnalyticsInterfaceProvider;
    this.propertyTagManagerInterfaceProvider = propertyTagManagerInterfaceProvider;
    this.zillowImageLoaderProvider = zillowImageLoaderProvider;
  }

  /**
   * Each call fetches a fresh value from every provider and overwrites the view's fields, so
   * injecting the same view twice replaces all eight dependencies. Whether the objects are shared
   * depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(HomeInfoView instance) {
    // The order of the eight calls matters only if a provider's get() has side effects; the
    // helpers themselves just assign independent fields.
    injectZillowAnalyticsInterface(instance, zillowAnalyticsProvider.get());
    injectClaimHomeManager(instance, claimHomeManagerInterfaceProvider.get());
    injectFavoriteHomeManagerInterface(instance, favoriteHomeManagerInterfaceProvider.get());
    injectLoginManagerInterface(instance, loginManagerInterfaceProvider.get());
    injectShoppingAnalytics(instance, shoppingAnalyticsProvider.get());
    injectReuiAnalyticsInterface(instance, reuiAnalyticsInterfaceProvider.get());
    injectPropertyTagManager(instance, propertyTagManagerInterfaceProvider.get());
    injectZillowImageLoader(instance, zillowImageLoaderProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument leaves the view's field
   * null.
   */
  public static void injectReuiAnalyticsInterface(HomeInfoView instance,
      REUIAnalyticsInterface reuiAnalyticsInterface) {
    instance.reuiAnalyticsInterface = reuiAnalyticsInterface;
  }

  public static void injectClaimHomeManager(HomeInfoView instance,
      ClaimHomeManagerInterface claimHomeManager) {
    instance.claimHomeManager = claimHomeManager;
  }

  public static void injectPropertyTagManager(HomeInfoView instance,
      PropertyTagManagerInterface propertyTagManager) {
    instance.propertyTagManager = propertyTagManager;
  }

  public static void injectZillowImageLoader(HomeInfoView instance,
      ZillowImageLoader zillowImageLoader) {
    instance.zillowImageLoader = zillowImageLoader;
  }

  public static void injectFavoriteHomeManagerInterface(HomeInfoView instance,
      FavoriteHomeManagerInterface favoriteHomeManagerInterface) {
    instance.favoriteHomeManagerInterface = favoriteHomeManagerInterface;
  }

  public static void injectLoginManagerInterface(HomeInfoView instance,
      LoginManagerInterface loginManagerInterface) {
    instance.loginManagerInterface = loginManagerInterface;
  }

  /**
   * Same pattern as the other helpers: one direct field write on the passed view.
   */
  public static void injectZillowAnalyticsInterface(HomeInfoView instance,
      ZillowAnalyticsInterface zillowAnalyticsInterface) {
    instance.zillowAnalyticsInterface = zillowAnalyticsInterface;
  }

  public static void injectShoppingAnalytics(HomeInfoView instance,
      ShoppingAnalytics shoppingAnalytics) {
    instance.shoppingAnalytics = shoppingAnalytics;
  }
}
