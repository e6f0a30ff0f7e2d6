/*
 * Runs questionnaire page navigation over a page stack held in this object: each call to get
 * returns a flow that first emits an InProgress result for the current top page, then one Result
 * from the handler chosen by the Action, all on the IO dispatcher. Handlers share and change the
 * questionnaire page stack and lastKnownInvalidQuestions, so results depend on the order of
 * earlier actions. Next, Back, Refresh and validation read the top page with last(), so the stack
 * must first be seeded, for example by InitEmptyQuestionnaire or GetFirstQuestionPage. Validation
 * drops hidden questions before checking answers, and Next also checks TCPA acceptance and a
 * feature flag before it pushes the page that the current page's next returns.
 */
package com.galvedex.android.miso.questionnaire.impl.usecase

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData.QuestionnaireAnalyticEventData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.experimentation.MisoQuestionnaireFeatureManager
import com.galvedex.android.miso.questionnaire.impl.InvalidQuestion
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.impl.helpers.HasSeenAbadHelper
import com.galvedex.android.miso.questionnaire.impl.schema.PageType
import com.galvedex.android.miso.questionnaire.impl.schema.Questionnaire
import com.galvedex.android.miso.questionnaire.impl.schema.address
import com.galvedex.android.miso.questionnaire.impl.schema.terminalPage
import com.galvedex.android.miso.questionnaire.impl.views.HiddenQuestionHelper
import com.galvedex.android.miso.questionnaire.impl.views.QuestionValidator
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnairePage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PageNavigationUseCase(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val questionValidator: QuestionValidator,
    private val hiddenQuestionHelper: HiddenQuestionHelper,
    private val hasSeenAbadHelper: HasSeenAbadHelper,
    private val featureManager: MisoQuestionnaireFeatureManager,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
) {
    /**
     * Navigation state shared by every action; InitEmptyQuestionnaire replaces it whole, and the
     * other handlers push or pop its pageStack.
     */
    private var questionnaire = Questionnaire()
    /**
     * Holds the result of the latest validation from Next or validateBeforeUpsert;
     * GetFirstQuestionPage and stayInCurrentPage report this cached set without validating again.
     */
    private var lastKnownInvalidQuestions: Set<InvalidQuestion> = setOf()
    enum class TerminationPageSource {
        MOVING_PARTNERS,
        ADDRESS_CONFIRMATION
    }

    /**
     * The flow is cold, so the handler runs again on each collection; collecting one flow twice
     * would apply the change twice, for example popping two pages on Back.
     */
    fun get(action: Action): Flow<Result> =
        flow {
            // This shows the top page as it was before the action, and falls back to a blank page
            // so an empty stack does not throw here.
            emit(getInProgressResultForPage(questionnaire.pageStack.lastOrNull() ?: QuestionnairePage()))
            emit(
                when (action) {
                    is Action.Next -> getNextPage(action)
                    Action.Back -> getPreviousPage()
                    Action.InitEmptyQuestionnaire -> initEmptyQuestionnaire()
                    is Action.ValidateBeforeAnswersUpsert -> validateBeforeUpsert(
                        action.answers, upsertAnswersValidated = true
                    )

                    is Action.ValidateBeforeContactInfoUpsert -> validateBeforeUpsert(
                        action.answers, upsertContactInfoValidated = true
                    )

                    is Action.GetFirstQuestionPage -> getFirstQuestionPage(action)
                    Action.Refresh -> refreshPage()
                    is Action.GetTerminalPage -> getTerminalPage(action)
                },
            )
        }.flowOn(dispatcherProvider.io)

    /**
     * isLoadingRequest is true only when the page is a ContactPhone page.
     */
    private fun getInProgressResultForPage(page: QuestionnairePage): Result.InProgress {
        return Result.InProgress(
            page = page,
            isLoadingRequest = page.pageType == PageType.ContactPhone,
        )
    }

    private fun initEmptyQuestionnaire(): Result {
        // Resets the history to a single address page; lastKnownInvalidQuestions is left as it
        // was.
        questionnaire = Questionnaire(pageStack = ArrayDeque(listOf(address())))
        return Result.Success(questionnaire.pageStack.last())
    }

    private fun getFirstQuestionPage(action: Action.GetFirstQuestionPage): Result {
        // Pushes the supplied page on top of the existing history without validating it.
        questionnaire.pageStack.addLast(action.page)
        return Result.Success(
            page = questionnaire.pageStack.last(),
            invalidQuestions = lastKnownInvalidQuestions,
            showNextPage = true,
        )
    }

    private suspend fun getNextPage(action: Action.Next): Result {
        val currentPage = questionnaire.pageStack.last()
        // Validation runs before the TCPA check, so the invalid set is recorded even when TCPA
        // alone blocks the move.
        lastKnownInvalidQuestions = getInvalidQuestions(
            currentPage, action.answers
        )

        if (shouldPreventNextPageIfTCPANotAccepted(action, currentPage)) {
            return stayInCurrentPage(currentPage)
        }

        if (lastKnownInvalidQuestions.isNotEmpty()) {
            return stayInCurrentPage(currentPage)
        }

        // When next returns null, nothing is pushed and the Success below repeats the current
        // page, still with showNextPage and shouldPersistAnswers set.
        val next = currentPage.next(action.answers)
        next?.let {
            questionnaire.pageStack.addLast(it)
        }

        val shouldLaunchLogin = next?.pageType == PageType.Login
        return Result.Success(
            page = questionnaire.pageStack.last(),
            shouldLaunchLogin = shouldLaunchLogin,
            shouldShowAbad = shouldShowAbad(next),
            shouldPersistAnswers = true,
            showNextPage = true
        )
    }

    /**
     * Blocks only when all three hold: the TCPA feature is on, the user has not accepted, and the
     * first PhoneContactInfo item on the page has showTCPA; a page with no such item never blocks.
     */
    private suspend fun shouldPreventNextPageIfTCPANotAccepted(
        action: Action.Next,
        currentPage: QuestionnairePage,
    ): Boolean {
        val phoneContactInfo =
            currentPage.items.filterIsInstance<QuestionnaireItem.PhoneContactInfo>()
                .firstOrNull()
        val showTCPALegalText = phoneContactInfo?.showTCPA ?: false
        return featureManager.isTCPAEnabled() && !action.isTCPAAccepted && showTCPALegalText
    }

    /**
     * Returns only the page and the invalid set, so every other flag, including
     * shouldPersistAnswers, keeps its false default.
     */
    private fun stayInCurrentPage(currentPage: QuestionnairePage) = Result.Success(
        page = currentPage,
        invalidQuestions = lastKnownInvalidQuestions,
    )

    /**
     * True only when the next page is Abad, the feature gate is on and the helper reports that it
     * has not been seen.
     */
    private suspend fun shouldShowAbad(next: QuestionnairePage?): Boolean {
        val isFeatureGateEnabled = featureManager.isAbadEnabled()
        return when {
            // A null next gives a null pageType, which is not Abad, so the result is false.
            next?.pageType != PageType.Abad || !isFeatureGateEnabled -> false
            else -> !hasSeenAbadHelper.hasSeenAbad()
        }
    }

    private suspend fun refreshPage(): Result {
        val isFeatureGateEnabled = featureManager.isAbadEnabled()
        // Refresh acts only when the top page is Abad and the gate is on; otherwise it returns the
        // top page with both flags false.
        val isCurrentPageGoodAndDone = questionnaire.pageStack.last().pageType == PageType.Abad
        var errorSeeingAbad = false
        val shouldShowAbad =
            if (isFeatureGateEnabled && isCurrentPageGoodAndDone) {
                val hasSeenAbad = hasSeenAbadHelper.hasSeenAbad()
                when {
                    !hasSeenAbad -> {
                        // The unseen Abad page is popped, so the result shows the previous page
                        // with errorSeeingAbad and shouldShowAbad both true.
                        questionnaire.pageStack.removeAt(questionnaire.pageStack.lastIndex)
                        errorSeeingAbad = true
                        true
                    }

                    else -> {
                        // Once Abad has been seen, the page stays on the stack and only an
                        // interaction event is sent.
                        analyticsMapper.handleAnalyticsEvent(
                            QuestionnaireAnalyticEvents.AbadInteraction,
                            QuestionnaireAnalyticEventData(
                                pageTypeEventTypeVersionId = PageType.Abad.eventTypeVersionId
                            )
                        )
                        false
                    }
                }
            } else {
                false
            }
        // Reads the top page after any pop above, so it may differ from the page the refresh
        // started on.
        return Result.Success(
            page = questionnaire.pageStack.last(),
            errorSeeingAbad = errorSeeingAbad,
            shouldShowAbad = shouldShowAbad,
        )
    }

    /**
     * Stores a fresh invalid set for the current page; the two flags only tell the caller which
     * kind of upsert was checked, and the stack is not changed.
     */
    private fun validateBeforeUpsert(
        answers: Map<String, QuestionnaireAnswer>,
        upsertAnswersValidated: Boolean = false,
        upsertContactInfoValidated: Boolean = false,
    ): Result {
        val currentPage = questionnaire.pageStack.last()
        lastKnownInvalidQuestions = getInvalidQuestions(currentPage, answers)
        return Result.Success(
            page = currentPage,
            invalidQuestions = lastKnownInvalidQuestions,
            upsertAnswersValidated = upsertAnswersValidated,
            upsertContactInfoValidated = upsertContactInfoValidated,
        )
    }

    private fun getInvalidQuestions(
        currentPage: QuestionnairePage,
        answers: Map<String, QuestionnaireAnswer>,
    ): Set<InvalidQuestion> {
        // Hidden questions are removed first, so an unanswered hidden question cannot be counted
        // as invalid.
        val pageWithoutHiddenQuestions = hiddenQuestionHelper.removeHiddenQuestions(currentPage, answers)
        return questionValidator.getInvalidQuestions(pageWithoutHiddenQuestions, answers)
    }

    private fun getPreviousPage(): Result.Success {
        // Pops only when more than one page remains: [address, Q1] becomes [address], while
        // [address] stays as it is; an empty stack skips the pop and last() then throws.
        if (questionnaire.pageStack.size != 1 && !questionnaire.pageStack.isEmpty()) {
            questionnaire.pageStack.removeAt(questionnaire.pageStack.lastIndex)
        }
        return Result.Success(questionnaire.pageStack.last())
    }

    private fun getTerminalPage(action: Action.GetTerminalPage): Result {
        analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.TerminationPageDisplay)
        // The terminal page is returned without being pushed, so the stack under it is unchanged
        // and a later Back pops from that stack.
        return Result.Success(terminalPage(terminationPageSource = action.source))
    }

    /**
     * Requests given to get; each one maps to exactly one handler in the when.
     */
    sealed interface Action {
        data object InitEmptyQuestionnaire : Action

        data object Refresh : Action

        data class Next(val answers: Map<String, QuestionnaireAnswer>, val isTCPAAccepted: Boolean = false) :
            Action

        data object Back : Action

        data class GetFirstQuestionPage(
            val page: QuestionnairePage,
            private val answers: Map<String, QuestionnaireAnswer>,
        ) : Action

        data class ValidateBeforeAnswersUpsert(
            val answers: Map<String, QuestionnaireAnswer>,
        ) : Action

        data class ValidateBeforeContactInfoUpsert(
            val answers: Map<String, QuestionnaireAnswer>,
        ) : Action

        data class GetTerminalPage(val source: TerminationPageSource) : Action
    }

    /**
     * Outcomes emitted by get: InProgress comes before each action's answer, and Success carries
     * the page to show plus flags that tell the caller what to do next.
     */
    sealed interface Result {
        data object None : Result

        data class InProgress(val page: QuestionnairePage, val isLoadingRequest: Boolean) : Result

        data class Success(
            val page: QuestionnairePage,
            val invalidQuestions: Set<InvalidQuestion> = setOf(),
            val shouldLaunchLogin: Boolean = false,
            val errorSeeingAbad: Boolean = false,
            val shouldShowAbad: Boolean = false,
            val shouldPersistAnswers: Boolean = false,
            val showNextPage: Boolean = false,
            val upsertAnswersValidated: Boolean = false,
            val upsertContactInfoValidated: Boolean = false,
            val midUpsertValidated: Boolean = false,
        ) : Result
    }
}
