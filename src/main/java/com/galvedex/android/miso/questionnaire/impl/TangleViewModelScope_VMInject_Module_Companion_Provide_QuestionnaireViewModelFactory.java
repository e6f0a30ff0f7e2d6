/*
 * Builds the QuestionnaireViewModel by handing eleven providers to a companion method of a
 * view-model module. They are one view-state reducer, the navigation and analytics reducers, and
 * eight view-model sources. The sources cover eligibility, answers, login, configuration, page,
 * answer upserts, offer requests and address validation. The factory stores the providers at
 * construction, and get() forwards them unresolved, so building the sources and reducers is left
 * to the companion method. The method's result is checked for null before it is returned.
 */
package com.galvedex.android.miso.questionnaire.impl;

import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsReducer;
import com.galvedex.android.miso.questionnaire.impl.navigation.QuestionnaireNavigationReducer;
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.AddressValidationViewModelSource;
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.AnswersViewModelSource;
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.EligibilityViewModelSource;
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.LoginViewModelSource;
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.PageViewModelSource;
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.QuestionnaireConfigurationViewModelSource;
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.RequestOffersViewModelSource;
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.UpsertAnswersViewModelSource;
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TangleViewModelScope_VMInject_Module_Companion_Provide_QuestionnaireViewModelFactory implements Factory<QuestionnaireViewModel> {
  /**
   * Each field keeps the Provider itself rather than a resolved value, and nothing in this class
   * calls get() on any of them, so this factory builds no source or reducer itself.
   */
  private final Provider<QuestionnaireViewStateReducer> viewStateReducerProvider;

  private final Provider<EligibilityViewModelSource> eligibilitySourceProvider;

  private final Provider<AnswersViewModelSource> answersSourceProvider;

  private final Provider<LoginViewModelSource> loginSourceProvider;

  /**
   * Holds the provider for QuestionnaireConfigurationViewModelSource under the name
   * infoSourceProvider. It is passed in the infoSource position of provide_QuestionnaireViewModel.
   */
  private final Provider<QuestionnaireConfigurationViewModelSource> infoSourceProvider;

  private final Provider<PageViewModelSource> pageSourceProvider;

  private final Provider<UpsertAnswersViewModelSource> upsertAnswersSourceProvider;

  private final Provider<RequestOffersViewModelSource> requestOffersSourceProvider;

  private final Provider<AddressValidationViewModelSource> addressValidationSourceProvider;

  private final Provider<QuestionnaireNavigationReducer> navigationReducerProvider;

  private final Provider<QuestionnaireAnalyticsReducer> analyticsReducerProvider;

  /**
   * Stores the eleven providers one to one in parameter order and makes no null check on them.
   */
  public TangleViewModelScope_VMInject_Module_Companion_Provide_QuestionnaireViewModelFactory(
      Provider<QuestionnaireViewStateReducer> viewStateReducerProvider,
      Provider<EligibilityViewModelSource> eligibilitySourceProvider,
      Provider<AnswersViewModelSource> answersSourceProvider,
      Provider<LoginViewModelSource> loginSourceProvider,
      Provider<QuestionnaireConfigurationViewModelSource> infoSourceProvider,
      Provider<PageViewModelSource> pageSourceProvider,
      Provider<UpsertAnswersViewModelSource> upsertAnswersSourceProvider,
      Provider<RequestOffersViewModelSource> requestOffersSourceProvider,
      Provider<AddressValidationViewModelSource> addressValidationSourceProvider,
      Provider<QuestionnaireNavigationReducer> navigationReducerProvider,
      Provider<QuestionnaireAnalyticsReducer> analyticsReducerProvider) {
    this.viewStateReducerProvider = viewStateReducerProvider;
    this.eligibilitySourceProvider = eligibilitySourceProvider;
    this.answersSourceProvider = answersSourceProvider;
    this.loginSourceProvider = loginSourceProvider;
    this.infoSourceProvider = infoSourceProvider;
    this.pageSourceProvider = pageSourceProvider;
    this.upsertAnswersSourceProvider = upsertAnswersSourceProvider;
    this.requestOffersSourceProvider = requestOffersSourceProvider;
    this.addressValidationSourceProvider = addressValidationSourceProvider;
    this.navigationReducerProvider = navigationReducerProvider;
    this.analyticsReducerProvider = analyticsReducerProvider;
  }

  /**
   * Passes the providers, not their get() results, so both when dependencies are resolved and
   * whether each call yields a new view model are decided by the companion method.
   */
  @Override
  public QuestionnaireViewModel get() {
    return provide_QuestionnaireViewModel(viewStateReducerProvider, eligibilitySourceProvider, answersSourceProvider, loginSourceProvider, infoSourceProvider, pageSourceProvider, upsertAnswersSourceProvider, requestOffersSourceProvider, addressValidationSourceProvider, navigationReducerProvider, analyticsReducerProvider);
  }

  /**
   * Static entry point equivalent to the constructor; every call returns a new factory over the
   * given providers.
   */
  public static TangleViewModelScope_VMInject_Module_Companion_Provide_QuestionnaireViewModelFactory create(
      Provider<QuestionnaireViewStateReducer> viewStateReducerProvider,
      Provider<EligibilityViewModelSource> eligibilitySourceProvider,
      Provider<AnswersViewModelSource> answersSourceProvider,
      Provider<LoginViewModelSource> loginSourceProvider,
      Provider<QuestionnaireConfigurationViewModelSource> infoSourceProvider,
      Provider<PageViewModelSource> pageSourceProvider,
      Provider<UpsertAnswersViewModelSource> upsertAnswersSourceProvider,
      Provider<RequestOffersViewModelSource> requestOffersSourceProvider,
      Provider<AddressValidationViewModelSource> addressValidationSourceProvider,
      Provider<QuestionnaireNavigationReducer> navigationReducerProvider,
      Provider<QuestionnaireAnalyticsReducer> analyticsReducerProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_QuestionnaireViewModelFactory(viewStateReducerProvider, eligibilitySourceProvider, answersSourceProvider, loginSourceProvider, infoSourceProvider, pageSourceProvider, upsertAnswersSourceProvider, requestOffersSourceProvider, addressValidationSourceProvider, navigationReducerProvider, analyticsReducerProvider);
  }

  /**
   * Usable without a factory instance. The arguments must follow the companion method's order, and
   * since every parameter has a distinct type argument, swapping two of them fails to compile.
   */
  public static QuestionnaireViewModel provide_QuestionnaireViewModel(
      Provider<QuestionnaireViewStateReducer> viewStateReducer,
      Provider<EligibilityViewModelSource> eligibilitySource,
      Provider<AnswersViewModelSource> answersSource,
      Provider<LoginViewModelSource> loginSource,
      Provider<QuestionnaireConfigurationViewModelSource> infoSource,
      Provider<PageViewModelSource> pageSource,
      Provider<UpsertAnswersViewModelSource> upsertAnswersSource,
      Provider<RequestOffersViewModelSource> requestOffersSource,
      Provider<AddressValidationViewModelSource> addressValidationSource,
      Provider<QuestionnaireNavigationReducer> navigationReducer,
      Provider<QuestionnaireAnalyticsReducer> analyticsReducer) {
    // checkNotNullFromProvides throws a NullPointerException when the companion method returns
    // null, so this either returns a view model or fails at once.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_QuestionnaireViewModel(viewStateReducer, eligibilitySource, answersSource, loginSource, infoSource, pageSource, upsertAnswersSource, requestOffersSource, addressValidationSource, navigationReducer, analyticsReducer));
  }
}
