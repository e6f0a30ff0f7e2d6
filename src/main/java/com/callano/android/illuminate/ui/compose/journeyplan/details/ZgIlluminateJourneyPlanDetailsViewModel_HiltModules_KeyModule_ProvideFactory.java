/*
 * Exposes the details view model key as a provider: get delegates to the static provide, which
 * returns the key module's string and rejects a null result with an exception.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.details;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZgIlluminateJourneyPlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ZgIlluminateJourneyPlanDetailsViewModel_HiltModules$KeyModule.provide());
  }
}
