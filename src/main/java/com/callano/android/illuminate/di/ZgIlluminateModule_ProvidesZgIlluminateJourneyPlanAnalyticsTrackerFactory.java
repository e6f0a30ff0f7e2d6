/*
 * Dagger provider for the journey-plan analytics tracker, which needs both the ZgIlluminate
 * instance and the auth contract. Each get resolves the two providers and passes both results to
 * the static method. That method delegates to the module singleton and null-checks the result. The
 * two final Provider fields are set once, through create.
 */
package com.callano.android.illuminate.di;

import com.callano.android.illuminate.ZgIlluminate;
import com.callano.android.illuminate.analytics.ZgIlluminateJourneyPlanAnalyticsTracker;
import com.callano.android.illuminate.auth.ZgIlluminateAuthContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZgIlluminateModule_ProvidesZgIlluminateJourneyPlanAnalyticsTrackerFactory implements Provider<ZgIlluminateJourneyPlanAnalyticsTracker> {
  private final Provider<ZgIlluminate> zgIlluminateProvider;
  private final Provider<ZgIlluminateAuthContract> authContractProvider;

  private ZgIlluminateModule_ProvidesZgIlluminateJourneyPlanAnalyticsTrackerFactory(
      Provider<ZgIlluminate> zgIlluminateProvider,
      Provider<ZgIlluminateAuthContract> authContractProvider) {
    this.zgIlluminateProvider = zgIlluminateProvider;
    this.authContractProvider = authContractProvider;
  }

  public static ZgIlluminateJourneyPlanAnalyticsTracker providesZgIlluminateJourneyPlanAnalyticsTracker(
      ZgIlluminate zgIlluminate, ZgIlluminateAuthContract authContract) {

    return Preconditions.checkNotNullFromProvides(ZgIlluminateModule.INSTANCE.providesZgIlluminateJourneyPlanAnalyticsTracker(zgIlluminate, authContract));
  }

  @Override
  public ZgIlluminateJourneyPlanAnalyticsTracker get() {
    // Java evaluates arguments left to right, so the ZgIlluminate provider is asked before the
    // auth contract provider on every call.
    return providesZgIlluminateJourneyPlanAnalyticsTracker(zgIlluminateProvider.get(), authContractProvider.get());
  }

  public static ZgIlluminateModule_ProvidesZgIlluminateJourneyPlanAnalyticsTrackerFactory create(
      Provider<ZgIlluminate> zgIlluminateProvider,
      Provider<ZgIlluminateAuthContract> authContractProvider) {
    return new ZgIlluminateModule_ProvidesZgIlluminateJourneyPlanAnalyticsTrackerFactory(zgIlluminateProvider, authContractProvider);
  }
}
