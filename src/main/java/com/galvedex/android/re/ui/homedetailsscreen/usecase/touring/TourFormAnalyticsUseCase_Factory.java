/*
 * Creates TourFormAnalyticsUseCase from three collaborators: a TourAnalyticsContract, a
 * PropertyTagsUseCase and a PropertyInfoBuilder. The constructor only stores their providers. get
 * resolves all three at call time and passes them to newInstance in that order.
 * TourFormAnalyticsUseCase is in turn one of the dependencies that
 * PhotoViewerGalleryCTAUseCase_Factory requests through a provider.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.touring;

import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase;
import com.galvedex.android.touring.analytics.TourAnalyticsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourFormAnalyticsUseCase_Factory implements Factory<TourFormAnalyticsUseCase> {
  private final Provider<TourAnalyticsContract> touringAnalyticsProvider;

  private final Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider;

  private final Provider<PropertyInfoBuilder> propertyInfoBuilderProvider;

  public TourFormAnalyticsUseCase_Factory(Provider<TourAnalyticsContract> touringAnalyticsProvider,
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider,
      Provider<PropertyInfoBuilder> propertyInfoBuilderProvider) {
    this.touringAnalyticsProvider = touringAnalyticsProvider;
    this.propertyTagsUseCaseProvider = propertyTagsUseCaseProvider;
    this.propertyInfoBuilderProvider = propertyInfoBuilderProvider;
  }

  @Override
  public TourFormAnalyticsUseCase get() {
    // A new use case is built on every call and nothing is cached in this class. Any sharing of
    // the resolved collaborators depends on how their providers behave.
    return newInstance(touringAnalyticsProvider.get(), propertyTagsUseCaseProvider.get(), propertyInfoBuilderProvider.get());
  }

  public static TourFormAnalyticsUseCase_Factory create(
      Provider<TourAnalyticsContract> touringAnalyticsProvider,
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider,
      Provider<PropertyInfoBuilder> propertyInfoBuilderProvider) {
    return new TourFormAnalyticsUseCase_Factory(touringAnalyticsProvider, propertyTagsUseCaseProvider, propertyInfoBuilderProvider);
  }

  /**
   * The first parameter is named touringAnalytics although its type is TourAnalyticsContract. It
   * is passed straight to the constructor, as are the other two.
   */
  public static TourFormAnalyticsUseCase newInstance(TourAnalyticsContract touringAnalytics,
      PropertyTagsUseCase propertyTagsUseCase, PropertyInfoBuilder propertyInfoBuilder) {
    return new TourFormAnalyticsUseCase(touringAnalytics, propertyTagsUseCase, propertyInfoBuilder);
  }
}
