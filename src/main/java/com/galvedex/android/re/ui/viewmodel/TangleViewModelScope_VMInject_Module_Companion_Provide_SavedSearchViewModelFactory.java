/*
 * Produces SavedSearchViewModel objects by forwarding eight dependency providers to
 * TangleViewModelScope_VMInject_Module.Companion.provide_SavedSearchViewModel.
 * SavedSearchViewModelProviderFactory_Factory resolves its providers and calls a constructor. This
 * class instead passes the Provider objects unresolved, so the module method controls when each
 * dependency is obtained and how the model is built. The constructor or create stores the
 * providers, and get hands them all to the static provide method, which rejects a null result.
 */
package com.galvedex.android.re.ui.viewmodel;

import com.galvedex.android.hiddenhomes.HiddenHomesInterface;
import com.galvedex.android.hiddenhomes.HiddenHomesUtil;
import com.galvedex.android.propertysearch.PropertySearchApiController;
import com.galvedex.android.re.ui.SaveSearchUtil;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.webservices.property.SchoolDetailsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TangleViewModelScope_VMInject_Module_Companion_Provide_SavedSearchViewModelFactory implements Factory<SavedSearchViewModel> {
  private final Provider<FavoriteHomeManagerInterface> favoriteHomeManagerProvider;

  private final Provider<PropertySearchApiController> propertySearchProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<SaveSearchUtil> saveSearchUtilProvider;

  private final Provider<HiddenHomesUtil> hiddenHomesUtilProvider;

  /**
   * Holds the same HiddenHomesInterface dependency that the other factory names
   * hiddenHomesInterfaceProvider; here it is called hiddenHomesManagerProvider and is passed
   * sixth.
   */
  private final Provider<HiddenHomesInterface> hiddenHomesManagerProvider;

  private final Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider;

  private final Provider<SchoolDetailsApi> schoolDetailsApiProvider;

  public TangleViewModelScope_VMInject_Module_Companion_Provide_SavedSearchViewModelFactory(
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerProvider,
      Provider<PropertySearchApiController> propertySearchProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<SaveSearchUtil> saveSearchUtilProvider,
      Provider<HiddenHomesUtil> hiddenHomesUtilProvider,
      Provider<HiddenHomesInterface> hiddenHomesManagerProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<SchoolDetailsApi> schoolDetailsApiProvider) {
    // Providers are stored as given, without null checks; this class never calls get on them, so a
    // null one would reach the module method unchanged.
    this.favoriteHomeManagerProvider = favoriteHomeManagerProvider;
    this.propertySearchProvider = propertySearchProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.saveSearchUtilProvider = saveSearchUtilProvider;
    this.hiddenHomesUtilProvider = hiddenHomesUtilProvider;
    this.hiddenHomesManagerProvider = hiddenHomesManagerProvider;
    this.reuiAnalyticsInterfaceProvider = reuiAnalyticsInterfaceProvider;
    this.schoolDetailsApiProvider = schoolDetailsApiProvider;
  }

  @Override
  public SavedSearchViewModel get() {
    // Every call forwards the same eight provider objects, so repeated get calls differ only in
    // what the module method does with them; nothing is cached here.
    return provide_SavedSearchViewModel(favoriteHomeManagerProvider, propertySearchProvider, loginManagerProvider, saveSearchUtilProvider, hiddenHomesUtilProvider, hiddenHomesManagerProvider, reuiAnalyticsInterfaceProvider, schoolDetailsApiProvider);
  }

  /**
   * Returns a new factory object on each call; a caller that needs one shared instance must keep
   * it.
   */
  public static TangleViewModelScope_VMInject_Module_Companion_Provide_SavedSearchViewModelFactory create(
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerProvider,
      Provider<PropertySearchApiController> propertySearchProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<SaveSearchUtil> saveSearchUtilProvider,
      Provider<HiddenHomesUtil> hiddenHomesUtilProvider,
      Provider<HiddenHomesInterface> hiddenHomesManagerProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<SchoolDetailsApi> schoolDetailsApiProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_SavedSearchViewModelFactory(favoriteHomeManagerProvider, propertySearchProvider, loginManagerProvider, saveSearchUtilProvider, hiddenHomesUtilProvider, hiddenHomesManagerProvider, reuiAnalyticsInterfaceProvider, schoolDetailsApiProvider);
  }

  /**
   * This static form lets a caller with its own providers obtain the model without constructing
   * this factory; the argument order must match the module method's parameters.
   */
  public static SavedSearchViewModel provide_SavedSearchViewModel(
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerProvider,
      Provider<PropertySearchApiController> propertySearchProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<SaveSearchUtil> saveSearchUtilProvider,
      Provider<HiddenHomesUtil> hiddenHomesUtilProvider,
      Provider<HiddenHomesInterface> hiddenHomesManagerProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<SchoolDetailsApi> schoolDetailsApiProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_SavedSearchViewModel(favoriteHomeManagerProvider, propertySearchProvider, loginManagerProvider, saveSearchUtilProvider, hiddenHomesUtilProvider, hiddenHomesManagerProvider, reuiAnalyticsInterfaceProvider, schoolDetailsApiProvider));
  }
}
