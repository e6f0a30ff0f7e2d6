/*
 * Supplies a factory for QuestionnaireViewModel in TangleViewModelScope. The factory takes each of
 * the view model's eleven collaborators as a javax.inject Provider. These are three reducers, for
 * view state, navigation and analytics, and eight view-model sources, for eligibility, answers,
 * login, configuration, page, upserting answers, requesting offers and address validation. The
 * factory calls get() on every Provider and passes the results straight to the constructor, so
 * each dependency is resolved only when a view model is built.
 */
package com.galvedex.android.miso.questionnaire.impl

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsReducer
import com.galvedex.android.miso.questionnaire.impl.navigation.QuestionnaireNavigationReducer
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.AddressValidationViewModelSource
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.AnswersViewModelSource
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.EligibilityViewModelSource
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.LoginViewModelSource
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.PageViewModelSource
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.QuestionnaireConfigurationViewModelSource
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.RequestOffersViewModelSource
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.UpsertAnswersViewModelSource
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewStateReducer
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * The interface itself declares nothing. Its only member is the companion object that holds the
 * factory.
 */
@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
  /**
   * Arguments go to the constructor by position, so their order must follow
   * QuestionnaireViewModel's parameter order. Each get() runs once per factory call. Whether two
   * view models share instances depends on the bindings behind those providers.
   */
  companion object {
    /** Builds the view model from its injected dependencies. */
    fun provide_QuestionnaireViewModel(
      viewStateReducer: Provider<QuestionnaireViewStateReducer>,
      eligibilitySource: Provider<EligibilityViewModelSource>,
      answersSource: Provider<AnswersViewModelSource>,
      loginSource: Provider<LoginViewModelSource>,
      infoSource: Provider<QuestionnaireConfigurationViewModelSource>,
      pageSource: Provider<PageViewModelSource>,
      upsertAnswersSource: Provider<UpsertAnswersViewModelSource>,
      requestOffersSource: Provider<RequestOffersViewModelSource>,
      addressValidationSource: Provider<AddressValidationViewModelSource>,
      navigationReducer: Provider<QuestionnaireNavigationReducer>,
      analyticsReducer: Provider<QuestionnaireAnalyticsReducer>
    ): QuestionnaireViewModel = QuestionnaireViewModel(viewStateReducer.get(), eligibilitySource.get(), answersSource.get(),
        loginSource.get(), infoSource.get(), pageSource.get(), upsertAnswersSource.get(),
        requestOffersSource.get(), addressValidationSource.get(), navigationReducer.get(),
        analyticsReducer.get())

  }
}
