/*
 * Turns a questionnaire action into a cold flow of offer-creation states: it emits InProgress,
 * submits an OffersCreationInput built from the action to the remote repository, then emits
 * Success or Error. Exceptions become Error, and the work runs on the IO dispatcher.
 */
package com.galvedex.android.miso.questionnaire.impl.usecase

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.data.repository.OffersCreationRemoteRepository
import com.galvedex.android.webservices.queries.zggraph.type.BuyboxType
import com.galvedex.android.webservices.queries.zggraph.type.OffersCreationInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RequestOffersUseCase(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val offersCreationRemoteRepository: OffersCreationRemoteRepository,
) {
    /**
     * Each collection repeats the request, and collectors see InProgress before the outcome.
     */
    fun get(action: RequestOffersAction): Flow<Result> = flow {
        emit(Result.InProgress)
        emit(requestOffers(action))
    }.catch {
        emit(Result.Error)
    }.flowOn(dispatcherProvider.io)

    private suspend fun requestOffers(action: RequestOffersAction): Result {
        // valueOf throws for a name that matches no BuyboxType constant, while a null name stays
        // null and is sent as absent.
        val buyboxType = action.buyboxType?.let { BuyboxType.valueOf(it) }
        return when (
            val offersCreationResultData = offersCreationRemoteRepository.submit(
                OffersCreationInput(
                    productSuiteId = Optional.presentIfNotNull(action.productSuite),
                    buyboxType = Optional.presentIfNotNull(buyboxType),
                    productComponents = Optional.presentIfNotNull(action.productComponents),
                    responseGroupId = action.responseId,
                    zpid = action.zpid
                )
            )
        ) {
            is OffersCreationRemoteRepository.Result.Error -> Result.Error
            is OffersCreationRemoteRepository.Result.Success -> Result.Success(
                misoId = offersCreationResultData.offerData.misoID,
                productSuite = action.productSuite,
                productComponents = action.productComponents,
                buyboxType = action.buyboxType
            )
        }
    }

    sealed interface Result {
        /**
         * Only misoId comes from the response; the other fields repeat the action's values.
         */
        data class Success(
            val misoId: String,
            val productSuite: String?,
            val productComponents: List<String>?,
            val buyboxType: String?,
        ) : Result
        data object Error : Result
        data object None : Result
        data object InProgress : Result
    }

    /**
     * responseId and zpid are always sent, while null optional fields are sent as absent.
     */
    data class RequestOffersAction(
        val responseId: String,
        val zpid: Int,
        val productSuite: String?,
        val productComponents: List<String>?,
        val buyboxType: String?,
    )
}
