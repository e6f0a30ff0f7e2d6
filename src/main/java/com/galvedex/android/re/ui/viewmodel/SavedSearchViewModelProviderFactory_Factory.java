/*
 * Builds SavedSearchViewModelProviderFactory objects from eight injected dependency providers. The
 * constructor or create stores the providers. Each get call resolves all eight and passes the
 * results to newInstance, which calls the target constructor directly. Nothing is cached here, so
 * every get yields a new object; whether the dependencies themselves are shared depends on the
 * providers supplied.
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

import javax.inject.Provider;

public final class SavedSearchViewModelProviderFactory_Factory implements Factory<SavedSearchViewModelProviderFactory> {
  /**
   * Each provider field is final and set once in the constructor; get reads from the provider on
   * every call, never from a stored value.
   */
  private final Provider<FavoriteHomeManagerInterface> favoriteHomeManagerProvider;

  private final Provider<PropertySearchApiController> propertySearchProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<SaveSearchUtil> saveSearchUtilProvider;

  private final Provider<HiddenHomesUtil> hiddenHomesUtilProvider;

  /**
   * Supplies the HiddenHomesInterface argument, kept separate from hiddenHomesUtilProvider; the
   * two values are passed fifth and sixth respectively.
   */
  private final Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider;

  private final Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider;

  private final Provider<SchoolDetailsApi> schoolDetailsApiProvider;

  public SavedSearchViewModelProviderFactory_Factory(
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerProvider,
      Provider<PropertySearchApiController> propertySearchProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<SaveSearchUtil> saveSearchUtilProvider,
      Provider<HiddenHomesUtil> hiddenHomesUtilProvider,
      Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<SchoolDetailsApi> schoolDetailsApiProvider) {
    // Null providers are not rejected here; a null one only shows up as a NullPointerException
    // when get calls it.
    this.favoriteHomeManagerProvider = favoriteHomeManagerProvider;
    this.propertySearchProvider = propertySearchProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.saveSearchUtilProvider = saveSearchUtilProvider;
    this.hiddenHomesUtilProvider = hiddenHomesUtilProvider;
    this.hiddenHomesInterfaceProvider = hiddenHomesInterfaceProvider;
    this.reuiAnalyticsInterfaceProvider = reuiAnalyticsInterfaceProvider;
    this.schoolDetailsApiProvider = schoolDetailsApiProvider;
  }

  @Override
  public SavedSearchViewModelProviderFactory get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order,
    // favorite-home manager first and school details API last; if one throws, the later ones are
    // not called and no instance is built.
    return newInstance(favoriteHomeManagerProvider.get(), propertySearchProvider.get(), loginManagerProvider.get(), saveSearchUtilProvider.get(), hiddenHomesUtilProvider.get(), hiddenHomesInterfaceProvider.get(), reuiAnalyticsInterfaceProvider.get(), schoolDetailsApiProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning a new factory object on each call
   * rather than a shared one.
   */
  public static SavedSearchViewModelProviderFactory_Factory create(
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerProvider,
      Provider<PropertySearchApiController> propertySearchProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<SaveSearchUtil> saveSearchUtilProvider,
      Provider<HiddenHomesUtil> hiddenHomesUtilProvider,
      Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<SchoolDetailsApi> schoolDetailsApiProvider) {
    return new SavedSearchViewModelProviderFactory_Factory(favoriteHomeManagerProvider, propertySearchProvider, loginManagerProvider, saveSearchUtilProvider, hiddenHomesUtilProvider, hiddenHomesInterfaceProvider, reuiAnalyticsInterfaceProvider, schoolDetailsApiProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the target without any providers;
   * the argument order here is the order get uses and the order the target constructor receives.
   */
  public static SavedSearchViewModelProviderFactory newInstance(
      FavoriteHomeManagerInterface favoriteHomeManager,
      PropertySearchApiController propertySearchApiController, LoginManagerInterface loginManager,
      SaveSearchUtil saveSearchUtil, HiddenHomesUtil hiddenHomesUtil,
      HiddenHomesInterface hiddenHomesInterface, REUIAnalyticsInterface reuiAnalyticsInterface,
      SchoolDetailsApi schoolDetailsApi) {
    return new SavedSearchViewModelProviderFactory(favoriteHomeManager, propertySearchApiController, loginManager, saveSearchUtil, hiddenHomesUtil, hiddenHomesInterface, reuiAnalyticsInterface, schoolDetailsApi);
  }
}
