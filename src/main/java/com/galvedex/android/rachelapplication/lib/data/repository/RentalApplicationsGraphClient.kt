/*
 * send wraps the operation name and variables in a JSON body with no query text and posts it on
 * the io dispatcher. It sorts the answer into a Result: GraphQL errors are checked first, then the
 * HTTP status, then the whole body is decoded with Gson into the given type. The shared gson lets
 * repositories encode request objects the same way.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.toJsonString
import com.galvedex.android.rachelapplication.lib.type.AnswersInput
import com.galvedex.android.rachelapplication.lib.type.adapter.AnswersInput_InputAdapter
import java.io.IOException
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The rental applications service on ZG Graph: [send] posts an operation by name, with its
 * variables, to [graphQlUrl] and reads the answer with Gson. An answer with errors (or an HTTP
 * error) is an [Result.ApiError] with the first message; no answer is a [Result.NetworkError].
 */
class RentalApplicationsGraphClient(
    private val okHttpClient: OkHttpClient,
    private val graphQlUrl: () -> String,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) {
    val gson = Gson()

    /**
     * The pairs become a map and then a JsonObject. With a repeated name the last pair wins; for
     * example, variables("a" to 1, "a" to 2) gives {"a":2}.
     */
    fun variables(vararg values: Pair<String, Any?>) = gson.toJsonTree(mapOf(*values)).asJsonObject

    /** `applicationId` and the application's [answers], as the graph's `AnswersInput`. */
    fun answersVariables(applicationId: String, answers: AnswersInput) = variables("applicationId" to applicationId).apply {
        // Reparsed so the answers nest as a JSON object rather than as a quoted string.
        add("answers", JsonParser.parseString(AnswersInput_InputAdapter.obj().toJsonString(answers, CustomScalarAdapters.Empty)))
    }

    suspend fun <T> send(operationName: String, variables: JsonObject, type: Class<T>): Result<T> =
        withContext(dispatcherProvider.io) {
            val body = JsonObject().apply {
                addProperty("operationName", operationName)
                add("variables", variables)
            }
            // graphQlUrl is called for each request, so a changed URL is used from the next send
            // on.
            val request = Request.Builder().url(graphQlUrl()).post(body.toString().toRequestBody(JSON)).build()
            try {
                // execute blocks the thread, which is why send switches to the io dispatcher; use
                // closes the response.
                okHttpClient.newCall(request).execute().use { response ->
                    val json = response.body?.string().orEmpty()
                    // A body that is not a JSON object, or whose errors entry is not an array,
                    // counts as having no errors.
                    val errors = runCatching { JsonParser.parseString(json).asJsonObject.getAsJsonArray("errors") }.getOrNull()
                    when {
                        // Errors win over the status code. A 500 whose body lists errors gives
                        // that first message, and a first error without a message gives
                        // ApiError(null).
                        errors != null && errors.size() > 0 ->
                            Result.ApiError(errors[0].asJsonObject.get("message")?.asString)
                        // For example, a 503 with no errors array gives ApiError("HTTP 503").
                        !response.isSuccessful -> Result.ApiError("HTTP ${response.code}")
                        else -> Result.Success(gson.fromJson(json, type))
                    }
                }
            } catch (e: IOException) {
                // Only IOException maps to NetworkError; any other exception reaches the caller.
                Result.NetworkError
            }
        }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
