package com.galvedex.android.re.ui.di;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.callano.android.illuminate.analytics.ZgIlluminateAnalyticsContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IlluminateSingletonModule_ProvidesIlluminateAnalyticsContractFactory implements Provider<ZgIlluminateAnalyticsContract> {
  public static ZgIlluminateAnalyticsContract providesIlluminateAnalyticsContract(
      IlluminateSingletonModule instance, ZillowAnalyticsInterface zillowAnalyticsInterface) {
    // A null result from the module method throws NullPointerException here, so this binding never
    // hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesIlluminateAnalyticsContract(zillowAnalyticsInterface));
  }
}
