/*
 * Creates the RtbpHomeDatabase by handing the Android Application to the module singleton. get()
 * resolves the application through applicationProvider on each call, and the static method rejects
 * a null database.
 */
package com.galvedex.android.feature.claimhome.di;

import android.app.Application;

import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpHomeDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClaimHomesSingletonModule_ProvidesRtbpHomeDatabaseFactory implements Provider<RtbpHomeDatabase> {
  private final Provider<Application> applicationProvider;

  public ClaimHomesSingletonModule_ProvidesRtbpHomeDatabaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RtbpHomeDatabase get() {
    return providesRtbpHomeDatabase(applicationProvider.get());
  }

  /**
   * Callable directly with an Application; it throws rather than returning null if the module
   * yields no database.
   */
  public static RtbpHomeDatabase providesRtbpHomeDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(ClaimHomesSingletonModule.INSTANCE.providesRtbpHomeDatabase(application));
  }
}
