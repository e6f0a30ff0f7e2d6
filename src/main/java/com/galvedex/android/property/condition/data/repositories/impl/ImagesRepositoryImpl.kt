/*
 * Wraps the image endpoints of PropertyConditionRetrofitService and turns each NetworkResponse
 * into a repository result. Content bodies are unwrapped, API and unknown errors go through
 * LoggingHandler, which logs them and returns an error result, and network errors pass through
 * with no logging. uploadItemImages returns ItemResult instead of RepoResult. For a 400 response
 * it decodes the error body with Moshi, so the caller receives the server's error object as a
 * ConflictError.
 */
package com.galvedex.android.property.condition.data.repositories.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.moshi.Moshi
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.property.condition.api.PropertyConditionRetrofitService
import com.galvedex.android.property.condition.data.model.ItemResult
import com.galvedex.android.property.condition.data.repositories.pub.ImagesRepository
import com.galvedex.android.property.condition.data.response.ItemImageDto
import com.galvedex.android.property.condition.data.response.PropertyConditionApiErrorDto
import com.galvedex.android.property.condition.data.response.StoreItemImagesRequestDto
import com.galvedex.android.util.ZLog
import com.callano.networking.models.NetworkResponse
import com.callano.networking.models.RepoResult
import java.net.HttpURLConnection
import javax.inject.Inject

@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
class ImagesRepositoryImpl @Inject constructor(
    private val service: PropertyConditionRetrofitService,
    private val loggingHandler: LoggingHandler,
    private val moshi: Moshi,
) : ImagesRepository {

    /**
     * Each eventName is the telemetry label passed to LoggingHandler when the matching call fails
     * with an API error.
     */
    private enum class DatadogEvents(val eventName: String) {
        GetItemImagesError("PropertyConditions.getItemImagesError"),
        GetUploadTokenError("PropertyConditions.getUploadTokenError"),
        StoreItemImagesError("PropertyConditions.storeItemImagesError"),
        RemoveItemImageError("PropertyConditions.removeItemImageError"),
    }

    override suspend fun getItemImages(itemId: Long): RepoResult<List<ItemImageDto>> =
        when (val itemImagesResponse = service.getItemImages(itemId)) {
            is NetworkResponse.Content -> itemImagesResponse.body.response?.itemImages?.let { itemImages ->
                RepoResult.Content(itemImages)
            } ?:run {
                // Reached when body.response or its itemImages is null. This counts as an error,
                // not as an empty list, and is logged only through ZLog, with nothing sent to
                // telemetry.
                ZLog.error("getItemImages response was null!")
                RepoResult.Error
            }
            is NetworkResponse.ApiError -> loggingHandler.logApiErrorAndReturnResult(
                error = itemImagesResponse,
                eventName = DatadogEvents.GetItemImagesError.eventName,
            )
            // Connectivity failures get no logging and map straight to NetworkError.
            NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.UnknownError -> loggingHandler.logUnknownErrorAndReturnResult(
                error = itemImagesResponse,
            )
        }

    /**
     * Attempts to get the upload token for a photo
     */
    override suspend fun getUploadToken(itemId: Long): RepoResult<String> =
        when (val getTokenResult = service.getUploadToken(itemId)) {
            is NetworkResponse.Content -> {
                val uploadToken = getTokenResult.body.response?.uploadToken
                // A successful HTTP call that carries no uploadToken is still reported to callers
                // as an error.
                if (uploadToken != null) {
                    RepoResult.Content(uploadToken)
                } else {
                    ZLog.error("Upload token was null!")
                    RepoResult.Error
                }
            }

            is NetworkResponse.ApiError -> loggingHandler.logApiErrorAndReturnResult(
                error = getTokenResult,
                eventName = DatadogEvents.GetUploadTokenError.eventName,
            )

            NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.UnknownError -> loggingHandler.logUnknownErrorAndReturnResult(
                error = getTokenResult
            )
        }

    /**
     * Sends all tokens in one StoreItemImagesRequestDto. A success with no images gives Success
     * with an empty list, unlike getItemImages, which treats that case as an error.
     */
    override suspend fun uploadItemImages(
        propertyItemId: Long,
        messageTokens: List<String>,
    ): ItemResult<List<ItemImageDto>, PropertyConditionApiErrorDto> {
        val requestDto = StoreItemImagesRequestDto(
            propertyItemId = propertyItemId,
            messageTokens = messageTokens,
        )
        return when (val result = service.storeItemImages(requestDto)) {
            is NetworkResponse.Content -> ItemResult.Success(result.body.response?.itemImages ?: listOf())

            NetworkResponse.NetworkError -> ItemResult.NetworkError
            is NetworkResponse.UnknownError -> {
                // The RepoResult.Error returned by the handler is discarded and only its logging
                // is used, because this method returns ItemResult.
                loggingHandler.logUnknownErrorAndReturnResult(result)
                ItemResult.Error
            }
            is NetworkResponse.ApiError -> {
                // Only a 400 body is decoded. Any other API error code returns Error without
                // logging or telemetry.
                if (result.code == HttpURLConnection.HTTP_BAD_REQUEST) {
                    val errorResponse =
                        deserializeErrorResponse(moshi, result.body)?.error ?: run {
                            loggingHandler.logApiErrorAndReturnResult(
                                error = result,
                                eventName = DatadogEvents.StoreItemImagesError.eventName,
                            )
                            return ItemResult.Error
                        }
                    // For example, a 400 whose body decodes to a non-null error becomes
                    // ConflictError carrying that error object.
                    ItemResult.ConflictError(errorResponse)
                } else {
                    ItemResult.Error
                }
            }
        }
    }

    /**
     * The body is never read, so any Content response maps to Content(Unit).
     */
    override suspend fun removeItemImage(itemImageId: Long): RepoResult<Unit> {
        return when (val result = service.removeItemImage(itemImageId)) {
            is NetworkResponse.Content -> RepoResult.Content(Unit)
            is NetworkResponse.ApiError -> loggingHandler.logApiErrorAndReturnResult(
                error = result,
                eventName = DatadogEvents.RemoveItemImageError.eventName,
            )

            NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.UnknownError -> loggingHandler.logUnknownErrorAndReturnResult(
                error = result
            )
        }
    }
}
