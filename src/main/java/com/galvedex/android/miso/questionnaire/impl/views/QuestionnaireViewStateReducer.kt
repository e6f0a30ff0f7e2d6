/*
 * Turns a QuestionnaireDomainState, which holds the latest result of each use case, into the
 * QuestionnaireViewState the screen renders. reduce resolves answers first because
 * HiddenQuestionHelper needs them to filter the page. It then derives the loading and disabled
 * flags from the InProgress and Loading variants. Last, it resolves the address error text and the
 * error dialog through two private helpers that look up localized strings via the injected
 * Context. An unsupported schema short-circuits to the default state before any other result is
 * read.
 */
package com.galvedex.android.miso.questionnaire.impl.views

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.getString
import com.galvedex.android.miso.questionnaire.impl.InvalidQuestion
import com.galvedex.android.miso.questionnaire.impl.QuestionnaireDomainState
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.usecase.AddressValidationUseCase
import com.galvedex.android.miso.questionnaire.impl.usecase.AnswersUseCase
import com.galvedex.android.miso.questionnaire.impl.usecase.EligibilityUseCase
import com.galvedex.android.miso.questionnaire.impl.usecase.PageNavigationUseCase
import com.galvedex.android.miso.questionnaire.impl.usecase.UpsertAnswersUseCase
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.models.ErrorDialogContent

class QuestionnaireViewStateReducer(
    private val hiddenQuestionHelper: HiddenQuestionHelper,
    private val context: Context,
) {
    fun reduce(domainState: QuestionnaireDomainState): QuestionnaireViewState {
        // SchemaNotSupported overrides everything: answers, page, flags and any error dialog are
        // dropped, and the all-defaults state is returned.
        if (domainState.eligibilityUseCaseResult is EligibilityUseCase.Result.SchemaNotSupported) {
            return QuestionnaireViewState()
        }

        // Filled only from a successful navigation result, so an InProgress navigation shows no
        // invalid-question highlights.
        val invalidQuestions = mutableSetOf<InvalidQuestion>()

        // Answers carried by an InProgress result are kept so the form does not blank out while
        // loading; any other result yields an empty map.
        val answers = when (domainState.answersResult) {
            is AnswersUseCase.Result.Success -> {
                domainState.answersResult.answers
            }

            is AnswersUseCase.Result.InProgress -> {
                domainState.answersResult.answers
            }

            else -> {
                emptyMap()
            }
        }

        // Success and InProgress pages both pass through removeHiddenQuestions with the answers
        // chosen above, so visibility follows the current answers; any other result gives an empty
        // default page.
        val page = when (domainState.navigationUseCaseResult) {
            is PageNavigationUseCase.Result.Success -> {
                domainState.navigationUseCaseResult.invalidQuestions.forEach {
                    invalidQuestions.add(it)
                }
                hiddenQuestionHelper.removeHiddenQuestions(
                    domainState.navigationUseCaseResult.page,
                    answers,
                )
            }

            is PageNavigationUseCase.Result.InProgress -> {
                hiddenQuestionHelper.removeHiddenQuestions(
                    domainState.navigationUseCaseResult.page,
                    answers,
                )
            }

            else -> QuestionnairePage()
        }

        // Any one of four conditions turns this on: an upsert in progress, an InProgress
        // navigation that is loading a request, an InProgress answers result reading from the
        // database, or property eligibility loading. Example: navigation InProgress with
        // isLoadingRequest false and nothing else pending leaves it false.
        val isNextPageLoading = (domainState.upsertUseCaseResult is UpsertAnswersUseCase.Result.InProgress) ||
                (domainState.navigationUseCaseResult is PageNavigationUseCase.Result.InProgress
                        && domainState.navigationUseCaseResult.isLoadingRequest) ||
                (domainState.answersResult is AnswersUseCase.Result.InProgress
                        && domainState.answersResult.isLoadingAnswersFromDatabase)
                || (domainState.eligibilityUseCaseResult is EligibilityUseCase.Result.LoadingPropertyEligibility)

        // Only schema-eligibility loading counts as the initial load; property-eligibility loading
        // is reported through isNextPageLoading instead.
        val isPerformingInitialLoading =
            domainState.eligibilityUseCaseResult is EligibilityUseCase.Result.LoadingSchemaEligibility

        // Questions are locked only during an answers upsert, a narrower condition than the
        // next-page loading flag.
        val disableQuestions = domainState.upsertUseCaseResult is UpsertAnswersUseCase.Result.InProgress

        val errorDialogContent = getErrorDialogContent(domainState)

        // showTerminationPage is always false in states built here.
        return QuestionnaireViewState(
            page = page,
            showTerminationPage = false,
            answers = answers,
            invalidQuestions = invalidQuestions,
            configuration = domainState.questionnaireConfiguration,
            isNextPageLoading = isNextPageLoading,
            isPerformingInitialLoading = isPerformingInitialLoading,
            disableQuestions = disableQuestions,
            addressErrorText = getAddressErrorText(domainState.addressValidationUseCaseResult),
            errorDialogContent = errorDialogContent,
        )
    }

    /**
     * AddressIsNotValid and AddressIsEmpty each map to their own localized message; every other
     * result gives an empty string, meaning no error is shown.
     */
    private fun getAddressErrorText(
        addressValidationUseCaseResult: AddressValidationUseCase.Result
    ): String {
        return if (addressValidationUseCaseResult == AddressValidationUseCase.Result.AddressIsNotValid) {
            ContextCompat.getString(context, R.string.miso_questionnaire_address_error_not_valid)
        } else if (addressValidationUseCaseResult == AddressValidationUseCase.Result.AddressIsEmpty) {
            ContextCompat.getString(context, R.string.miso_questionnaire_address_error_empty)
        } else {
            ""
        }
    }

    /**
     * Picks one dialog by priority: an eligibility Error or NetworkError first, then an answers
     * upsert error, then a contact upsert error or a Success navigation flagged errorSeeingAbad.
     * If none of these holds, the default ErrorDialogContent is returned. Example: an eligibility
     * NetworkError together with UpsertAnswersError shows only the eligibility dialog.
     */
    private fun getErrorDialogContent(
        questionnaireDomainState: QuestionnaireDomainState
    ): ErrorDialogContent {
        val errorEligibility = questionnaireDomainState.eligibilityUseCaseResult is EligibilityUseCase.Result.Error
        val errorUpsertAnswers = questionnaireDomainState.upsertUseCaseResult is
                UpsertAnswersUseCase.Result.UpsertAnswersError
        val errorUpsertContact = questionnaireDomainState.upsertUseCaseResult is
                UpsertAnswersUseCase.Result.UpsertContactError

        // The type check must come first: the smart cast to Success is what makes errorSeeingAbad
        // readable.
        val hiddenFieldsPageBackendError = (
                questionnaireDomainState.navigationUseCaseResult
                        is PageNavigationUseCase.Result.Success
                        && questionnaireDomainState.navigationUseCaseResult.errorSeeingAbad
                )

        return if (errorEligibility ||
            (questionnaireDomainState.eligibilityUseCaseResult is
                    EligibilityUseCase.Result.NetworkError)
        ) {
            // Eligibility failures reuse the address error dialog strings; all three dialogs share
            // one button label.
            ErrorDialogContent(
                title = getString(context, R.string.miso_questionnaire_address_error_dialog_title),
                description = getString(
                    context,
                    R.string.miso_questionnaire_address_error_dialog_description
                ),
                buttonText = getString(context, R.string.miso_questionnaire_error_dialog_button),
            )
        } else if (errorUpsertAnswers) {
            ErrorDialogContent(
                title = getString(context, R.string.miso_questionnaire_upsert_error_dialog_title),
                description = getString(
                    context,
                    R.string.miso_questionnaire_upsert_error_dialog_description
                ),
                buttonText = getString(context, R.string.miso_questionnaire_error_dialog_button),
            )
        } else if (errorUpsertContact || hiddenFieldsPageBackendError) {
            // The errorSeeingAbad case shares the contact-error dialog rather than having its own
            // strings.
            ErrorDialogContent(
                title = getString(context, R.string.miso_questionnaire_contact_error_dialog_title),
                description = getString(
                    context,
                    R.string.miso_questionnaire_contact_error_dialog_description
                ),
                buttonText = getString(context, R.string.miso_questionnaire_error_dialog_button),
            )
        } else {
            ErrorDialogContent()
        }
    }
}
