/*
 * Builds ContactAgentFormModuleStateBuilder objects, which take eight dependencies: the
 * Application, form lead impression and property type analytics use cases, a contact form
 * eligibility use case, a tour contact form render data API, a tour telemetry contract, a
 * ZuidProvider and a cookie manager. The factory stores one Provider per dependency, resolves them
 * all on each get(), and passes them positionally to newInstance, which forwards them unchanged to
 * the constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms;

import android.app.Application;

import com.galvedex.android.cookie.manager.ZillowCookieManager;
import com.galvedex.android.re.ui.contactform.usecase.ContactFormEligibilityUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.FormLeadImpressionUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.PropertyTypeAnalyticsUseCase;
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi;
import com.galvedex.android.webservices.ZuidProvider;
import com.callano.android.touring.telemetry.ZgTourTelemetryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactAgentFormModuleStateBuilder_Factory implements Factory<ContactAgentFormModuleStateBuilder> {
  // Every provider field is final and set once in the constructor; none is resolved before get(),
  // so creating the factory does not require the dependencies to exist yet.
  private final Provider<Application> applicationProvider;

  private final Provider<FormLeadImpressionUseCase> formLeadImpressionUseCaseProvider;

  private final Provider<PropertyTypeAnalyticsUseCase> propertyTypeAnalyticsUseCaseProvider;

  private final Provider<ContactFormEligibilityUseCase> contactFormEligibilityUseCaseProvider;

  private final Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider;

  // Supplies the tour telemetry contract, passed sixth to the constructor.
  private final Provider<ZgTourTelemetryContract> tourTelemetryProvider;

  // This field is a Provider of a ZuidProvider, so get() first resolves it and then passes the
  // resolved ZuidProvider object itself into the builder.
  private final Provider<ZuidProvider> zuidProvider;

  private final Provider<ZillowCookieManager> zillowCookieManagerProvider;

  public ContactAgentFormModuleStateBuilder_Factory(Provider<Application> applicationProvider,
      Provider<FormLeadImpressionUseCase> formLeadImpressionUseCaseProvider,
      Provider<PropertyTypeAnalyticsUseCase> propertyTypeAnalyticsUseCaseProvider,
      Provider<ContactFormEligibilityUseCase> contactFormEligibilityUseCaseProvider,
      Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider,
      Provider<ZgTourTelemetryContract> tourTelemetryProvider, Provider<ZuidProvider> zuidProvider,
      Provider<ZillowCookieManager> zillowCookieManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.formLeadImpressionUseCaseProvider = formLeadImpressionUseCaseProvider;
    this.propertyTypeAnalyticsUseCaseProvider = propertyTypeAnalyticsUseCaseProvider;
    this.contactFormEligibilityUseCaseProvider = contactFormEligibilityUseCaseProvider;
    this.tourContactFormRenderDataApiProvider = tourContactFormRenderDataApiProvider;
    this.tourTelemetryProvider = tourTelemetryProvider;
    this.zuidProvider = zuidProvider;
    this.zillowCookieManagerProvider = zillowCookieManagerProvider;
  }

  @Override
  public ContactAgentFormModuleStateBuilder get() {
    // All eight providers are queried left to right in this order on every call, and the builder
    // is new each time; a provider that throws stops construction before the constructor runs and
    // leaves the later providers unqueried.
    return newInstance(applicationProvider.get(), formLeadImpressionUseCaseProvider.get(), propertyTypeAnalyticsUseCaseProvider.get(), contactFormEligibilityUseCaseProvider.get(), tourContactFormRenderDataApiProvider.get(), tourTelemetryProvider.get(), zuidProvider.get(), zillowCookieManagerProvider.get());
  }

  public static ContactAgentFormModuleStateBuilder_Factory create(
      Provider<Application> applicationProvider,
      Provider<FormLeadImpressionUseCase> formLeadImpressionUseCaseProvider,
      Provider<PropertyTypeAnalyticsUseCase> propertyTypeAnalyticsUseCaseProvider,
      Provider<ContactFormEligibilityUseCase> contactFormEligibilityUseCaseProvider,
      Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider,
      Provider<ZgTourTelemetryContract> tourTelemetryProvider, Provider<ZuidProvider> zuidProvider,
      Provider<ZillowCookieManager> zillowCookieManagerProvider) {
    // Plain static wrapper around the constructor, taking the eight providers in the same order.
    return new ContactAgentFormModuleStateBuilder_Factory(applicationProvider, formLeadImpressionUseCaseProvider, propertyTypeAnalyticsUseCaseProvider, contactFormEligibilityUseCaseProvider, tourContactFormRenderDataApiProvider, tourTelemetryProvider, zuidProvider, zillowCookieManagerProvider);
  }

  // Parameter names here (propertyTypeUseCase, eligibilityUseCase, tourTelemetry) differ from the
  // factory fields, but binding is purely positional, so any change to the builder constructor's
  // order needs the matching change in this call.
  public static ContactAgentFormModuleStateBuilder newInstance(Application application,
      FormLeadImpressionUseCase formLeadImpressionUseCase,
      PropertyTypeAnalyticsUseCase propertyTypeUseCase, ContactFormEligibilityUseCase eligibilityUseCase,
      TourContactFormRenderDataApi tourContactFormRenderDataApi, ZgTourTelemetryContract tourTelemetry,
      ZuidProvider zuidProvider, ZillowCookieManager zillowCookieManager) {
    return new ContactAgentFormModuleStateBuilder(application, formLeadImpressionUseCase, propertyTypeUseCase, eligibilityUseCase, tourContactFormRenderDataApi, tourTelemetry, zuidProvider, zillowCookieManager);
  }
}
