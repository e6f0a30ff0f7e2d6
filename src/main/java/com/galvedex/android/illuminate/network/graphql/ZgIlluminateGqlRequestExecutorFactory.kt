package com.galvedex.android.illuminate.network.graphql

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.exception.ApolloHttpException
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType

/** Builds the GraphQL calls of one hub feature ([telemetryFeatureType]) over [apolloClient]. */
class ZgIlluminateGqlRequestExecutorFactory(
    private val apolloClient: ApolloClient,
    val telemetryFeatureType: ZgIlluminateTelemetryFeatureType,
) {
    /** Makes a [ZgIlluminateGqlRequestExecutorFactory] for a feature. */
    class Factory(private val apolloClient: ApolloClient) {
        fun create(telemetryFeatureType: ZgIlluminateTelemetryFeatureType) =
            ZgIlluminateGqlRequestExecutorFactory(apolloClient, telemetryFeatureType)
    }

    /** One call of [query] with [headers]. */
    fun <D : Query.Data> getApolloRequestExecutor(
        query: Query<D>,
        headers: List<Pair<String, String>>,
    ): Executor<D> = Executor { run(apolloClient.query(query), headers, query.name()) }

    /** One call of [mutation] with [headers]. */
    fun <D : Mutation.Data> getApolloRequestExecutor(
        mutation: Mutation<D>,
        headers: List<Pair<String, String>>,
    ): Executor<D> = Executor { run(apolloClient.mutation(mutation), headers, mutation.name()) }

    private suspend fun <D : Operation.Data> run(call: ApolloCall<D>, headers: List<Pair<String, String>>, name: String): D {
        headers.forEach { (header, value) -> call.addHttpHeader(header, value) }
        val response = call.execute()
        if (response.hasErrors()) throw ZgIlluminateGqlException(response.errors!!.first().message, null)
        return response.data ?: throw ZgIlluminateGqlException("No data for $name", null)
    }

    /** Runs its call: the answer's data, or a [ZgIlluminateGqlException] (with the HTTP status when the server refused it). */
    class Executor<D : Operation.Data>(private val call: suspend () -> D) {
        suspend fun execute(): D = try {
            call()
        } catch (e: ApolloHttpException) {
            throw ZgIlluminateGqlException("HTTP ${e.statusCode}", e.statusCode)
        }
    }
}

/** A GraphQL call that brought no data; [statusCode] is the HTTP status when the server refused it. */
class ZgIlluminateGqlException(message: String, val statusCode: Int?) : RuntimeException(message)
