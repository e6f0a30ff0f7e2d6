/*
 * Provides a UrlBuilderUseCase by forwarding to the module singleton, with no inputs.
 */
package com.galvedex.android.feature.claimhome.di;

import com.galvedex.android.feature.claimhome.zonativelanding.usecases.UrlBuilderUseCase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClaimHomesSingletonModule_ProvidesUrlBuilderUseCaseFactory implements Provider<UrlBuilderUseCase> {
  @Override
  public UrlBuilderUseCase get() {
    return providesUrlBuilderUseCase();
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, so a null use case raises an exception
   * instead of reaching callers.
   */
  public static UrlBuilderUseCase providesUrlBuilderUseCase() {
    return Preconditions.checkNotNullFromProvides(ClaimHomesSingletonModule.INSTANCE.providesUrlBuilderUseCase());
  }
}
