/*
 * Asks the touring singleton module for a string-to-string map built from the base application and
 * the web service client. It throws NullPointerException if the module returns null instead of a
 * map.
 */
package com.galvedex.android.re.ui.di;

import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class TouringSingletonModule_ProvidesEconsentAppIdentityFactory implements Provider<Map<String, String>> {
  /**
   * The result has the same Map<String, String> type as the econsentAppIdMap argument of the
   * Econsent factory, so it can be passed straight to that factory. Only null is rejected; an
   * empty map passes through unchanged.
   */
  public static Map<String, String> providesEconsentAppIdentity(TouringSingletonModule instance,
      ZillowBaseApplication zillowBaseApplication,
      ZillowWebServiceClient zillowWebServiceClient) {
    return Preconditions.checkNotNullFromProvides(instance.providesEconsentAppIdentity(zillowBaseApplication, zillowWebServiceClient));
  }
}
