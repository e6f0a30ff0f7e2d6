/*
 * Runs one Apollo call as a suspend function and returns its data, turning transport failures and
 * GraphQL error lists into thrown exceptions. execute awaits the call, then hands the parsed
 * response to handleSuccessResponse. Exceptions from either step are passed through adaptGqlError
 * before they reach the caller.
 */
package com.callano.android.gtacore.network.gql

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloHttpException
import com.callano.android.gtacore.network.GtaCoreRequestExecutor
import com.callano.android.gtacore.network.rest.EmptyBodyException

class GtaCoreGqlRequestExecutor<T>(private val call: ApolloCall<T>) :
    GtaCoreRequestExecutor<T> {

    override suspend fun execute(): T {

        // The await and the response check are wrapped separately, so failures from both go
        // through the same adapter.
        val response = try {
            call.await()
        } catch (e: Exception) {
            throw adaptGqlError(e)
        }

        try {
            return handleSuccessResponse(response)
        } catch (e: Exception) {
            throw adaptGqlError(e)
        }
    }

    private fun handleSuccessResponse(response: Response<T>): T {
        return if (response.hasErrors()) {
            // Only the first GraphQL error's message is kept, and any partial data in the response
            // is discarded.
            val errorMessage = response.errors!![0].message
            throw GtaCorePartialResponseException(errorMessage)
        } else {
            // A response with no errors and null data throws EmptyBodyException rather than
            // returning null.
            response.data ?: throw EmptyBodyException()
        }
    }

    private fun adaptGqlError(error: Exception): Throwable {

        return if (error is ApolloHttpException) {
            val rawResponse = error.rawResponse()
            if (rawResponse != null) {
                // The body is read and the status taken before the raw response is closed, because
                // the body cannot be read after closing.
                val errorBodyString = rawResponse.body?.string()
                val responceCode = rawResponse.code
                rawResponse.close() // Close resource
                // If convertCode returns null for this status and body, the original
                // ApolloHttpException is thrown.
                convertCode(responceCode, errorBodyString) ?: error
            } else {
                error
            }

        } else {
            // Any exception that is not an HTTP failure goes to adaptError.
            adaptError(error)
        }
    }
}
