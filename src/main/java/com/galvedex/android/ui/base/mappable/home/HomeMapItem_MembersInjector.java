/*
 * Fills the dependency fields of a HomeMapItem through Dagger's MembersInjector contract. The
 * constructor stores five providers, and injectMembers resolves four of them to instances and
 * assigns each through a static helper. The ViewedStateManager provider is different: it is handed
 * to the item unresolved, so the item fetches that manager itself later. The static helpers can
 * also be used directly to set one field.
 */
package com.galvedex.android.ui.base.mappable.home;

import com.galvedex.android.ui.base.ImageResolution;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;
import com.galvedex.android.ui.base.managers.viewedstate.ViewedStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMapItem_MembersInjector implements MembersInjector<HomeMapItem> {
  private final Provider<ClaimHomeManagerInterface> claimHomeManagerProvider;

  private final Provider<ImageResolution> imageResolutionProvider;

  private final Provider<SearchFilterManagerInterface> searchFilterManagerProvider;

  private final Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider;

  /**
   * Kept as a provider and passed through unchanged, unlike the other four, which are resolved in
   * injectMembers.
   */
  private final Provider<ViewedStateManager> viewedStateManagerProvider;

  public HomeMapItem_MembersInjector(
      Provider<ClaimHomeManagerInterface> claimHomeManagerProvider,
      Provider<ImageResolution> imageResolutionProvider,
      Provider<SearchFilterManagerInterface> searchFilterManagerProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider,
      Provider<ViewedStateManager> viewedStateManagerProvider) {
    this.claimHomeManagerProvider = claimHomeManagerProvider;
    this.imageResolutionProvider = imageResolutionProvider;
    this.searchFilterManagerProvider = searchFilterManagerProvider;
    this.favoriteHomeManagerInterfaceProvider = favoriteHomeManagerInterfaceProvider;
    this.viewedStateManagerProvider = viewedStateManagerProvider;
  }

  /**
   * Fetches four instances per call, so a second injection of the same item replaces those fields
   * with newly fetched values.
   */
  @Override
  public void injectMembers(HomeMapItem instance) {
    injectClaimHomeManager(instance, claimHomeManagerProvider.get());
    injectSearchFilterManager(instance, searchFilterManagerProvider.get());
    injectFavoriteHomeManagerInterface(instance, favoriteHomeManagerInterfaceProvider.get());
    // The provider itself is stored on the item, so no ViewedStateManager is obtained here;
    // HomeMapItem must call get() when it needs the manager.
    injectViewedStateManagerProvider(instance, viewedStateManagerProvider);
    injectImageResolution(instance, imageResolutionProvider.get());
  }

  public static void injectClaimHomeManager(HomeMapItem instance,
      ClaimHomeManagerInterface claimHomeManager) {
    instance.claimHomeManager = claimHomeManager;
  }

  public static void injectSearchFilterManager(HomeMapItem instance,
      SearchFilterManagerInterface searchFilterManager) {
    instance.searchFilterManager = searchFilterManager;
  }

  public static void injectFavoriteHomeManagerInterface(HomeMapItem instance,
      FavoriteHomeManagerInterface favoriteHomeManagerInterface) {
    instance.favoriteHomeManagerInterface = favoriteHomeManagerInterface;
  }

  /**
   * Takes a Provider, not a ViewedStateManager, matching the field type on HomeMapItem.
   */
  public static void injectViewedStateManagerProvider(HomeMapItem instance,
      Provider<ViewedStateManager> viewedStateManagerProvider) {
    instance.viewedStateManagerProvider = viewedStateManagerProvider;
  }

  /**
   * Runs last in injectMembers, unlike its second position in the constructor; the helpers write
   * separate fields, so this order has no effect on the result.
   */
  public static void injectImageResolution(HomeMapItem instance, ImageResolution imageResolution) {
    instance.imageResolution = imageResolution;
  }
}
