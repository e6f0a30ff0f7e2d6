package com.galvedex.android.finance.impl.repository

import com.apollographql.apollo3.api.Query
import com.galvedex.android.finance.resolver.data.HomeLoansModuleQueryData
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.HomeLoansBuyingPowerModuleQuery
import com.galvedex.android.webservices.queries.zggraph.HomeLoansNextStepsModuleQuery
import javax.inject.Inject

/**
 * Reads the landing page's modules from ZG Graph through the app's GraphQL client. A network
 * failure, a GraphQL error or an answer without data is a failure.
 */
class HomeLoansModuleRepository @Inject constructor(private val apolloClient: ZillowApolloClient) {

    suspend fun getFinanceModule(data: HomeLoansModuleQueryData.BuyingPower): Result<HomeLoansBuyingPowerModuleQuery.Data> =
        fetch(HomeLoansBuyingPowerModuleQuery())

    // The tree's next steps query takes no variables: the server answers for the signed-in user's loan.
    suspend fun getFinanceModule(data: HomeLoansModuleQueryData.NextSteps): Result<HomeLoansNextStepsModuleQuery.Data> =
        fetch(HomeLoansNextStepsModuleQuery())

    private suspend fun <D : Query.Data> fetch(query: Query<D>): Result<D> =
        when (val response = apolloClient.query(query).execute()) {
            is ZillowApolloResponse.NetworkFailure -> Result.failure(response.error)
            is ZillowApolloResponse.Response -> {
                val errors = response.response.errors
                val data = response.response.data
                when {
                    !errors.isNullOrEmpty() -> Result.failure(IllegalStateException(errors.joinToString { it.message }))
                    data == null -> Result.failure(IllegalStateException("${query.name()}: no data"))
                    else -> Result.success(data)
                }
            }
        }
}
