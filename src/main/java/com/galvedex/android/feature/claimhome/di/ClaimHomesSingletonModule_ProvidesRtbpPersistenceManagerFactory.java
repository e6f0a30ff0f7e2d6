/*
 * Assembles an RtbpPersistenceManager from two dependencies, a web service client and the
 * RtbpHomeDatabase. The constructor only stores the two providers. get() resolves both, client
 * first and then database, and passes them to the static method. That method delegates to the
 * module singleton and refuses a null result.
 */
package com.galvedex.android.feature.claimhome.di;

import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpHomeDatabase;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpPersistenceManager;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClaimHomesSingletonModule_ProvidesRtbpPersistenceManagerFactory implements Provider<RtbpPersistenceManager> {
  /**
   * Resolved before the database provider in get(), so any failure while building the client
   * surfaces before the database is requested.
   */
  private final Provider<ZillowWebServiceClient> zillowWebServiceClientProvider;

  private final Provider<RtbpHomeDatabase> rtbpHomeDatabaseProvider;

  public ClaimHomesSingletonModule_ProvidesRtbpPersistenceManagerFactory(
      Provider<ZillowWebServiceClient> zillowWebServiceClientProvider,
      Provider<RtbpHomeDatabase> rtbpHomeDatabaseProvider) {
    this.zillowWebServiceClientProvider = zillowWebServiceClientProvider;
    this.rtbpHomeDatabaseProvider = rtbpHomeDatabaseProvider;
  }

  @Override
  public RtbpPersistenceManager get() {
    return providesRtbpPersistenceManager(zillowWebServiceClientProvider.get(), rtbpHomeDatabaseProvider.get());
  }

  /**
   * The static form lets callers pass both instances directly, bypassing the providers; the
   * argument order must match the module method's parameters.
   */
  public static RtbpPersistenceManager providesRtbpPersistenceManager(
      ZillowWebServiceClient zillowWebServiceClient, RtbpHomeDatabase rtbpHomeDatabase) {
    return Preconditions.checkNotNullFromProvides(ClaimHomesSingletonModule.INSTANCE.providesRtbpPersistenceManager(zillowWebServiceClient, rtbpHomeDatabase));
  }
}
