/*
 * Checks an address string by exact match against a caller-supplied list and reports the outcome
 * as a cold flow that runs on the IO dispatcher. Each collection of the flow from get emits
 * InProgress first, then exactly one outcome chosen by handleAction.
 */
package com.galvedex.android.miso.questionnaire.impl.usecase

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * A simple use case that provides logic to validate a potential address against a list
 * of valid addresses.
 */
class AddressValidationUseCase(
    private val dispatcherProvider: CoroutineDispatcherProvider,
) {
    /**
     * Every collection reruns the check from the start.
     */
    fun get(action: Action): Flow<Result> = flow<Result> {
        emit(Result.InProgress)
        emit(handleAction(action))
    }.flowOn(dispatcherProvider.io)

    private fun handleAction(action: Action) = when (action) {
        is Action.ValidateAddress -> validateAddress(action.address, action.validAddresses)
    }

    private fun validateAddress(
        address: String,
        seenAddresses: List<String>,
    ) = when {
        // The blank check comes first, so "   " gives AddressIsEmpty even if the list contains "
        // ".
        address.isBlank() -> Result.AddressIsEmpty
        // The match is exact and case-sensitive, so "Main St" does not match "main st", and an
        // empty list gives AddressIsNotValid.
        seenAddresses.any { it == address } -> Result.AddressIsValid
        else -> Result.AddressIsNotValid
    }

    sealed interface Action {
        data class ValidateAddress(val address: String, val validAddresses: List<String>) : Action
    }

    sealed interface Result {
        /**
         * None is never emitted by this class.
         */
        data object None : Result

        data object InProgress : Result

        data object AddressIsValid : Result

        data object AddressIsNotValid : Result

        data object AddressIsEmpty : Result
    }
}
