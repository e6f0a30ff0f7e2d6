/*
 * Runs an Apollo GraphQL call as a suspend function and reshapes every failure before it reaches
 * the caller. execute returns only error-free, non-null data. executeCall returns the raw response
 * so callers can handle partial errors themselves. Every exception from the call, and in execute
 * also from the data checks, goes through adaptGqlError: HTTP errors hand their status and body
 * text to convertCode, and all other errors go to adaptError.
 */
package com.callano.android.touring.network.gql

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloHttpException
import com.callano.android.gtacore.network.GtaCoreRequestExecutor
import com.callano.android.gtacore.network.gql.GtaCorePartialResponseException
import com.callano.android.gtacore.network.rest.EmptyBodyException
import okhttp3.internal.closeQuietly

/**
 * This class allow us to execute our GraphQL call as a suspend method with proper error handling.
 */
class ZgTourGqlRequestExecutor<T : Operation.Data>(private val call: ApolloCall<T>): GtaCoreRequestExecutor<T> {

    override suspend fun execute(): T {
        val response = try {
            call.execute()
        } catch (error: Exception) {
            throw adaptGqlError(error)
        }
        return try {
            handleSuccessResponse(response)
        } catch (error: Exception) {
            throw adaptGqlError(error)
        }
    }

    suspend fun executeCall(): ApolloResponse<T> {
        try {
            return call.execute()
        } catch (error: Exception) {
            throw adaptGqlError(error)
        }
    }

    /**
     * Any GraphQL error rejects the whole response even when data is also present, and only the
     * first error's message is kept; with two errors, only errors[0].message survives.
     */
    private fun handleSuccessResponse(response: ApolloResponse<T>): T {
        if (response.hasErrors()) {
            throw GtaCorePartialResponseException(response.errors!![0].message)
        }
        // A response with no errors and null data becomes EmptyBodyException.
        return response.data ?: throw EmptyBodyException()
    }

    private fun adaptGqlError(error: Exception): Throwable =
        if (error is ApolloHttpException) {
            // The body is read into a string before it is closed, because it cannot be read
            // afterwards.
            val httpBody = error.body?.readUtf8()
            // Close the body
            error.body?.closeQuietly()
            convertCode(error.statusCode, httpBody)
        } else {
            adaptError(error)
        }
}
