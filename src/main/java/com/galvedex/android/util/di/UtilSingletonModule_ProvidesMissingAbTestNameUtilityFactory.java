/*
 * Builds a MissingAbTestNameUtility by passing an ABTestManager to UtilSingletonModule.INSTANCE.
 * get() pulls the manager from the provider given to create() and calls the static method. Callers
 * who already hold a manager can call that static method directly. The provider is the factory's
 * only state.
 */
package com.galvedex.android.util.di;

import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.MissingAbTestNameUtility;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilSingletonModule_ProvidesMissingAbTestNameUtilityFactory implements Provider<MissingAbTestNameUtility> {
  @Override
  public MissingAbTestNameUtility get() {
    // This factory does no caching. Whether each call gets a fresh ABTestManager depends entirely
    // on the provider passed to create().
    return providesMissingAbTestNameUtility(abTestManagerProvider.get());
  }

  public static UtilSingletonModule_ProvidesMissingAbTestNameUtilityFactory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new UtilSingletonModule_ProvidesMissingAbTestNameUtilityFactory(abTestManagerProvider);
  }

  public static MissingAbTestNameUtility providesMissingAbTestNameUtility(
      ABTestManager abTestManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UtilSingletonModule.INSTANCE.providesMissingAbTestNameUtility(abTestManager));
  }

  private final Provider<ABTestManager> abTestManagerProvider;

  /**
   * Private, so factories can only be made through create().
   */
  private UtilSingletonModule_ProvidesMissingAbTestNameUtilityFactory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }
}
