/*
 * Drives a questionnaire screen from one stream of view events, which the UI and the sources'
 * callbacks push in through sendEvent. Eight sources turn these events into results, and their
 * latest values are combined into a domain state that is then reduced to the view state. The same
 * events are also reduced separately into navigation state and passed to the analytics reducer.
 * Every flow runs in viewModelScope, and the collectors launched in init start them.
 */
package com.galvedex.android.miso.questionnaire.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsReducer
import com.galvedex.android.miso.questionnaire.impl.navigation.QuestionnaireNavigationEvent
import com.galvedex.android.miso.questionnaire.impl.navigation.QuestionnaireNavigationReducer
import com.galvedex.android.miso.questionnaire.impl.usecase.AddressValidationUseCase
import com.galvedex.android.miso.questionnaire.impl.usecase.AnswersUseCase
import com.galvedex.android.miso.questionnaire.impl.usecase.EligibilityUseCase
import com.galvedex.android.miso.questionnaire.impl.usecase.PageNavigationUseCase
import com.galvedex.android.miso.questionnaire.impl.usecase.UpsertAnswersUseCase
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.models.QuestionnaireConfiguration
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.AddressValidationViewModelSource
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.AnswersViewModelSource
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.EligibilityViewModelSource
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.LoginViewModelSource
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.PageViewModelSource
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.QuestionnaireConfigurationViewModelSource
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.RequestOffersViewModelSource
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.UpsertAnswersViewModelSource
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewStateReducer
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class QuestionnaireViewModel(
    private val viewStateReducer: QuestionnaireViewStateReducer,
    private val eligibilitySource: EligibilityViewModelSource,
    private val answersSource: AnswersViewModelSource,
    private val loginSource: LoginViewModelSource,
    private val infoSource: QuestionnaireConfigurationViewModelSource,
    private val pageSource: PageViewModelSource,
    private val upsertAnswersSource: UpsertAnswersViewModelSource,
    private val requestOffersSource: RequestOffersViewModelSource,
    private val addressValidationSource: AddressValidationViewModelSource,
    private val navigationReducer: QuestionnaireNavigationReducer,
    private val analyticsReducer: QuestionnaireAnalyticsReducer
) : ViewModel() {

    /**
     * Replays the last event to each new collector and buffers one more, so emit never suspends; a
     * collector lagging more than two events behind loses the oldest ones.
     */
    private val _viewEvents = MutableSharedFlow<QuestionnaireViewEvent>(1, 1, BufferOverflow.DROP_OLDEST)
    /**
     * Must stay below _viewEvents, because buildDomainState reads it during construction and would
     * otherwise see null.
     */
    private val _domainState = buildDomainState()

    /**
     * The Lazily shared flows start only when they get their first subscriber, so these collectors
     * make domain state and analytics run before the UI observes anything.
     */
    init {
        _viewEvents.launchIn(viewModelScope)
        _domainState.launchIn(viewModelScope)
        buildAndEmitClickstreamEvents().launchIn(viewModelScope)
    }

    /**
     * Holds an empty QuestionnaireViewState until every source has emitted once, then follows each
     * combined domain state.
     */
    val viewState: StateFlow<QuestionnaireViewState> = _domainState
        .map { viewStateReducer.reduce(domainState = it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, QuestionnaireViewState())

    /**
     * As a StateFlow it keeps only the latest navigation event and skips an event equal to the
     * current one.
     */
    val navigationState: StateFlow<QuestionnaireNavigationEvent> = buildNavigationEvents()
        .stateIn(viewModelScope, SharingStarted.Lazily, QuestionnaireNavigationEvent.None)

    fun sendEvent(event: QuestionnaireViewEvent) {
        viewModelScope.launch {
            _viewEvents.emit(event)
        }
    }

    /**
     * Each source reads the event stream and gets sendEvent as a callback, so its results can feed
     * new events back into the same stream; loginSource only gets the callback.
     */
    private fun buildDomainState(): Flow<QuestionnaireDomainState> = with(
        listOf(
            answersSource.source(_viewEvents) { sendEvent(it) },
            pageSource.source(_viewEvents) { sendEvent(it) },
            eligibilitySource.source(_viewEvents) { sendEvent(it) },
            infoSource.source(_viewEvents) { sendEvent(it) },
            upsertAnswersSource.source(_viewEvents) { sendEvent(it) },
            addressValidationSource.source(_viewEvents) { sendEvent(it) },
            requestOffersSource.source(_viewEvents) { sendEvent(it) },
            loginSource.source { sendEvent(it) }
        )
    ) {
        // Indices follow the order of the source flows listed above
        combine(flows = this) {
            // Values at indices 6 and 7 are not stored, but combine still waits for them to emit
            // once and emits again when they change; reordering the list without these indices
            // fails with ClassCastException.
            QuestionnaireDomainState(
                eligibilityUseCaseResult = it[2] as EligibilityUseCase.Result,
                navigationUseCaseResult = it[1] as PageNavigationUseCase.Result,
                upsertUseCaseResult = it[4] as UpsertAnswersUseCase.Result,
                answersResult = it[0] as AnswersUseCase.Result,
                addressValidationUseCaseResult = it[5] as AddressValidationUseCase.Result,
                questionnaireConfiguration = it[3] as QuestionnaireConfiguration
            )
        }
            .shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)
    }

    private fun buildNavigationEvents(): Flow<QuestionnaireNavigationEvent> = _viewEvents
        .map { navigationReducer.reduce(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, QuestionnaireNavigationEvent.None)

    /**
     * The reducer runs only for its side effects, once per event, driven by the collector in init.
     */
    private fun buildAndEmitClickstreamEvents(): SharedFlow<QuestionnaireViewEvent> = _viewEvents
        .onEach { analyticsReducer.reduce(it) }
        .shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)
}
