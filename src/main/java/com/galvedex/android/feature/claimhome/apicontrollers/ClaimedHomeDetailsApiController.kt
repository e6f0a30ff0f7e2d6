/*
 * Fills claimed-home fields on each HomeInfo in a container with one claimed-home details request
 * per home, then calls back once every request has finished. The public entry point launches a
 * coroutine on the main dispatcher, starts one async request per home on the IO dispatcher, awaits
 * them all, and passes the same container and zpidList to the callback. Each request writes its
 * result into its own HomeInfo as soon as it returns, so all updates are in place before the
 * callback runs.
 */
package com.galvedex.android.feature.claimhome.apicontrollers

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.util.SingletonHolder
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomeDetailsApi
import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomeDetailsApi.ClaimedHomeDetailsApiError
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.claimhome.ClaimedHomeDetails
import com.galvedex.android.webservices.retrofit.claimhome.RetrofitClaimedHomeDetailsApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class ClaimedHomeDetailsApiController(
    private val api: ClaimedHomeDetailsApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) {

    /**
     * Builds the single shared controller from a web service client's Retrofit instance, passing
     * ShouldQueue(false) to the API wrapper.
     */
    companion object : SingletonHolder<ClaimedHomeDetailsApiController, ZillowWebServiceClient>(
        { webServiceClient ->
            val api = RetrofitClaimedHomeDetailsApi(
                webServiceClient.retrofitInstance,
                ShouldQueue(false)
            )
            ClaimedHomeDetailsApiController(
                api
            )
        }
    )

    /**
     * With a SupervisorJob, a failing child coroutine does not cancel its sibling requests or the
     * scope itself.
     */
    private val scope = CoroutineScope(SupervisorJob() + mainDispatcher)

    fun addClaimedHomeDetailsToHomeInfo(
        homeInfoContainer: HomeInfoContainer,
        surfaceId: String,
        placementId: String,
        zpidList: Array<Int?>,
        callback: (homeInfoContainer: HomeInfoContainer, zpidList: Array<Int?>) -> Unit
    ) {

        scope.launch(mainDispatcher) {

            val list = mutableListOf<Deferred<Any?>>()
            // Every request starts before any is awaited, so they run concurrently; with an empty
            // container, awaitAll returns at once and the callback still runs.
            homeInfoContainer.forEach {
                list.add(
                    fetchClaimedHomeDetailsAsync(
                        it,
                        surfaceId,
                        placementId
                    ) as Deferred<Any?>
                )
            }

            // Suspends until every request completes; if one throws, awaitAll rethrows and the
            // callback is not reached.
            list.awaitAll()

            callback(homeInfoContainer, zpidList)
        }
    }

    private suspend fun fetchClaimedHomeDetailsAsync(
        homeInfo: HomeInfo,
        surfaceId: String,
        placementId: String
    ): Deferred<ApiResponse<ClaimedHomeDetails, ClaimedHomeDetailsApiError>> {

        // ToDo refactor out the api creation and queries
        val queryVariables = ClaimedHomeDetailsApi.QueryVariables(
            homeInfo.zpid,
            surfaceId,
            placementId
        )
        val queryInput = ClaimedHomeDetailsApi.ClaimedHomeDetailsApiInput(query = queryVariables)

        return scope.async(ioDispatcher) {
            // The response is returned unchanged; updateHomeInfo runs on the IO dispatcher before
            // the Deferred completes.
            api.getClaimedHomeDetails(queryInput).also {
                updateHomeInfo(homeInfo, it)
            }
        }
    }

    /**
     * On error, only logs and leaves the home unchanged; on success, copies the three fields,
     * which become null if the response body is null.
     */
    private fun updateHomeInfo(homeInfo: HomeInfo, results: ApiResponse<ClaimedHomeDetails, ClaimedHomeDetailsApiError>) {
        val error = results.error

        if (error != null) {
            ZLog.error("Error retrieving details for zpid ${homeInfo.zpid} $error")
        } else {
            val details = results.response
            homeInfo.zestimateHighPercent = details?.zestimateHighPercent
            homeInfo.zestimateLowPercent = details?.zestimateLowPercent
            homeInfo.leadType = details?.leadType
        }
    }
}
