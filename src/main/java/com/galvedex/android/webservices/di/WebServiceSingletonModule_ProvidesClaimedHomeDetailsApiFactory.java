/*
 * Supplies the ClaimedHomeDetailsApi by passing a Retrofit instance and a ShouldQueue value to the
 * WebServiceSingletonModule singleton.
 */
package com.galvedex.android.webservices.di;

import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomeDetailsApi;
import com.galvedex.android.webservices.data.ShouldQueue;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WebServiceSingletonModule_ProvidesClaimedHomeDetailsApiFactory {
  public static ClaimedHomeDetailsApi providesClaimedHomeDetailsApi(Retrofit retrofit,
      ShouldQueue shouldQueue) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so any
    // failure surfaces when the API is provided.
    return Preconditions.checkNotNullFromProvides(WebServiceSingletonModule.INSTANCE.providesClaimedHomeDetailsApi(retrofit, shouldQueue));
  }
}
