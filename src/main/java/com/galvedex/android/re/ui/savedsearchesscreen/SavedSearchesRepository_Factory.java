/*
 * Builds SavedSearchesRepository objects through Dagger's Factory interface. The factory holds
 * five providers; get() takes one value from each and passes them in constructor order to
 * newInstance, which calls the repository constructor. Code that already holds the five values can
 * call newInstance directly and skip the providers.
 */
package com.galvedex.android.re.ui.savedsearchesscreen;

import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SavedSearchesRepository_Factory implements Factory<SavedSearchesRepository> {
  private final Provider<SavedSearchManager> savedSearchManagerProvider;

  private final Provider<LoginManagerInterface> loginManagerInterfaceProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<SyncSavedSearchesType> syncSavedSearchesTypeProvider;

  public SavedSearchesRepository_Factory(Provider<SavedSearchManager> savedSearchManagerProvider,
      Provider<LoginManagerInterface> loginManagerInterfaceProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<SyncSavedSearchesType> syncSavedSearchesTypeProvider) {
    this.savedSearchManagerProvider = savedSearchManagerProvider;
    this.loginManagerInterfaceProvider = loginManagerInterfaceProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.syncSavedSearchesTypeProvider = syncSavedSearchesTypeProvider;
  }

  /**
   * Creates a new repository on every call and asks each provider again each time, so any
   * single-instance behaviour must come from how this factory is bound, not from this method.
   */
  @Override
  public SavedSearchesRepository get() {
    return newInstance(savedSearchManagerProvider.get(), loginManagerInterfaceProvider.get(), appCoroutineScopeProvider.get(), buildInfoProvider.get(), syncSavedSearchesTypeProvider.get());
  }

  /**
   * Same as the constructor; the five provider types all differ, so argument order is checked at
   * compile time.
   */
  public static SavedSearchesRepository_Factory create(
      Provider<SavedSearchManager> savedSearchManagerProvider,
      Provider<LoginManagerInterface> loginManagerInterfaceProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<SyncSavedSearchesType> syncSavedSearchesTypeProvider) {
    return new SavedSearchesRepository_Factory(savedSearchManagerProvider, loginManagerInterfaceProvider, appCoroutineScopeProvider, buildInfoProvider, syncSavedSearchesTypeProvider);
  }

  /**
   * Passes its arguments on unchanged and without null checks; a null dependency reaches the
   * repository constructor as it is.
   */
  public static SavedSearchesRepository newInstance(SavedSearchManager savedSearchManager,
      LoginManagerInterface loginManagerInterface, CoroutineScope appCoroutineScope,
      BuildInfo buildInfo, SyncSavedSearchesType syncSavedSearchesType) {
    return new SavedSearchesRepository(savedSearchManager, loginManagerInterface, appCoroutineScope, buildInfo, syncSavedSearchesType);
  }
}
