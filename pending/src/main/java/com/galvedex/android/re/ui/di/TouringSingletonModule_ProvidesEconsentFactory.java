/*
 * Obtains an Econsent instance from the touring singleton module, using the web service client and
 * an app ID map, and checks that the result is non-null.
 */
package com.galvedex.android.re.ui.di;

import com.galvedex.android.feature.econsent.Econsent;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class TouringSingletonModule_ProvidesEconsentFactory implements Provider<Econsent> {
  public static Econsent providesEconsent(TouringSingletonModule instance,
      ZillowWebServiceClient zillowWebServiceClient, Map<String, String> econsentAppIdMap) {
    // Only the returned object is checked. A null or empty map argument is forwarded as is, so any
    // validation of it is left to the module.
    return Preconditions.checkNotNullFromProvides(instance.providesEconsent(zillowWebServiceClient, econsentAppIdMap));
  }
}
