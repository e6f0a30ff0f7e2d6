package com.galvedex.satellite.data

import com.galvedex.satellite.model.Result
import com.galvedex.satellite.model.moshi.addMessage.GetLatestResponse
import retrofit2.HttpException

/**
 * Retrieves all the conversations from RemoteSource and inserts those into
 * local data source.
 * On each request for 20 conversations, nextOffset is used to stagger each request in order to get full list.
 * The function returns on the last request of conversation when "hasNextPage" is false.
 */
suspend fun SatelliteRepository.getRemoteLatestConversations(): Result<Nothing> {
    var nextOffset = 0
    // Stays Finished only when every page succeeds; any failure overwrites it and ends the loop.
    var result: Result<Nothing> = Result.Finished
    // Pages already inserted stay stored when a later page fails, so a failure can leave a partial
    // list locally.
    while (true) {
        try {
            // Taken before the request, so the load time covers both the network call and the
            // local insert.
            val startTime = getTime()
            val getLatestResponse = messageAPI.getLatestConversations(nextOffset)
            if (getLatestResponse.success) {
                handleSuccessfulResponse(getLatestResponse, startTime)
                // Offsets step by a fixed 20 per page; a server page size other than 20 would skip
                // or repeat conversations. Example: pages start at 0, 20, 40.
                nextOffset += 20
                if (!getLatestResponse.response.hasNextPage) {
                    break
                }
            } else {
                result = handleUnsuccessfulResponse(getLatestResponse)
                break
            }
        } catch (httpException: HttpException) {
            result = handleHttpException(httpException)
            break
        } catch (exception: Exception) {
            result = handleGenericException(exception)
            break
        }
    }
    return result
}

private suspend fun SatelliteRepository.handleSuccessfulResponse(
    getLatestResponse: GetLatestResponse,
    startTime: Long,
) {
    insertConversations(conversations = getLatestResponse.response.conversations)
    val loadTime = getTime() - startTime
    telemetryListener?.logTelemetry(
        SuccessEvent.GET_LATEST_SUCCESS.value,
        mapOf("loadTime" to loadTime),
    )
}

private fun SatelliteRepository.handleUnsuccessfulResponse(
    getLatestResponse: GetLatestResponse,
): Result.ApiError {
    logGetLatestTelemetry(getLatestResponse)
    return Result.ApiError(getLatestResponse.httpStatus)
}

private fun SatelliteRepository.handleHttpException(httpException: HttpException): Result.ApiError {
    logGetLatestException(httpException)
    // 403 means the user is blocked
    if (httpException.code() == 403) {
        logBlockedUser(httpException)
    }
    return Result.ApiError(httpException.code())
}

private fun SatelliteRepository.handleGenericException(exception: Throwable): Result.ApiError {
    logGetLatestException(exception)
    // No status code exists for a non-HTTP failure, so null is passed.
    return Result.ApiError(null)
}
