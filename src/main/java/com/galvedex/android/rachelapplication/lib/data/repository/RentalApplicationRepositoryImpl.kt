package com.galvedex.android.rachelapplication.lib.data.repository

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.toJsonString
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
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
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The rental applications service on ZG Graph: each call posts its operation by name, with its
 * variables, to [graphQlUrl] and reads the answer with Gson. An answer with errors (or an HTTP
 * error) is an [Result.ApiError] with the first message; no answer is a [Result.NetworkError].
 */
class RentalApplicationRepositoryImpl(
    private val okHttpClient: OkHttpClient,
    private val graphQlUrl: () -> String,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) : RentalApplicationRepository {

    private val gson = Gson()

    override suspend fun startApplication(listingAlias: String): Result<StartRentalApplicationResponse> =
        send("StartRentalApplication", variables("listingAlias" to listingAlias))

    override suspend fun withdrawApplication(applicationId: String): Result<WithdrawApplicationMutationResponse> =
        send("WithdrawApplication", variables("applicationId" to applicationId))

    override suspend fun getRentalApplication(listingAlias: String, applicationId: String): Result<RentalApplicationResponse> =
        send("RentalApplication", variables("listingAlias" to listingAlias, "applicationId" to applicationId))

    override suspend fun submitApplication(answersInput: AnswersInput, applicationId: String): Result<SubmitRentalApplicationResponse> =
        send(
            "SubmitRentalApplication",
            variables("applicationId" to applicationId).apply {
                add("answers", JsonParser.parseString(AnswersInput_InputAdapter.obj().toJsonString(answersInput, CustomScalarAdapters.Empty)))
            }
        )

    override suspend fun getBuyAbilityOptOutOptions(): Result<BuyAbilityGetOptOutOptionsResponse> =
        send("BuyAbilityOptOutOptions", JsonObject())

    override suspend fun postBuyAbilityOptOut(request: BuyAbilityOptOutRequest): Result<BuyAbilityOptOutResponse> =
        send("BuyAbilityOptOut", gson.toJsonTree(request).asJsonObject)

    override suspend fun getBuyAbilityBestFinancialData(
        request: BuyAbilityBestFinancialDataRequest,
    ): Result<BuyAbilityBestFinancialDataResponse> =
        send("BuyAbilityBestFinancialData", gson.toJsonTree(request).asJsonObject)

    override suspend fun sendConversationMessage(request: SendConversationMessageRequest): Result<SendConversationMessageResponse> =
        send("SendConversationMessage", gson.toJsonTree(request).asJsonObject)

    override suspend fun getConversationInfoIfExists(listingAlias: String): Result<GetConversationInfoResponse> =
        send("ConversationInfo", variables("listingAlias" to listingAlias))

    private fun variables(vararg values: Pair<String, String>) =
        JsonObject().apply { values.forEach { (name, value) -> addProperty(name, value) } }

    private suspend inline fun <reified T> send(operationName: String, variables: JsonObject): Result<T> =
        withContext(dispatcherProvider.io) {
            val body = JsonObject().apply {
                addProperty("operationName", operationName)
                add("variables", variables)
            }
            val request = Request.Builder().url(graphQlUrl()).post(body.toString().toRequestBody(JSON)).build()
            try {
                okHttpClient.newCall(request).execute().use { response ->
                    val json = response.body?.string().orEmpty()
                    val errors = runCatching { JsonParser.parseString(json).asJsonObject.getAsJsonArray("errors") }.getOrNull()
                    when {
                        errors != null && errors.size() > 0 ->
                            Result.ApiError(errors[0].asJsonObject.get("message")?.asString)
                        !response.isSuccessful -> Result.ApiError("HTTP ${response.code}")
                        else -> Result.Success(gson.fromJson(json, T::class.java))
                    }
                }
            } catch (e: IOException) {
                Result.NetworkError
            }
        }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
