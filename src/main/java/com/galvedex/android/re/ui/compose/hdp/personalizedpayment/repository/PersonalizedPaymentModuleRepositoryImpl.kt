/*
 * Implements the personalized-payment repository with two GraphQL calls: a mutation that saves a
 * credit score range and down payment to a financial profile, and a query that recalculates
 * payment figures for one property. Both methods switch to the IO dispatcher, build the operation
 * from the caller's strings, execute it with extra HTTP headers and map the two-case response into
 * PersonalizedPaymentResult. GraphQL errors and network failures are reported to the telemetry
 * handler before they are returned as Error, and every log carries the same feature-type entry.
 * Apart from its injected collaborators and constants, the class holds no state, so the two calls
 * can run in any order.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloException
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.re.ui.compose.personalizedpayment.PersonalizedPaymentModuleRepository
import com.galvedex.android.re.ui.compose.personalizedpayment.PersonalizedPaymentResult
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.RecalculatePaymentsQuery
import com.galvedex.android.webservices.queries.zggraph.SaveFinancialProfileMutation
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.DownPaymentOption
import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract
import com.galvedex.android.zhl.telemetry.types.Response
import com.galvedex.android.zhl.telemetry.types.ZHLStandardError
import com.galvedex.android.zhl.telemetry.types.ZHLStandardException
import kotlinx.coroutines.withContext

/**
 * Anvil binds this class as the app-scope implementation of PersonalizedPaymentModuleRepository,
 * and its four dependencies come from that graph.
 */
@StabilityInferred(parameters = 0)
@ContributesBinding(AppScope::class)
internal class PersonalizedPaymentModuleRepositoryImpl(
    private val zgGraphApolloClient: ZillowApolloClient,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val installationIdProvider: InstallationIdProvider,
    private val personalizedPaymentEventHandler: ZHLTelemetryContract
) : PersonalizedPaymentModuleRepository {
    /**
     * These strings are sent or logged as-is. Both methods send the oauth-conversion header, but
     * only the save mutation also sends the allowed-client, client and device id headers.
     */
    companion object {
        private const val ZILLOW_ZGGRAPH_AUTHORIZE_ALLOWED_CLIENT_HEADER_KEY = "x-z-fr-allowed-client-id"
        private const val ZILLOW_ZGGRAPH_ENABLE_OAUTH_CONVERSION_HEADER_KEY = "x-z-enable-oauth-conversion"
        private const val ZILLOW_ZGGRAPH_CLIENT_HEADER_KEY = "x-client"
        private const val ZILLOW_ZGGRAPH_CLIENT_HEADER_VALUE = "com.galvedex.android.zillowmap"
        private const val ZILLOW_ZGGRAPH_DEVICE_ID_HEADER_KEY = "x-device-id"
        private const val ZILLOW_ZGGRAPH_AUTHORIZE_ALLOWED_CLIENT_HEADER_VALUE = "FR_HDP_PP_chip_mobile"
        private const val ZILLOW_ZGGRAPH_FACET_HEADER_VALUE = "on_pp"
        private const val KEY_FEATURE_TYPE = "cfe-zhl-feature-type"
        private const val VALUE_FEATURE_TYPE = "hdp-personalizedPayment"
        private const val ERROR_CODE_PARTIAL_REQUEST_FAILURE = "partialRequestFailure"
        private const val ERROR_CODE_REQUEST_FAILURE = "requestFailure"
        private const val ERROR_MESSAGE_ID_SAVE_FR_MUTATION = "saveFinancialResumeMutationFailure"
        private const val ERROR_MESSAGE_ID_RECALCULATE_PARTIAL_QUERY_FAILURE = "recalculatePartialQueryFailure"
        private const val ERROR_MESSAGE_ID_NO_DATA = "noData"
        private const val ERROR_BODY_NO_AFFORDABILITY_DATA = "noAffordabilityEstimateData"
        private const val ERROR_BODY_NO_PERSONALIZED_DATA = "noPersonalizedData"
    }
    /**
     * Amounts arrive as strings and are parsed here and cut to whole units, so non-numeric or
     * empty text returns an Error result without sending the mutation.
     */
    override suspend fun saveToFinancialProfile(
        zuid: String,
        creditScoreRangeType: CreditScoreRangeType,
        downPaymentAmount: String,
        downPaymentPercent: String,
        isPercentageEntry: Boolean,
    ): PersonalizedPaymentResult<Unit?> = withContext(dispatcherProvider.io) {
        // For example, "45000.75" parses to 45000.75 and truncates to 45000, while "abc" gives
        // null and takes the early return. Kotlin's Double.toInt clamps values beyond the Int
        // range and turns NaN into 0, so such text is not rejected here.
        val amount = downPaymentAmount.toDoubleOrNull()?.toInt()
            ?: return@withContext PersonalizedPaymentResult.Error(NumberFormatException(downPaymentAmount))
        // The percent string is read only for a percentage entry. Otherwise it is ignored even if
        // it is malformed, and percent stays null so the mutation sends it as absent.
        val percent = if (isPercentageEntry) {
            downPaymentPercent.toDoubleOrNull()?.toInt()
                ?: return@withContext PersonalizedPaymentResult.Error(NumberFormatException(downPaymentPercent))
        } else null
        // The amount is always sent and downPaymentType is AMOUNT in both entry modes; the percent
        // goes along only when it was parsed.
        val response = zgGraphApolloClient.mutation(
            mutation = SaveFinancialProfileMutation(
                zuid = zuid,
                creditScoreRangeName = creditScoreRangeType,
                downPaymentAmount = Optional.present(amount),
                downPaymentPercent = if (percent != null) Optional.present(percent) else Optional.absent(),
                downPaymentType = DownPaymentOption.AMOUNT
            ),
            headers = listOf(
                HttpHeader(
                    name = ZILLOW_ZGGRAPH_AUTHORIZE_ALLOWED_CLIENT_HEADER_KEY,
                    value = ZILLOW_ZGGRAPH_AUTHORIZE_ALLOWED_CLIENT_HEADER_VALUE
                ),
                HttpHeader(
                    name = ZILLOW_ZGGRAPH_ENABLE_OAUTH_CONVERSION_HEADER_KEY,
                    value = "true"
                ),
                HttpHeader(
                    name = ZILLOW_ZGGRAPH_CLIENT_HEADER_KEY,
                    value = ZILLOW_ZGGRAPH_CLIENT_HEADER_VALUE
                ),
                HttpHeader(
                    name = ZILLOW_ZGGRAPH_DEVICE_ID_HEADER_KEY,
                    value = installationIdProvider.installationId
                )
            )
        ).execute()

        // The when covers both response cases, so a server reply that carries GraphQL errors is
        // kept apart from a transport failure.
        return@withContext when (response) {
            is ZillowApolloResponse.Response -> {
                val errors = response.response.errors
                // In Apollo, hasErrors() is true only for a non-null, non-empty error list, so
                // errors.first() below has an element. The null check also smart-casts errors for
                // use in this branch.
                if (response.response.hasErrors() && errors != null) {
                    // Every GraphQL error is joined into the logged body under the partial-failure
                    // code, but the returned exception carries only the first error's message.
                    personalizedPaymentEventHandler.logError(
                        error = ZHLStandardError(
                            errorCode = ERROR_CODE_PARTIAL_REQUEST_FAILURE,
                            errorMeta = Response(
                                errorMessageId = ERROR_MESSAGE_ID_SAVE_FR_MUTATION,
                                errorBody = errors.joinToString()
                            ),
                            componentData = mutableMapOf(KEY_FEATURE_TYPE to VALUE_FEATURE_TYPE)
                        )
                    )
                    PersonalizedPaymentResult.Error(
                        ApolloException(message = errors.first().message)
                    )
                } else {
                    // Any data the mutation returns is dropped, and success is reported with a
                    // null payload to fit the Unit? result type.
                    PersonalizedPaymentResult.Success(null)
                }
            }

            is ZillowApolloResponse.NetworkFailure -> {
                // Transport failures are logged with their original cause, and the same throwable
                // is then returned so callers receive that exact error.
                personalizedPaymentEventHandler.logException(
                    exception = ZHLStandardException(
                        cause = response.error,
                        componentData = mutableMapOf(KEY_FEATURE_TYPE to VALUE_FEATURE_TYPE)
                    )
                )
                PersonalizedPaymentResult.Error(response.error)
            }
        }
    }

    /**
     * Exactly one of amount or percent is sent, as chosen by isPercentageEntry. For example, a
     * percentage entry of "20" sends downPaymentPercent 20.0 and leaves the amount absent. Values
     * stay Doubles here instead of being truncated, and loanTypeTerm is always absent.
     */
    override suspend fun recalculatePayment(
        zpid: String,
        creditScoreRangeType: CreditScoreRangeType,
        downPaymentAmount: String,
        downPaymentPercent: String,
        isPercentageEntry: Boolean
    ): PersonalizedPaymentResult<RecalculatePaymentsQuery.AffordabilityEstimate?> = withContext(dispatcherProvider.io) {
        val response = zgGraphApolloClient.query(
            query = RecalculatePaymentsQuery(
                zpid = zpid,
                creditScoreRangeName = Optional.present(creditScoreRangeType),
                downPaymentAmount = if (isPercentageEntry) Optional.absent() else Optional.present(
                    downPaymentAmount.toDouble()
                ),
                downPaymentPercent = if (isPercentageEntry) Optional.present(
                    downPaymentPercent.toDouble()
                ) else Optional.absent(),
                loanTypeTerm = Optional.absent(),
                personalizedPaymentSplitTreatment = Optional.present(ZILLOW_ZGGRAPH_FACET_HEADER_VALUE)
            ),
            headers = listOf(
                HttpHeader(
                    name = ZILLOW_ZGGRAPH_ENABLE_OAUTH_CONVERSION_HEADER_KEY,
                    value = "true"
                ),
            )
        ).execute()

        return@withContext when (response) {
            is ZillowApolloResponse.Response -> {
                val errors = response.response.errors
                // The same error check as in the save path applies here, but these errors are
                // logged under the plain request-failure code instead of the partial one.
                if (response.response.hasErrors() && errors != null) {
                    personalizedPaymentEventHandler.logError(
                        error = ZHLStandardError(
                            errorCode = ERROR_CODE_REQUEST_FAILURE,
                            errorMeta = Response(
                                errorMessageId = ERROR_MESSAGE_ID_RECALCULATE_PARTIAL_QUERY_FAILURE,
                                errorBody = errors.joinToString()
                            ),
                            componentData = mutableMapOf(KEY_FEATURE_TYPE to VALUE_FEATURE_TYPE)
                        )
                    )
                    PersonalizedPaymentResult.Error(
                        ApolloException(message = errors.first().message)
                    )
                } else {
                    // Without GraphQL errors, the result is always Success, even when data is
                    // missing; the checks below only log which level came back empty.
                    val data = response.response.data
                    val affordabilityEstimate = data?.property?.affordabilityEstimate
                    // A null data, property or affordabilityEstimate all lead here and are logged
                    // as missing affordability data.
                    if (affordabilityEstimate == null) {
                        personalizedPaymentEventHandler.logError(
                            error = ZHLStandardError(
                                errorCode = ERROR_CODE_PARTIAL_REQUEST_FAILURE,
                                errorMeta = Response(
                                    errorMessageId = ERROR_MESSAGE_ID_NO_DATA,
                                    errorBody = ERROR_BODY_NO_AFFORDABILITY_DATA
                                ),
                                componentData = mutableMapOf(KEY_FEATURE_TYPE to VALUE_FEATURE_TYPE)
                            )
                        )
                    } else if (affordabilityEstimate.personalizedPaymentDataFragment.personalizedPaymentData == null) {
                        // An estimate whose nested personalizedPaymentData is null is logged but
                        // still returned, so callers receive an estimate without that data.
                        personalizedPaymentEventHandler.logError(
                            error = ZHLStandardError(
                                errorCode = ERROR_CODE_PARTIAL_REQUEST_FAILURE,
                                errorMeta = Response(
                                    errorMessageId = ERROR_MESSAGE_ID_NO_DATA,
                                    errorBody = ERROR_BODY_NO_PERSONALIZED_DATA
                                ),
                                componentData = mutableMapOf(KEY_FEATURE_TYPE to VALUE_FEATURE_TYPE)
                            )
                        )
                    }
                    // This re-reads the same chain instead of reusing affordabilityEstimate. The
                    // value is the same, and it is null in the first logged case.
                    PersonalizedPaymentResult.Success(data?.property?.affordabilityEstimate)
                }
            }

            is ZillowApolloResponse.NetworkFailure -> {
                // A network failure is handled as in saveToFinancialProfile: it is logged with its
                // cause and returned unchanged.
                personalizedPaymentEventHandler.logException(
                    exception = ZHLStandardException(
                        cause = response.error,
                        componentData = mutableMapOf(KEY_FEATURE_TYPE to VALUE_FEATURE_TYPE)
                    )
                )
                PersonalizedPaymentResult.Error(response.error)
            }
        }
    }
}
