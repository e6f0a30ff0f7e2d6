/*
 * Dagger factory that builds an OnboardingManagerInitializable from three dependencies: the
 * Application, a SavedSearchManager and an AutocompleteV3Api client. create captures one Provider
 * for each dependency. Each get call resolves all three at that moment and passes them, in
 * constructor order, through newInstance. newInstance can also be called directly with objects
 * that are already built, without going through the providers.
 */
package com.galvedex.android.re.ui.onboarding;

import android.app.Application;

import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager;
import com.galvedex.android.webservices.onboarding.AutocompleteV3Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingManagerInitializable_Factory implements Factory<OnboardingManagerInitializable> {
  /**
   * Providers are stored rather than values, so no dependency is resolved until get is called.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SavedSearchManager> savedSearchManagerProvider;

  private final Provider<AutocompleteV3Api> autocompleteV3ApiProvider;

  public OnboardingManagerInitializable_Factory(Provider<Application> applicationProvider,
      Provider<SavedSearchManager> savedSearchManagerProvider,
      Provider<AutocompleteV3Api> autocompleteV3ApiProvider) {
    this.applicationProvider = applicationProvider;
    this.savedSearchManagerProvider = savedSearchManagerProvider;
    this.autocompleteV3ApiProvider = autocompleteV3ApiProvider;
  }

  @Override
  public OnboardingManagerInitializable get() {
    // All three providers are resolved again on every call. Whether the same Application, manager
    // or API object comes back each time depends on how those providers are bound, not on this
    // factory.
    return newInstance(applicationProvider.get(), savedSearchManagerProvider.get(), autocompleteV3ApiProvider.get());
  }

  public static OnboardingManagerInitializable_Factory create(Provider<Application> applicationProvider,
      Provider<SavedSearchManager> savedSearchManagerProvider,
      Provider<AutocompleteV3Api> autocompleteV3ApiProvider) {
    return new OnboardingManagerInitializable_Factory(applicationProvider, savedSearchManagerProvider, autocompleteV3ApiProvider);
  }

  public static OnboardingManagerInitializable newInstance(Application application,
      SavedSearchManager savedSearchManager, AutocompleteV3Api autocompleteV3Api) {
    return new OnboardingManagerInitializable(application, savedSearchManager, autocompleteV3Api);
  }
}
