/*
 * Contract for the application lifecycle and the services around it: starting an application for a
 * listing, loading it, submitting answers, withdrawing, BuyAbility opt-out and best-financial-data
 * lookups, and conversation messaging. Among the lifecycle calls, only startApplication needs no
 * applicationId. getRentalApplication, submitApplication and withdrawApplication all require one.
 * Every call returns a typed response inside Result, and the BuyAbility and messaging calls take
 * request objects instead of loose parameters.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.galvedex.android.rachelapplication.lib.data.model.response.BuyAbilityBestFinancialDataRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.BuyAbilityBestFinancialDataResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.BuyAbilityGetOptOutOptionsResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.BuyAbilityOptOutRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.BuyAbilityOptOutResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.GetConversationInfoResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.SendConversationMessageRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.SendConversationMessageResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.StartRentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.SubmitRentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.WithdrawApplicationMutationResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.type.AnswersInput

interface RentalApplicationRepository {
    /**
     * Takes only the listing alias, unlike getRentalApplication, submitApplication and
     * withdrawApplication, which all need an application id.
     */
    suspend fun startApplication(listingAlias: String): Result<StartRentalApplicationResponse>

    suspend fun withdrawApplication(applicationId: String): Result<WithdrawApplicationMutationResponse>

    suspend fun getRentalApplication(listingAlias: String, applicationId: String): Result<RentalApplicationResponse>

    /**
     * Submission sends the answers together with the id, so the final answers go out with the
     * submit call itself and not only through the step repositories' save methods.
     */
    suspend fun submitApplication(
        answersInput: AnswersInput,
        applicationId: String
    ): Result<SubmitRentalApplicationResponse>

    /**
     * Takes no parameters, so the options it returns are not tied to any listing or application
     * passed in.
     */
    suspend fun getBuyAbilityOptOutOptions(): Result<BuyAbilityGetOptOutOptionsResponse>

    suspend fun postBuyAbilityOptOut(request: BuyAbilityOptOutRequest): Result<BuyAbilityOptOutResponse>

    suspend fun getBuyAbilityBestFinancialData(
        request: BuyAbilityBestFinancialDataRequest,
    ): Result<BuyAbilityBestFinancialDataResponse>

    suspend fun sendConversationMessage(request: SendConversationMessageRequest): Result<SendConversationMessageResponse>

    /**
     * The return type is a non-null Result of GetConversationInfoResponse, so a missing
     * conversation must be signalled inside that response or as a failed Result.
     */
    suspend fun getConversationInfoIfExists(listingAlias: String): Result<GetConversationInfoResponse>
}
