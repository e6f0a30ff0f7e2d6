/*
 * Builds ForRentHdpEventHandler objects for Dagger from eleven providers, the widest dependency
 * set in this package. Two of the handler types come from sibling factories here:
 * DefaultRentalEventHandler_Factory builds the base rental handler and
 * RentalHdpTelemetryEventHandler_Factory the telemetry handler. When bound that way, building one
 * for-rent handler also builds or fetches those two along with their own dependencies. The
 * constructor and create() store the providers; get() resolves all eleven and passes them to
 * newInstance, which calls the handler constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.rentals;

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.mappable.MappableItemRepository;
import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder;
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormRepository;
import com.galvedex.android.rentalhdp.instanttour.analytics.RentalHdpInstantTourAnalyticsUseCase;
import com.galvedex.android.rentals.analytics.RentalsAnalyticsUseCase;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ForRentHdpEventHandler_Factory implements Factory<ForRentHdpEventHandler> {
  /**
   * Resolved first; when bound through DefaultRentalEventHandler_Factory, it also triggers
   * resolution of that handler's five dependencies.
   */
  private final Provider<DefaultRentalEventHandler> defaultRentalEventHandlerProvider;

  private final Provider<RentalsAnalyticsUseCase> rentalsAnalyticsUseCaseProvider;

  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  private final Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider;

  private final Provider<PropertyInfoBuilder> propertyInfoBuilderProvider;

  /**
   * Provides the telemetry handler type that RentalHdpTelemetryEventHandler_Factory builds; that
   * factory needs only a DefaultHdpTelemetryUseCase.
   */
  private final Provider<RentalHdpTelemetryEventHandler> rentalHdpTelemetryEventHandlerProvider;

  private final Provider<WebHost> webHostProvider;

  /**
   * Supplies the CoroutineScope passed to the handler; this factory neither creates nor cancels
   * it, so its lifetime is set wherever the binding comes from.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Provides the contact-form repository, passed as the tenth constructor argument just before the
   * instant-tour analytics use case.
   */
  private final Provider<RentalContactFormRepository> contactFormRepositoryProvider;

  private final Provider<RentalHdpInstantTourAnalyticsUseCase> instantTourAnalyticsUseCaseProvider;

  public ForRentHdpEventHandler_Factory(
      Provider<DefaultRentalEventHandler> defaultRentalEventHandlerProvider,
      Provider<RentalsAnalyticsUseCase> rentalsAnalyticsUseCaseProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<PropertyInfoBuilder> propertyInfoBuilderProvider,
      Provider<RentalHdpTelemetryEventHandler> rentalHdpTelemetryEventHandlerProvider,
      Provider<WebHost> webHostProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<RentalContactFormRepository> contactFormRepositoryProvider,
      Provider<RentalHdpInstantTourAnalyticsUseCase> instantTourAnalyticsUseCaseProvider) {
    this.defaultRentalEventHandlerProvider = defaultRentalEventHandlerProvider;
    this.rentalsAnalyticsUseCaseProvider = rentalsAnalyticsUseCaseProvider;
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
    this.hdpAnalyticsUseCaseProvider = hdpAnalyticsUseCaseProvider;
    this.propertyInfoBuilderProvider = propertyInfoBuilderProvider;
    this.rentalHdpTelemetryEventHandlerProvider = rentalHdpTelemetryEventHandlerProvider;
    this.webHostProvider = webHostProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.contactFormRepositoryProvider = contactFormRepositoryProvider;
    this.instantTourAnalyticsUseCaseProvider = instantTourAnalyticsUseCaseProvider;
  }

  @Override
  public ForRentHdpEventHandler get() {
    // All eleven providers are queried on every call, in constructor order, and a fresh
    // ForRentHdpEventHandler is returned; a provider that throws aborts the build before the
    // constructor runs.
    return newInstance(defaultRentalEventHandlerProvider.get(), rentalsAnalyticsUseCaseProvider.get(), hdpRepositoryProvider.get(), mappableItemRepositoryProvider.get(), hdpAnalyticsUseCaseProvider.get(), propertyInfoBuilderProvider.get(), rentalHdpTelemetryEventHandlerProvider.get(), webHostProvider.get(), coroutineScopeProvider.get(), contactFormRepositoryProvider.get(), instantTourAnalyticsUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor; it only stores the eleven providers
   * and resolves none of them.
   */
  public static ForRentHdpEventHandler_Factory create(
      Provider<DefaultRentalEventHandler> defaultRentalEventHandlerProvider,
      Provider<RentalsAnalyticsUseCase> rentalsAnalyticsUseCaseProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<PropertyInfoBuilder> propertyInfoBuilderProvider,
      Provider<RentalHdpTelemetryEventHandler> rentalHdpTelemetryEventHandlerProvider,
      Provider<WebHost> webHostProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<RentalContactFormRepository> contactFormRepositoryProvider,
      Provider<RentalHdpInstantTourAnalyticsUseCase> instantTourAnalyticsUseCaseProvider) {
    return new ForRentHdpEventHandler_Factory(defaultRentalEventHandlerProvider, rentalsAnalyticsUseCaseProvider, hdpRepositoryProvider, mappableItemRepositoryProvider, hdpAnalyticsUseCaseProvider, propertyInfoBuilderProvider, rentalHdpTelemetryEventHandlerProvider, webHostProvider, coroutineScopeProvider, contactFormRepositoryProvider, instantTourAnalyticsUseCaseProvider);
  }

  /**
   * Builds a handler straight from resolved dependencies. All eleven parameter types are distinct,
   * so reordering arguments here or in get() is caught at compile time. Adding a dependency means
   * updating the fields, the constructor's and create()'s parameter lists, get() and this method
   * together.
   */
  public static ForRentHdpEventHandler newInstance(
      DefaultRentalEventHandler defaultRentalEventHandler,
      RentalsAnalyticsUseCase rentalsAnalyticsUseCase, HdpRepository hdpRepository,
      MappableItemRepository mappableItemRepository, HdpAnalyticsUseCase hdpAnalyticsUseCase,
      PropertyInfoBuilder propertyInfoBuilder,
      RentalHdpTelemetryEventHandler rentalHdpTelemetryEventHandler, WebHost webHost,
      CoroutineScope coroutineScope, RentalContactFormRepository contactFormRepository,
      RentalHdpInstantTourAnalyticsUseCase instantTourAnalyticsUseCase) {
    return new ForRentHdpEventHandler(defaultRentalEventHandler, rentalsAnalyticsUseCase, hdpRepository, mappableItemRepository, hdpAnalyticsUseCase, propertyInfoBuilder, rentalHdpTelemetryEventHandler, webHost, coroutineScope, contactFormRepository, instantTourAnalyticsUseCase);
  }
}
