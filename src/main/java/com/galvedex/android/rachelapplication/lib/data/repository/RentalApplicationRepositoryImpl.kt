/*
 * Variables are built in three ways: client.variables from name-value pairs; submitApplication
 * adding the answers encoded by Apollo's AnswersInput adapter; and the BuyAbility and conversation
 * calls turning their whole request object into the variables with client.gson. Every method
 * returns client.send's Result unchanged, so failures reach the caller as ApiError or
 * NetworkError.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.toJsonString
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
import com.galvedex.android.rachelapplication.lib.type.adapter.AnswersInput_InputAdapter
import com.google.gson.JsonParser

/**
 * The renter's application to one listing, through ZG Graph ([RentalApplicationsGraphClient]):
 * each call is one operation, named after it.
 */
class RentalApplicationRepositoryImpl(
    private val client: RentalApplicationsGraphClient,
) : RentalApplicationRepository {

    /**
     * Sends only listingAlias. The answer's startRentalApplication is decoded into the same
     * RentalApplicationDetails that the RentalApplication operation returns.
     */
    override suspend fun startApplication(listingAlias: String): Result<StartRentalApplicationResponse> =
        client.send("StartRentalApplication", client.variables("listingAlias" to listingAlias), StartRentalApplicationResponse::class.java)

    /**
     * Success only means the service answered. Whether the withdrawal happened is in
     * data.withdrawApplication, which may be false or null.
     */
    override suspend fun withdrawApplication(applicationId: String): Result<WithdrawApplicationMutationResponse> =
        client.send("WithdrawApplication", client.variables("applicationId" to applicationId), WithdrawApplicationMutationResponse::class.java)

    /**
     * Sends the same operation and variables as the personal info and residence history reads.
     */
    override suspend fun getRentalApplication(listingAlias: String, applicationId: String): Result<RentalApplicationResponse> =
        client.send(
            "RentalApplication",
            client.variables("listingAlias" to listingAlias, "applicationId" to applicationId),
            RentalApplicationResponse::class.java
        )

    /**
     * Builds the same variables as client.answersVariables, put together inline here:
     * applicationId first, then answers.
     */
    override suspend fun submitApplication(answersInput: AnswersInput, applicationId: String): Result<SubmitRentalApplicationResponse> =
        client.send(
            "SubmitRentalApplication",
            client.variables("applicationId" to applicationId).apply {
                // Apollo's generated adapter writes AnswersInput as a JSON string, with no custom
                // scalar adapters given. Reparsing it with Gson nests it as an object; adding the
                // string itself would send a quoted string instead.
                add("answers", JsonParser.parseString(AnswersInput_InputAdapter.obj().toJsonString(answersInput, CustomScalarAdapters.Empty)))
            },
            SubmitRentalApplicationResponse::class.java
        )

    override suspend fun getBuyAbilityOptOutOptions(): Result<BuyAbilityGetOptOutOptionsResponse> =
        client.send("BuyAbilityOptOutOptions", client.variables(), BuyAbilityGetOptOutOptionsResponse::class.java)

    /**
     * The request's fields become the top-level variables through Gson reflection, named after
     * those fields. By default Gson leaves out fields that are null.
     */
    override suspend fun postBuyAbilityOptOut(request: BuyAbilityOptOutRequest): Result<BuyAbilityOptOutResponse> =
        client.send("BuyAbilityOptOut", client.gson.toJsonTree(request).asJsonObject, BuyAbilityOptOutResponse::class.java)

    /**
     * Built like postBuyAbilityOptOut: the request object becomes the whole variables object.
     */
    override suspend fun getBuyAbilityBestFinancialData(
        request: BuyAbilityBestFinancialDataRequest,
    ): Result<BuyAbilityBestFinancialDataResponse> =
        client.send("BuyAbilityBestFinancialData", client.gson.toJsonTree(request).asJsonObject, BuyAbilityBestFinancialDataResponse::class.java)

    /**
     * Same as the BuyAbility requests: no pairs are added, and the request's own fields are all
     * the variables.
     */
    override suspend fun sendConversationMessage(request: SendConversationMessageRequest): Result<SendConversationMessageResponse> =
        client.send("SendConversationMessage", client.gson.toJsonTree(request).asJsonObject, SendConversationMessageResponse::class.java)

    /**
     * Sends listingAlias as the only variable, as startApplication does.
     */
    override suspend fun getConversationInfoIfExists(listingAlias: String): Result<GetConversationInfoResponse> =
        client.send("ConversationInfo", client.variables("listingAlias" to listingAlias), GetConversationInfoResponse::class.java)
}
