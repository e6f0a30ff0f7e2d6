/*
 * getAssetPage and submitAssetPage both end in the private page extension. It runs the call
 * through fetch, turns the wizard page fragment into an ActiveScreen, and wraps the outcome in
 * InstantVerificationState. getPlaidLinkToken also goes through fetch and folds into
 * PlaidLinkToken. fetch is the one place where a response becomes a Result: a network failure, any
 * GraphQL error or null data each become a failure. Callers therefore receive these failures as
 * Error values instead of catching them.
 */
package com.galvedex.android.finance.instant.verification.repository

import com.apollographql.apollo3.api.Operation
import com.galvedex.android.finance.instant.verification.compose.model.mapper.toActiveScreen
import com.galvedex.android.webservices.gql.ZillowApolloCall
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.queries.zggraph.ZhlAssetWizardCurrentPageQuery
import com.galvedex.android.webservices.queries.zggraph.ZhlAssetWizardSubmitPageMutation
import com.galvedex.android.webservices.queries.zggraph.ZhlCreatePlaidLinkTokenMutation
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardActionType
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardAssetInput
import javax.inject.Inject

/**
 * The asset wizard of a loan's pre-approval (instant income verification) on ZG Graph, through the
 * app's GraphQL client. A network failure, a GraphQL error or an answer without a page is an error.
 */
class InstantVerificationRepository @Inject constructor(private val apolloClient: ZillowApolloClient) {

    suspend fun getAssetPage(loanId: String): InstantVerificationState =
        apolloClient.query(ZhlAssetWizardCurrentPageQuery(loanId)).page { it.page }

    suspend fun submitAssetPage(
        loanId: String,
        action: ZHLPreApprovalWizardActionType,
        input: ZHLPreApprovalWizardAssetInput,
    ): InstantVerificationState =
        apolloClient.mutation(ZhlAssetWizardSubmitPageMutation(loanId, action, input)).page { it.page }

    suspend fun getPlaidLinkToken(loanId: String, borrowerId: String): PlaidLinkToken =
        fetch(apolloClient.mutation(ZhlCreatePlaidLinkTokenMutation(loanId, borrowerId)))
            .fold({ PlaidLinkToken.Success(it.linkToken) }, { PlaidLinkToken.Error(it) })

    /**
     * mapCatching also catches exceptions thrown by the page selector or by toActiveScreen.
     * checkNotNull turns a null screen into an IllegalStateException carrying "no wizard page". In
     * every such case the caller gets InstantVerificationState.Error, not a thrown exception.
     */
    private suspend fun <D : Operation.Data> ZillowApolloCall<D>.page(
        page: (D) -> InstantVerificationWizardPageFragment,
    ): InstantVerificationState =
        fetch(this).mapCatching { checkNotNull(page(it).toActiveScreen()) { "no wizard page" } }
            .fold({ InstantVerificationState.Success(it) }, { InstantVerificationState.Error(it) })

    private suspend fun <D : Operation.Data> fetch(call: ZillowApolloCall<D>): Result<D> =
        when (val response = call.execute()) {
            is ZillowApolloResponse.NetworkFailure -> Result.failure(response.error)
            is ZillowApolloResponse.Response -> {
                val errors = response.response.errors
                val data = response.response.data
                when {
                    // Errors are checked before data, so a partial answer carrying both data and
                    // errors is a failure. Its messages are joined with ", ", the joinToString
                    // default separator.
                    !errors.isNullOrEmpty() -> Result.failure(IllegalStateException(errors.joinToString { it.message }))
                    data == null -> Result.failure(IllegalStateException("no data"))
                    else -> Result.success(data)
                }
            }
        }
}
