/*
 * Turns questionnaire view events into page navigation results and acts on each result. Navigation
 * events are filtered, mapped to a PageNavigationUseCase action built from the answers currently
 * held in the configuration store, and run through the use case. Each result then passes through a
 * side-effect step that can persist the questionnaire, send follow-up events through the caller's
 * callback, and record the new page type in the store. The configuration store is shared state: it
 * is read for answers and page type, written with the page type after each success, and its page
 * type decides whether a resume event counts as navigation.
 */
package com.galvedex.android.miso.questionnaire.impl.viewmodelsource

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.data.repository.persistence.StorePersistedQuestionnaireEntityUseCase
import com.galvedex.android.miso.questionnaire.impl.QuestionnaireConfigurationStore
import com.galvedex.android.miso.questionnaire.impl.schema.PageType
import com.galvedex.android.miso.questionnaire.impl.usecase.PageNavigationUseCase
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@ExperimentalCoroutinesApi
@StabilityInferred(parameters = 0)
class PageViewModelSource(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val pageNavigationUseCase: PageNavigationUseCase,
    private val storePersistedQuestionnaireEntityUseCase: StorePersistedQuestionnaireEntityUseCase,
    private val configurationStore: QuestionnaireConfigurationStore,
) {

    /**
     * flatMapLatest cancels the use case flow of an earlier event when a newer event arrives, so
     * only the latest navigation keeps emitting. The filter and the when below must list the same
     * events; one that passes the filter without a branch reaches error(), which throws and ends
     * the flow.
     */
    fun source(
        viewEvents: Flow<QuestionnaireViewEvent>,
        sendEvent: (QuestionnaireViewEvent) -> Unit,
    ): Flow<PageNavigationUseCase.Result> {
        return viewEvents
            .filter { isPageNavigationEvent(it) }
            .flatMapLatest {
                // Answers are read from the store when the event is handled, so they reflect the
                // latest edits rather than anything carried by the event.
                val action: PageNavigationUseCase.Action = when (it) {
                    QuestionnaireViewEvent.OnBack -> PageNavigationUseCase.Action.Back
                    // OnNext passes both the answers and the TCPA flag, while the OnLoginSuccess
                    // branch builds Next from the answers alone.
                    QuestionnaireViewEvent.OnNext -> PageNavigationUseCase.Action.Next(
                        answers = configurationStore.get().answers,
                        isTCPAAccepted = configurationStore.get().isTCPAAccepted
                    )
                    is QuestionnaireViewEvent.OnPropertyIneligible -> PageNavigationUseCase.Action.GetTerminalPage(
                        source = PageNavigationUseCase.TerminationPageSource.ADDRESS_CONFIRMATION
                    )
                    is QuestionnaireViewEvent.OnLoadFirstQuestion -> {
                        PageNavigationUseCase.Action.GetFirstQuestionPage(page = it.page, answers = configurationStore.get().answers)
                    }

                    is QuestionnaireViewEvent.OnUpsertAnswersClicked -> PageNavigationUseCase.Action.ValidateBeforeAnswersUpsert(
                        answers = configurationStore.get().answers
                    )

                    is QuestionnaireViewEvent.OnUpsertContactInfoClicked -> PageNavigationUseCase.Action.ValidateBeforeContactInfoUpsert(
                        answers = configurationStore.get().answers
                    )

                    is QuestionnaireViewEvent.OnAddressPageInit -> PageNavigationUseCase.Action.InitEmptyQuestionnaire

                    is QuestionnaireViewEvent.OnLoginCancelled -> PageNavigationUseCase.Action.Back

                    is QuestionnaireViewEvent.OnLoginSuccess -> PageNavigationUseCase.Action.Next(
                        configurationStore.get().answers
                    )

                    is QuestionnaireViewEvent.OnViewResumed -> {
                        // Only reached when the stored page type is Abad, because the filter drops
                        // every other resume.
                        PageNavigationUseCase.Action.Refresh
                    }

                    else -> error("Unexpected event in ${PageViewModelSource::class.simpleName}: $it")
                }

                pageNavigationUseCase.get(action)
            }
            .onEach {
                // Runs for every result, but handleSideEffects acts only on Success.
                handleSideEffects(pageNavigationResult = it, sendEvent = sendEvent)
            }
            .onStart {
                // Placed after onEach, so this initial None reaches collectors before any event
                // without going through the side-effect step.
                emit(PageNavigationUseCase.Result.None)
            }
            .flowOn(dispatcherProvider.default)
    }

    /**
     * Order matters: the questionnaire is stored first, follow-up events are sent next, and the
     * page type is saved last.
     */
    private suspend fun handleSideEffects(
        pageNavigationResult: PageNavigationUseCase.Result,
        sendEvent: (QuestionnaireViewEvent) -> Unit,
    ) {
        (pageNavigationResult as? PageNavigationUseCase.Result.Success)?.run {
            if (shouldPersistAnswers) {
                storeQuestionnaire()
            }

            if (showNextPage) {
                // The store's page type is read before saveCurrentPageTypeInConfig runs, so the
                // tracked type is that of the page being left.
                sendEvent(QuestionnaireViewEvent.OnTrackNextButton(configurationStore.get().pageType))
            }

            // When an Abad page should not be shown, OnNext is sent to move past it; when it
            // should, OnLaunchAbad is sent further down.
            if (page.pageType == PageType.Abad && !shouldShowAbad) {
                sendEvent(QuestionnaireViewEvent.OnNext)
            }

            // Validation events are sent only when the result lists no invalid questions.
            if (upsertContactInfoValidated && invalidQuestions.isEmpty()) {
                sendEvent(QuestionnaireViewEvent.OnUpsertContactInfoValidated)
            }

            if (upsertAnswersValidated && invalidQuestions.isEmpty()) {
                sendEvent(QuestionnaireViewEvent.OnUpsertAnswersValidated)
            }

            if (page.pageType == PageType.CreatingSellingOptions) {
                sendEvent(QuestionnaireViewEvent.OnRequestOffers)
            }

            if (page.pageType == PageType.Abad && shouldShowAbad) {
                sendEvent(QuestionnaireViewEvent.OnLaunchAbad)
            }

            if (shouldLaunchLogin) {
                sendEvent(QuestionnaireViewEvent.OnLaunchLogin(configurationStore.get().answers))
            }

            saveCurrentPageTypeInConfig(pageNavigationResult)
        }
    }

    /**
     * Writes on the io dispatcher, with zpid turned into a string.
     */
    private suspend fun storeQuestionnaire() {
        withContext(dispatcherProvider.io) {
            configurationStore.get().run {
                storePersistedQuestionnaireEntityUseCase.storeQuestionnaire(
                    zpid = zpid.toString(),
                    schemaVersion = schemaVersion,
                    address = address,
                    zipCode = zipCode,
                    answersMap = answers,
                    uuid = uuid,
                )
            }
        }
    }

    private fun saveCurrentPageTypeInConfig(pageNavigationResult: PageNavigationUseCase.Result) {
        (pageNavigationResult as? PageNavigationUseCase.Result.Success)?.apply {
            // The labelled this takes the store from PageViewModelSource rather than from the
            // Success receiver of apply.
            this@PageViewModelSource.configurationStore.setPageType(page.pageType)
        }
    }

    /**
     * A resume counts as navigation only while the stored page type is Abad, so returning to an
     * Abad page triggers a Refresh and any other resume is ignored.
     */
    private fun isPageNavigationEvent(event: QuestionnaireViewEvent): Boolean {
        return event is QuestionnaireViewEvent.OnNext ||
                event is QuestionnaireViewEvent.OnBack ||
                event is QuestionnaireViewEvent.OnLoadFirstQuestion ||
                event is QuestionnaireViewEvent.OnPropertyIneligible ||
                event is QuestionnaireViewEvent.OnAddressPageInit ||
                event is QuestionnaireViewEvent.OnLoginCancelled ||
                event is QuestionnaireViewEvent.OnLoginSuccess ||
                event is QuestionnaireViewEvent.OnUpsertAnswersClicked ||
                event is QuestionnaireViewEvent.OnUpsertContactInfoClicked ||
                (event is QuestionnaireViewEvent.OnViewResumed && configurationStore.get().pageType == PageType.Abad)
    }
}
