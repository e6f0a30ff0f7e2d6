/*
 * Builds DefaultActivityLifecycleHelperFactory instances for Dagger from three providers: Play
 * Services compatibility, the Google client lifecycle helper and the Google client. create wraps
 * the providers once. Each later get call resolves all three and hands the values to newInstance,
 * which calls the constructor. newInstance can also be called directly when the three values are
 * already at hand.
 */
package com.galvedex.android.re.ui.activitylifecyclehelper;

import com.galvedex.android.auth.google.GoogleClientActivityLifecycleHelper;
import com.galvedex.android.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.ui.base.auth.google.GoogleClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultActivityLifecycleHelperFactory_Factory implements Factory<DefaultActivityLifecycleHelperFactory> {
  /**
   * The three fields are held unresolved, and get asks each of them for a value on every call, so
   * whether the same object comes back each time is up to the provider.
   */
  private final Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider;

  private final Provider<GoogleClientActivityLifecycleHelper> googleClientActivityLifecycleHelperProvider;

  private final Provider<GoogleClient> googleClientProvider;

  public DefaultActivityLifecycleHelperFactory_Factory(
      Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider,
      Provider<GoogleClientActivityLifecycleHelper> googleClientActivityLifecycleHelperProvider,
      Provider<GoogleClient> googleClientProvider) {
    this.googlePlayServicesCompatibilityProvider = googlePlayServicesCompatibilityProvider;
    this.googleClientActivityLifecycleHelperProvider = googleClientActivityLifecycleHelperProvider;
    this.googleClientProvider = googleClientProvider;
  }

  @Override
  public DefaultActivityLifecycleHelperFactory get() {
    // Providers are resolved left to right, in constructor argument order, and a new factory
    // object is built on each call because newInstance always uses new.
    return newInstance(googlePlayServicesCompatibilityProvider.get(), googleClientActivityLifecycleHelperProvider.get(), googleClientProvider.get());
  }

  public static DefaultActivityLifecycleHelperFactory_Factory create(
      Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider,
      Provider<GoogleClientActivityLifecycleHelper> googleClientActivityLifecycleHelperProvider,
      Provider<GoogleClient> googleClientProvider) {
    return new DefaultActivityLifecycleHelperFactory_Factory(googlePlayServicesCompatibilityProvider, googleClientActivityLifecycleHelperProvider, googleClientProvider);
  }

  /**
   * Passes its arguments to the constructor unchanged, with no null check of its own.
   */
  public static DefaultActivityLifecycleHelperFactory newInstance(
      GooglePlayServicesCompatibility googlePlayServicesCompatibility,
      GoogleClientActivityLifecycleHelper googleClientActivityLifecycleHelper,
      GoogleClient googleClient) {
    return new DefaultActivityLifecycleHelperFactory(googlePlayServicesCompatibility, googleClientActivityLifecycleHelper, googleClient);
  }
}
