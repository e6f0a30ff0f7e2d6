/*
 * Builds ContactFormModuleTypeBuilderImpl, the widest builder here with twelve dependencies. Three
 * of them are builders: a ContactFormModuleStateBuilder and a ContactAgentFormModuleStateBuilder,
 * the types made by the other two form factories, plus a TourFormModuleTypeBuilder. The rest are a
 * feature flag manager, tour form analytics and inline-form use cases, the Application, two agent
 * form UI objects, a cookie manager, a tour contact form render data API and a ZuidProvider. Each
 * get() resolves all twelve providers and hands them positionally to newInstance.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms;

import android.app.Application;

import com.galvedex.android.cookie.manager.ZillowCookieManager;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourFormAnalyticsUseCase;
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi;
import com.galvedex.android.touring.myagent.contactagentform.MyAgentContactAgentFormUi;
import com.galvedex.android.touring.myagent.tourform.MyAgentTourFormUi;
import com.galvedex.android.touring.myagent.usecase.MyAgentInlineFormsUseCase;
import com.galvedex.android.webservices.ZuidProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactFormModuleTypeBuilderImpl_Factory implements Factory<ContactFormModuleTypeBuilderImpl> {
  // When this provider is backed by the ContactFormModuleStateBuilder factory, each get() here
  // triggers that factory's get(), which resolves its own six providers, so one call fans out into
  // nested construction.
  private final Provider<ContactFormModuleStateBuilder> contactFormModuleStateBuilderProvider;

  private final Provider<TourFormModuleTypeBuilder> tourFormModuleTypeBuilderProvider;

  // Named contactAgentFormStateBuilderProvider, while the matching newInstance parameter is just
  // stateBuilder; both refer to the ContactAgentFormModuleStateBuilder passed third.
  private final Provider<ContactAgentFormModuleStateBuilder> contactAgentFormStateBuilderProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<TourFormAnalyticsUseCase> tourFormAnalyticsUseCaseProvider;

  private final Provider<MyAgentInlineFormsUseCase> myAgentInlineFormsUseCaseProvider;

  // The Application comes seventh here, unlike the factories above where it comes first; the order
  // is fixed by the builder's constructor, not by type.
  private final Provider<Application> applicationProvider;

  private final Provider<MyAgentContactAgentFormUi> myAgentContactAgentFormUiProvider;

  private final Provider<MyAgentTourFormUi> myAgentTourFormUiProvider;

  // The cookie manager, render data API and ZuidProvider are also dependencies of the two state
  // builders, so one get() can resolve each of these types more than once; whether the same object
  // comes back each time depends on how those bindings are scoped.
  private final Provider<ZillowCookieManager> zillowCookieManagerProvider;

  private final Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider;

  private final Provider<ZuidProvider> zuidProvider;

  public ContactFormModuleTypeBuilderImpl_Factory(
      Provider<ContactFormModuleStateBuilder> contactFormModuleStateBuilderProvider,
      Provider<TourFormModuleTypeBuilder> tourFormModuleTypeBuilderProvider,
      Provider<ContactAgentFormModuleStateBuilder> contactAgentFormStateBuilderProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<TourFormAnalyticsUseCase> tourFormAnalyticsUseCaseProvider,
      Provider<MyAgentInlineFormsUseCase> myAgentInlineFormsUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<MyAgentContactAgentFormUi> myAgentContactAgentFormUiProvider,
      Provider<MyAgentTourFormUi> myAgentTourFormUiProvider,
      Provider<ZillowCookieManager> zillowCookieManagerProvider,
      Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider,
      Provider<ZuidProvider> zuidProvider) {
    this.contactFormModuleStateBuilderProvider = contactFormModuleStateBuilderProvider;
    this.tourFormModuleTypeBuilderProvider = tourFormModuleTypeBuilderProvider;
    this.contactAgentFormStateBuilderProvider = contactAgentFormStateBuilderProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.tourFormAnalyticsUseCaseProvider = tourFormAnalyticsUseCaseProvider;
    this.myAgentInlineFormsUseCaseProvider = myAgentInlineFormsUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.myAgentContactAgentFormUiProvider = myAgentContactAgentFormUiProvider;
    this.myAgentTourFormUiProvider = myAgentTourFormUiProvider;
    this.zillowCookieManagerProvider = zillowCookieManagerProvider;
    this.tourContactFormRenderDataApiProvider = tourContactFormRenderDataApiProvider;
    this.zuidProvider = zuidProvider;
  }

  @Override
  public ContactFormModuleTypeBuilderImpl get() {
    // Resolves the twelve providers left to right; if any provider throws, the ones after it are
    // not queried and no builder is created. Example: a failure from featureFlagManagerProvider,
    // the fourth, means the three builder providers before it have already run, but the
    // Application and every later one have not.
    return newInstance(contactFormModuleStateBuilderProvider.get(), tourFormModuleTypeBuilderProvider.get(), contactAgentFormStateBuilderProvider.get(), featureFlagManagerProvider.get(), tourFormAnalyticsUseCaseProvider.get(), myAgentInlineFormsUseCaseProvider.get(), applicationProvider.get(), myAgentContactAgentFormUiProvider.get(), myAgentTourFormUiProvider.get(), zillowCookieManagerProvider.get(), tourContactFormRenderDataApiProvider.get(), zuidProvider.get());
  }

  // Stores the twelve providers without calling any of them, so the factory can be built before
  // its dependencies are ready.
  public static ContactFormModuleTypeBuilderImpl_Factory create(
      Provider<ContactFormModuleStateBuilder> contactFormModuleStateBuilderProvider,
      Provider<TourFormModuleTypeBuilder> tourFormModuleTypeBuilderProvider,
      Provider<ContactAgentFormModuleStateBuilder> contactAgentFormStateBuilderProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<TourFormAnalyticsUseCase> tourFormAnalyticsUseCaseProvider,
      Provider<MyAgentInlineFormsUseCase> myAgentInlineFormsUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<MyAgentContactAgentFormUi> myAgentContactAgentFormUiProvider,
      Provider<MyAgentTourFormUi> myAgentTourFormUiProvider,
      Provider<ZillowCookieManager> zillowCookieManagerProvider,
      Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider,
      Provider<ZuidProvider> zuidProvider) {
    return new ContactFormModuleTypeBuilderImpl_Factory(contactFormModuleStateBuilderProvider, tourFormModuleTypeBuilderProvider, contactAgentFormStateBuilderProvider, featureFlagManagerProvider, tourFormAnalyticsUseCaseProvider, myAgentInlineFormsUseCaseProvider, applicationProvider, myAgentContactAgentFormUiProvider, myAgentTourFormUiProvider, zillowCookieManagerProvider, tourContactFormRenderDataApiProvider, zuidProvider);
  }

  // Wiring is positional, so renaming a parameter here has no effect, but reordering the builder
  // constructor requires the same reordering in this call and in get().
  public static ContactFormModuleTypeBuilderImpl newInstance(
      ContactFormModuleStateBuilder contactFormModuleStateBuilder,
      TourFormModuleTypeBuilder typeBuilder,
      ContactAgentFormModuleStateBuilder stateBuilder, FeatureFlagManager featureFlagManager,
      TourFormAnalyticsUseCase tourFormAnalyticsUseCase,
      MyAgentInlineFormsUseCase myAgentInlineFormsUseCase, Application application,
      MyAgentContactAgentFormUi myAgentContactAgentFormUi, MyAgentTourFormUi myAgentTourFormUi,
      ZillowCookieManager zillowCookieManager,
      TourContactFormRenderDataApi tourContactFormRenderDataApi, ZuidProvider zuidProvider) {
    return new ContactFormModuleTypeBuilderImpl(contactFormModuleStateBuilder, typeBuilder, stateBuilder, featureFlagManager, tourFormAnalyticsUseCase, myAgentInlineFormsUseCase, application, myAgentContactAgentFormUi, myAgentTourFormUi, zillowCookieManager, tourContactFormRenderDataApi, zuidProvider);
  }
}
