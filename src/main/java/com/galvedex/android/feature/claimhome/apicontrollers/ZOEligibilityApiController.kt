package com.galvedex.android.feature.claimhome.apicontrollers

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.util.SingletonHolder
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.rtbp.ZOEligibilityApi
import com.galvedex.android.webservices.api.rtbp.ZOEligibilityApi.QueryVariables
import com.galvedex.android.webservices.api.rtbp.ZOEligibilityApi.ZOAvailabilityCriteriaCheckType
import com.galvedex.android.webservices.api.rtbp.ZOEligibilityApi.ZOEligibilityApiError
import com.galvedex.android.webservices.api.rtbp.ZOEligibilityApi.ZOEligibilityApiInput
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.rtbp.RetrofitZOEligibilityApi
import com.galvedex.android.webservices.retrofit.rtbp.ZOEligibilityDetail
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class ZOEligibilityApiController(
    private val api: ZOEligibilityApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) {

    /**
     * SupervisorJob keeps one failed eligibility call from cancelling its siblings or the scope;
     * this scope is never cancelled, so work outlives any screen.
     */
    private val scope = CoroutineScope(SupervisorJob() + mainDispatcher)

    /**
     * Calls the ZO eligibility api to check if the homes in the provided HomeInfoContainer are eligible for Zillow Offers.
     * Executes api calls asynchronously and returns data via the passed callback when work is completed.
     *
     * @param [homeInfoContainer] The HomeInfoContainer to check.
     * @param [zoAvailabilityCheckType] The availability criteria check type sent with each query.
     * @param [zpidList] Passed through to the callback when logic completes so it can be propagated into activity or fragment properties.
     * @param [callback] The callback function to return results to. Must take (HomeInfoContainer, Array<Int>) as parameters.
     */
    fun addZoEligibilityToHomeInfo(
        homeInfoContainer: HomeInfoContainer,
        zoAvailabilityCheckType: ZOAvailabilityCriteriaCheckType,
        zpidList: Array<Int>,
        callback: (HomeInfoContainer, Array<Int>) -> Unit
    ) {
        // Each home gets its own request, started together; awaitAll waits for all of them, and if
        // one throws, awaitAll throws and the callback is skipped. An empty container calls back
        // straight away.
        scope.launch(mainDispatcher) {
            homeInfoContainer.map {
                fetchZOEligibilityAsync(it, zoAvailabilityCheckType)
            }.awaitAll()
            // Note: Callback executes after all decisions have returned, not after each call returns.
            callback(homeInfoContainer, zpidList)
        }
    }


    /**
     * Calls the ZO eligibility api to check if the provided HomeInfo is eligible for Zillow Offers.
     * Executed asynchronously on the io dispatcher and the HomeInfo is updated with the result.
     *
     * @param [homeInfo] The HomeInfo to check.
     * @param [zoAvailabilityCheckType] The availability criteria check type sent with the query.
     * @return The Deferred result.
     */
    internal suspend fun fetchZOEligibilityAsync(
        homeInfo: HomeInfo,
        zoAvailabilityCheckType: ZOAvailabilityCriteriaCheckType
    ): Deferred<ApiResponse<ZOEligibilityDetail, ZOEligibilityApiError>> {

        val zoInput = ZOEligibilityApiInput(
            query = QueryVariables(
                zpid = homeInfo.zpid,
                zoAvailabilityCheckType = zoAvailabilityCheckType
            )
        )

        // The HomeInfo is mutated on the io dispatcher, before the main coroutine resumes from
        // awaitAll.
        return scope.async(ioDispatcher) {
            api.getZestimatesAndZoEligibility(zoInput).also { apiResponse ->
                updateHomeInfo(homeInfo, apiResponse)
            }
        }
    }


    /**
     * Update HomeInfo with results of ZOEligibility api call, but handle error if present.
     *
     * @param [homeInfo] The HomeInfo to update.
     * @param [apiResponse] The data of the query.
     */
    private fun updateHomeInfo(
        homeInfo: HomeInfo,
        apiResponse: ApiResponse<ZOEligibilityDetail, ZOEligibilityApiError>
    ) {
        // On error the HomeInfo keeps whatever values it already had; only the log records the
        // failure.
        if (apiResponse.error != null) {
            ZLog.error("Error retrieving eligibility details for zpid ${homeInfo.zpid} " + apiResponse.error.toString())
        } else {
            // A success whose response body is null sets all three fields to null, clearing
            // earlier values.
            homeInfo.zestimateHighPercent = apiResponse.response?.zestimateHighPercent
            homeInfo.zestimateLowPercent = apiResponse.response?.zestimateLowPercent
            homeInfo.zoAvailable = apiResponse.response?.zoAvailable
        }
    }

    /**
     * Initializes the ZOEligibilityApiController with the passed in ZillowWebServiceClient.
     */
    companion object :
        SingletonHolder<ZOEligibilityApiController, ZillowWebServiceClient>({ client ->

            // Set up network layers with dependencies
            val retrofit = client.retrofitInstance
            /**
             * Built once per SingletonHolder, so every caller shares one controller and one scope,
             * whatever client is passed later.
             */
            val shouldQueue = ShouldQueue(false)
            val api = RetrofitZOEligibilityApi(retrofit, shouldQueue)

            // Create and return the controller with its dependencies
            ZOEligibilityApiController(api)
        })
}
