/*
 * Connects the affordability screen to the backend. One method saves a credit score range and down
 * payment to the user's financial profile through the module repository. The other queries a
 * property's affordability data over GraphQL and turns the two returned fragments into an
 * AffordabilityDomain. Both return a PersonalizedPaymentResult, and each failure this class
 * detects goes through handleError, which logs it to telemetry before wrapping it. The class keeps
 * no state of its own between calls beyond its injected collaborators, so the methods have no
 * required call order.
 */
package com.galvedex.android.hdp.affordability.ui.impl.repository

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.http.HttpHeader
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.hdp.affordability.data.AffordabilityDomainBuilder
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.affordability.zggraph.PropertyAffordabilityQuery
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.personalizedpayment.data.builder.PersonalizedPaymentDomainBuilder
import com.galvedex.android.re.ui.compose.personalizedpayment.PersonalizedPaymentModuleRepository
import com.galvedex.android.re.ui.compose.personalizedpayment.PersonalizedPaymentResult
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType

class PersonalizedPaymentOperationsRepository(
    private val apolloClient: ZillowApolloClient,
    private val personalizedPaymentModuleRepository: PersonalizedPaymentModuleRepository,
    private val zuidProvider: ZuidProvider,
    private val affordabilityDomainBuilder: AffordabilityDomainBuilder,
    private val personalizedPaymentDomainBuilder: PersonalizedPaymentDomainBuilder,
    private val  forSaleHdpExperiments: ForSaleHdpExperiments,
) {
    /**
     * Needs a user id and both inputs. If any of them is null, it logs and returns an Error
     * without calling the module repository. The amount is sent as a dollar entry, so the percent
     * is left empty and isPercentageEntry is false.
     */
    suspend fun saveToFinancialProfile(
        creditScoreRangeType: CreditScoreRangeType?,
        downPaymentAmount: String?
    ): PersonalizedPaymentResult<*> {

        val zuid = zuidProvider.getZuid()
        if (zuid == null || creditScoreRangeType == null || downPaymentAmount == null) {
            // The message includes all three values so the logged exception shows which one was
            // missing.
            return handleError(Exception("Invalid data for saveToFinancialProfile for zuid: $zuid, creditScoreRangeType: $creditScoreRangeType, downPaymentAmount: $downPaymentAmount"))
        }
        return personalizedPaymentModuleRepository.saveToFinancialProfile(
            zuid = zuid,
            creditScoreRangeType = creditScoreRangeType,
            downPaymentAmount = downPaymentAmount,
            downPaymentPercent = "",
            isPercentageEntry = false
        )
    }

    /**
     * Only zpid is required. lotId, latitude and longitude may be null and are handed on unchanged
     * to the personalized payment domain builder.
     */
    suspend fun fetchAffordabilityDomain(
        zpid: String?,
        lotId: String?,
        latitude: Double?,
        longitude: Double?
    ): PersonalizedPaymentResult<AffordabilityDomain> {
        if ( zpid == null) {
            return handleError(Exception("Invalid zpid for fetchAffordabilityDomain"))
        }

        // When this experiment is on, the query carries a header asking the server for OAuth
        // conversion. Otherwise no extra headers are passed.
        val gdpUseOAuth = forSaleHdpExperiments.isGDPMigrationTokenConversionEnabled(HdpVariant.ForSaleHDP)

        // The VA loan status is asked for only with a lot id, which it is looked up by.
        val apolloResponse = apolloClient.query(
            PropertyAffordabilityQuery(
                zpid = zpid,
                lotId = Optional.presentIfNotNull(lotId),
                includeVaLoanStatus = lotId != null,
            ),
            if (gdpUseOAuth) listOf(HttpHeader("x-z-enable-oauth-conversion", "true")) else null
        ).execute()

        // Three outcomes are told apart: a transport failure, a response with GraphQL errors, or a
        // response whose data is checked and built.
        return when (apolloResponse) {
            is ZillowApolloResponse.NetworkFailure -> {
                handleError(Exception("Apollo Exception: ${apolloResponse.error.message}"))
            }
            is ZillowApolloResponse.Response -> {
                val errors = apolloResponse.response.errors
                // Only the first GraphQL error is put into the logged message, even when several
                // are returned.
                if (apolloResponse.response.hasErrors() && errors != null) {
                    handleError(Exception("Apollo Exception: ${errors[0]}"))
                } else {
                    val personalizedPayment =
                        apolloResponse.response.data?.property?.personalizedPaymentFragment

                    val propertyDetails = apolloResponse.response.data?.property?.hdpFinanceModulesPropertyFragment

                    // Both fragments must be present or the whole result is an Error. vaLoanStatus
                    // is not checked and goes to the builder as it is, which may be null when it
                    // was not requested.
                    if (propertyDetails != null && personalizedPayment != null) {
                        val personalizedPaymentDomain = personalizedPaymentDomainBuilder.convertToDomain(
                            personalizedPayment, zpid, lotId, latitude, longitude
                        )
                        val affordabilityDomain = affordabilityDomainBuilder.build(
                            propertyDetails,
                            apolloResponse.response.data?.vaLoanStatus,
                            personalizedPaymentDomain
                        )
                        PersonalizedPaymentResult.Success(affordabilityDomain)
                    } else {
                        handleError(Exception("Invalid response for fetchAffordabilityDomain query with response: ${apolloResponse.response.data}"))
                    }
                }
            }
        }
    }

    /**
     * Logging happens before wrapping, so every Error created here is recorded in telemetry as
     * well as returned to the caller.
     */
    private fun handleError(exception: Exception): PersonalizedPaymentResult.Error {
        ZillowTelemetryUtil.logException(exception)
        return PersonalizedPaymentResult.Error(exception)
    }

    companion object
}
