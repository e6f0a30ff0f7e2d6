/*
 * Turns a questionnaire action into a stream of results. get emits InProgress, builds a
 * QuestionnaireAnswersInput for the action's kind and sends it through the repository's upsert. It
 * then maps the repository outcome to Success or to an error tied to that kind. Work runs on the
 * io dispatcher, and thrown exceptions become the same kind-specific error.
 */
package com.galvedex.android.miso.questionnaire.impl.usecase

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.data.repository.UpsertAnswersRemoteRepository
import com.galvedex.android.webservices.queries.zggraph.type.ContactInfoInput
import com.galvedex.android.webservices.queries.zggraph.type.QuestionnaireAnswersInput
import com.galvedex.android.webservices.queries.zggraph.type.QuestionnaireAnswersJsonInput
import com.galvedex.android.webservices.queries.zggraph.type.QuestionnaireAnswersStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UpsertAnswersUseCase(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val upsertAnswersRemoteRepository: UpsertAnswersRemoteRepository
) {

    sealed interface Action {
        data class UpsertAnswers(
            val responseId: String,
            val zpid: String,
            val schemaKey: String,
            val schemaVersion: String,
            val answers: Map<String, Any>
        ) : Action

        data class UpsertContactInfo(
            val responseId: String,
            val zpid: String,
            private val schemaKey: String,
            private val schemaVersion: String,
            val email: String,
            val fullName: String,
            val phoneNumber: String
        ) : Action
    }

    /**
     * Values emitted by get; the two error variants tell the collector which kind of action
     * failed.
     */
    sealed interface Result {
        data object None : Result
        data object InProgress : Result
        data object UpsertAnswersError : Result
        data object UpsertContactError : Result
        data object Success : Result
    }

    /**
     * On the normal path exactly two values are emitted, InProgress first and then the mapped
     * result, so a collector can show progress before the outcome arrives.
     */
    fun get(action: Action): Flow<Result> = flow {
        emit(Result.InProgress)
        val result = resultFromAction(action)
        emit(result)
    }.catch {
        emit(if (action is Action.UpsertAnswers) Result.UpsertAnswersError else Result.UpsertContactError)
    }.flowOn(dispatcherProvider.io)

    /**
     * The when is exhaustive over the sealed Action, so a new action kind will not compile until
     * it gets a branch here.
     */
    private suspend fun resultFromAction(action: Action): Result = when (action) {
        is Action.UpsertAnswers -> handleUpsertAnswers(action)
        is Action.UpsertContactInfo -> handleUpsertContactInfo(action)
    }

    private suspend fun handleUpsertAnswers(action: Action.UpsertAnswers): Result = when (upsertAnswers(action)) {
        is UpsertAnswersRemoteRepository.Result.Error -> Result.UpsertAnswersError
        is UpsertAnswersRemoteRepository.Result.Success -> Result.Success
    }

    private suspend fun handleUpsertContactInfo(action: Action.UpsertContactInfo): Result = when (upsertContactInfo(action)) {
        is UpsertAnswersRemoteRepository.Result.Error -> Result.UpsertContactError
        is UpsertAnswersRemoteRepository.Result.Success -> Result.Success
    }

    /**
     * Sends contact info with status COMPLETED and leaves the answers JSON absent. Apollo's
     * Optional.absent omits the field from the input, which differs from sending an explicit null.
     * zpid must parse as an Int: "123" becomes 123, while "abc" or a value beyond Int range throws
     * NumberFormatException.
     */
    private suspend fun upsertContactInfo(
        action: Action.UpsertContactInfo
    ) = QuestionnaireAnswersInput(
        contactInfo = Optional.present(
            ContactInfoInput(
                email = action.email,
                fullName = action.fullName,
                phoneNumber = action.phoneNumber
            )
        ),
        questionnaireAnswersJson = Optional.absent(),
        responseId = action.responseId,
        responseStatus = Optional.present(QuestionnaireAnswersStatus.COMPLETED),
        zpid = action.zpid.toInt()
    ).let { input ->
        upsertAnswersRemoteRepository.upsert(input)
    }

    /**
     * Sends the answers map with its schema key and version under status IN_PROGRESS and omits
     * contact info. The same zpid parsing rule applies.
     */
    private suspend fun upsertAnswers(
        action: Action.UpsertAnswers
    ) = QuestionnaireAnswersInput(
        contactInfo = Optional.absent(),
        questionnaireAnswersJson = Optional.present(
            QuestionnaireAnswersJsonInput(
                answers = action.answers,
                schemaKey = action.schemaKey,
                schemaVersion = action.schemaVersion
            )
        ),
        responseId = action.responseId,
        responseStatus = Optional.present(QuestionnaireAnswersStatus.IN_PROGRESS),
        zpid = action.zpid.toInt()
    ).let { input ->
        upsertAnswersRemoteRepository.upsert(input)
    }
}
