/*
 * Turns a zpid into a stream of sheet states. The flow emits Loading, runs one GraphQL query
 * through the Apollo client, then emits one final state. performQuery maps the client response
 * into the private AgentProfileSheetResult wrapper, and handleQueryResult maps that wrapper to an
 * AgentProfileSheetState. Each failure case it checks becomes an Error state. Nothing is shared
 * between calls, so every collection of the flow sends its own query.
 */
package com.galvedex.android.agentprofilesheet.model

import com.galvedex.android.agentprofilesheet.model.graphql.AgentProfileSheetFragmentBuilder
import com.galvedex.android.agentprofilesheet.state.AgentProfileSheetState
import com.galvedex.android.agentprofilesheet.zggraph.ShowcaseHDPAgentProfileSheetQuery
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AgentProfileSheetRemoteDataSource(
    private val agentProfileSheetFragmentBuilder: AgentProfileSheetFragmentBuilder,
    private val zillowApolloClient: ZillowApolloClient
) {
    /**
     * The flow is cold: no query runs until it is collected, and each collector gets Loading
     * followed by exactly one result state.
     */
    fun fetchAgentProfileSheetData(zpid: Int?): Flow<AgentProfileSheetState> = flow {
        emit(AgentProfileSheetState.Loading)
        val result = handleQueryResult(zpid)
        emit(result)
    }

    /**
     * Handles the result of the Apollo query and maps it to the appropriate state.
     */
    private suspend fun handleQueryResult(
        zpid: Int?
    ): AgentProfileSheetState {
        // A null zpid goes straight to an Error state with no network call.
        return if (zpid == null) {
            AgentProfileSheetState.Error(Exception("Failed to fetch data; zpid is null"))
        } else {
            when (val result = performQuery(zpid)) {
                is AgentProfileSheetResult.Error -> AgentProfileSheetState.Error(result.exception)
                is AgentProfileSheetResult.Success -> {
                    // A null data, showcase or fragment gives the "Query data is null" error. A
                    // present fragment that the builder converts to null gives the conversion
                    // error instead.
                    result.data?.showcase?.agentProfileSheetFragment?.let {
                        agentProfileSheetFragmentBuilder.convertAgentProfileSheetData(it) ?: AgentProfileSheetState.Error(
                            Exception("Agent profile sheet data could not be converted")
                        )
                    } ?: AgentProfileSheetState.Error(Exception("Query data is null"))
                }
            }
        }
    }

    /**
     * Performs the GraphQL query using Apollo.
     */
    private suspend fun performQuery(
        zpid: Int
    ): AgentProfileSheetResult<ShowcaseHDPAgentProfileSheetQuery.Data?> {
        val queryCall = zillowApolloClient.query(ShowcaseHDPAgentProfileSheetQuery(zpid.toString()))
        return when (val response = queryCall.execute()) {
            is ZillowApolloResponse.NetworkFailure -> AgentProfileSheetResult.Error(response.error)
            is ZillowApolloResponse.Response -> {
                // GraphQL errors mark the whole response as failed, even when partial data came
                // back. The error list's text becomes the exception message.
                if (response.response.hasErrors()) {
                    AgentProfileSheetResult.Error(Exception(Throwable(response.response.errors.toString())))
                } else {
                    AgentProfileSheetResult.Success(response.response.data)
                }
            }
        }
    }

    /**
     * Sealed interface to wrap the Apollo result.
     */
    sealed interface AgentProfileSheetResult<out T> {
        data class Success<out T>(val data: T) :
            AgentProfileSheetResult<T>

        data class Error(val exception: Exception) :
            AgentProfileSheetResult<Nothing>
    }
}
