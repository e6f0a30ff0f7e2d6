/*
 * Hands out the TouringPxManager created by the touring singleton module. It takes no input but
 * the module itself and applies a non-null check to the result.
 */
package com.galvedex.android.re.ui.di;

import com.galvedex.android.libs.touring.TouringPxManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TouringSingletonModule_ProvidesTourPxManagerFactory implements Provider<TouringPxManager> {
  public static TouringPxManager providesTourPxManager(TouringSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTourPxManager());
  }
}
