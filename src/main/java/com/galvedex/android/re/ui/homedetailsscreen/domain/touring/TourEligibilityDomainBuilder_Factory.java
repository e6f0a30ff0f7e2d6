/*
 * Produces TourEligibilityDomainBuilder objects from two converter providers. On every get(), the
 * availability converter and then the eligibility converter are resolved and passed to
 * newInstance, which constructs a new builder.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.touring;

import com.callano.android.touring.form.models.converters.TourAvailabilityDataConverter;
import com.callano.android.touring.form.models.converters.TourEligibilityDataConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourEligibilityDomainBuilder_Factory implements Factory<TourEligibilityDomainBuilder> {
  private final Provider<TourAvailabilityDataConverter> tourAvailabilityConverterProvider;

  private final Provider<TourEligibilityDataConverter> tourEligibilityDataConverterProvider;

  public TourEligibilityDomainBuilder_Factory(
      Provider<TourAvailabilityDataConverter> tourAvailabilityConverterProvider,
      Provider<TourEligibilityDataConverter> tourEligibilityDataConverterProvider) {
    this.tourAvailabilityConverterProvider = tourAvailabilityConverterProvider;
    this.tourEligibilityDataConverterProvider = tourEligibilityDataConverterProvider;
  }

  @Override
  public TourEligibilityDomainBuilder get() {
    // Availability is requested before eligibility because Java evaluates arguments left to right.
    // If the first provider throws, the second is never called.
    return newInstance(tourAvailabilityConverterProvider.get(), tourEligibilityDataConverterProvider.get());
  }

  public static TourEligibilityDomainBuilder_Factory create(
      Provider<TourAvailabilityDataConverter> tourAvailabilityConverterProvider,
      Provider<TourEligibilityDataConverter> tourEligibilityDataConverterProvider) {
    return new TourEligibilityDomainBuilder_Factory(tourAvailabilityConverterProvider, tourEligibilityDataConverterProvider);
  }

  public static TourEligibilityDomainBuilder newInstance(
      TourAvailabilityDataConverter tourAvailabilityConverter,
      TourEligibilityDataConverter tourEligibilityDataConverter) {
    // Each call creates a separate builder. Whether the two converters are shared between builders
    // depends on the objects passed in, not on this method.
    return new TourEligibilityDomainBuilder(tourAvailabilityConverter, tourEligibilityDataConverter);
  }
}
