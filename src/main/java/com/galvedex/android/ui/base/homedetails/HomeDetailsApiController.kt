/*
 * Turns a home-details request into a HomeDetailsUiModel that is handed to a callback.
 * getHomeDetails launches a coroutine on the main dispatcher, picks upsell placement and surface
 * ids from the sale status, and calls fetchHomeDetails, which builds the query and runs the API
 * call on the io dispatcher. convertResults then maps the response onto HomeDetailsData and folds
 * the GraphQL path errors into one HomeDetailsError through convertErrors and maxPriority. A
 * response without homeDetailsFacts becomes a model with null data and NO_DATA, so the callback
 * always receives a model and never an exception from the mapping.
 */
package com.galvedex.android.ui.base.homedetails

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.HomeAccessData
import com.galvedex.android.data.HomeMetrics
import com.galvedex.android.data.HomeResoFacts
import com.galvedex.android.data.ImageURL
import com.galvedex.android.data.Insights
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.placement.AppPlacementId
import com.galvedex.android.util.placement.AppSurfaceId
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.hdp.core.HomeDetailsApi
import com.galvedex.android.webservices.hdp.core.HomeDetailsApi.HomeDetailsApiInput
import com.galvedex.android.webservices.hdp.core.HomeDetailsApi.QueryVariables
import com.galvedex.android.webservices.hdp.core.HomeDetailsApiError
import com.galvedex.android.webservices.hdp.core.HomeDetailsData
import com.galvedex.android.webservices.hdp.core.HomeDetailsError
import com.galvedex.android.webservices.hdp.core.HomeDetailsFacts
import com.galvedex.android.webservices.hdp.core.HomeDetailsResults
import com.galvedex.android.webservices.hdp.core.HomeDetailsUiModel
import com.galvedex.android.webservices.hdp.core.HomeInfoError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * HomeDetails API controller.
 */
@StabilityInferred(parameters = 0)
class HomeDetailsApiController(
    private val api: HomeDetailsApi,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val featureFlagManager: FeatureFlagManager
) {

    /**
     * The scope uses a SupervisorJob, so one failing launch does not cancel later requests. Work
     * starts on the main dispatcher, so code in the launched block, including the callback, runs
     * there unless it switches context.
     */
    private val scope =
        CoroutineScope(SupervisorJob() + coroutineDispatcherProvider.main)

    /**
     * @param callback receives the resulting [HomeDetailsUiModel].
     */
    fun getHomeDetails(
        zpid: Int,
        ssid: String?,
        saleStatusForHDP: SaleStatus?,
        includeCFRD: Boolean,
        includeZhlData: Boolean,
        includePersonalizedMortgageCta: Boolean,
        callback: (HomeDetailsUiModel) -> Unit
    ) {
        // Each call starts its own coroutine. Overlapping calls for different zpids run
        // independently, and their callbacks can arrive in any order.
        scope.launch {
            val upsellPlacementId: String
            val upsellSurfaceId: String

            // Only FOR_SALE selects the WOW_MOBILE placement with the FOR_SALE surface. A null
            // status or any other status uses "android-inline-v1" with OFF_MARKET, the same pair
            // fetchHomeDetails falls back to for null ids.
            if (saleStatusForHDP == SaleStatus.FOR_SALE) {
                upsellPlacementId = AppPlacementId.WOW_MOBILE.value
                upsellSurfaceId = AppSurfaceId.FOR_SALE.value
            } else {
                upsellPlacementId = "android-inline-v1"
                upsellSurfaceId = AppSurfaceId.OFF_MARKET.value
            }

            // This suspends while fetchHomeDetails switches to the io dispatcher, then resumes on
            // main with the response.
            val results = fetchHomeDetails(
                zpid,
                ssid,
                upsellPlacementId,
                upsellSurfaceId,
                includeCFRD,
                includeZhlData,
                includePersonalizedMortgageCta
            )
            // convertResults runs on the main dispatcher and returns a model on every path, so the
            // callback is invoked once per request, including when the response is an error.
            callback(convertResults(results))
        }
    }

    /**
     * @param upsellPlacementId: Placement id. For sale, this should be WOW_MOBILE,
     * and for non-for sale, the inline placement.
     * @param upsellSurfaceId: FOR_SALE for sale homes, OFF_MARKET for non-for sale.
     */
    @VisibleForTesting
    internal suspend fun fetchHomeDetails(
        zpid: Int,
        ssid: String?,
        upsellPlacementId: String?,
        upsellSurfaceId: String?,
        includeCFRD: Boolean,
        includeZhlData: Boolean,
        includePersonalizedMortgageCta: Boolean
    ): ApiResponse<HomeDetailsResults, HomeDetailsApiError> {
        // A null surface id falls back to OFF_MARKET and a null placement id falls back to
        // "android-inline-v1". A caller passing both as null therefore gets the off-market
        // pairing, which matches the non-for-sale branch of getHomeDetails.
        val queryVariables = QueryVariables(
            zpid = zpid,
            zoUpsellSurfaceId = upsellSurfaceId ?: AppSurfaceId.OFF_MARKET.value,
            zoUpsellPlacementId = upsellPlacementId ?: "android-inline-v1",
            ssid = ssid,
            includeCFRD = includeCFRD,
            includeZhlData = includeZhlData,
            includePersonalizedMortgageCta = includePersonalizedMortgageCta
        )
        val input = HomeDetailsApiInput(
            query = queryVariables
        )

        // Only the network call runs on io. The response is returned to the caller's dispatcher,
        // so mapping and callbacks stay on main when called from getHomeDetails.
        return withContext(coroutineDispatcherProvider.io) { api.getHomeDetails(input) }
    }

    /**
     * The comparison is strictly greater, so on equal priority err1 is kept. In convertErrors this
     * keeps the error already accumulated.
     */
    private fun maxPriority(err1: HomeDetailsError, err2: HomeDetailsError): HomeDetailsError {
        return if (err2.priority > err1.priority)
            err2
        else
            err1
    }

    /**
     * Folds the response's path errors into one value. A null or empty list yields NO_ERROR. A
     * photos or media error raises the result to whichever of the two has the higher priority.
     * Errors at any other path are only logged as warnings and do not change the result.
     */
    private fun convertErrors(homeInfoErrors: List<HomeInfoError>?): HomeDetailsError {
        var highestPriorityError: HomeDetailsError = HomeDetailsError.NO_ERROR
        homeInfoErrors?.forEach {
            when {
                // An error on the data path itself returns NO_DATA at once. This skips the
                // remaining errors and the partial-error log and telemetry below, even if photo or
                // media errors were seen earlier in the list.
                it.pathMatches(HomeDetailsFacts.RESPONSE_DATA) -> return HomeDetailsError.NO_DATA
                it.pathMatchesPrefix(HomeDetailsFacts.RESPONSE_PHOTOS) -> {
                    highestPriorityError = maxPriority(
                        highestPriorityError,
                        HomeDetailsError.MISSING_PHOTOS
                    )
                }
                it.pathMatchesPrefix(HomeDetailsFacts.RESPONSE_MEDIA) -> {
                    highestPriorityError = maxPriority(
                        highestPriorityError,
                        HomeDetailsError.MISSING_MEDIA
                    )
                }
                else -> ZLog.warn("Missing HomeDetailsApi response field at: ${it.path}")
            }
        }
        // Logging and telemetry fire only for a partial error (photos or media). NO_ERROR returns
        // silently.
        if (highestPriorityError != HomeDetailsError.NO_ERROR) {
            ZLog.error("HomeDetails call received response with partial error: ${highestPriorityError.name}")
            ZGTelemetry.logError("HomeDetailsCallError",
                hashMapOf(
                    "FeatureArea" to "HDP",
                    "ErrorType" to highestPriorityError.name,
                    "ErrorMessage" to "MissingPartialData"
                ))
        }
        return highestPriorityError
    }

    /**
     * Convert a HomeDetailsApi response into a HomeDetailsUiModel that is handled by the client.
     */
    @VisibleForTesting
    internal fun convertResults(
        results: ApiResponse<HomeDetailsResults, HomeDetailsApiError>
    ): HomeDetailsUiModel {
        // The model is built whenever homeDetailsFacts is present, even if the response also
        // carries errors. Those errors then travel alongside the data as a partial-error value
        // rather than replacing it.
        results.response?.data?.homeDetailsFacts?.let { homeDetailsFacts ->
            val partialErrors =
                convertErrors(results.response?.errors)

            // Only requests whose property has a zpid are kept. The list itself is null when the
            // viewer or its offerRequests is absent.
            val offerRequests =
                results.response?.data?.homeDetailsViewer?.offerRequests?.mapNotNull { it.requestProperty?.zpid }
            val highResImages = mutableListOf<ImageURL>()

            // Small and high-res images are paired by index only when both lists have the same
            // size. For example, 3 and 3 give three ImageURLs, while 3 and 2 give an empty photo
            // list. When both are null the sizes compare equal, but indices is null, so no photos
            // are added.
            if (homeDetailsFacts.smallImage?.size == homeDetailsFacts.highResUrl?.size) {
                homeDetailsFacts.smallImage?.indices?.forEach { idx ->
                    highResImages += ImageURL(
                        /* imageId = */ null, /* url = */ homeDetailsFacts.smallImage?.get(idx)?.url,
                        /* highResImageUrl = */ homeDetailsFacts.highResUrl?.get(idx)?.url, /* isPrivate = */ false,
                        /* isBlurDenyList = */ homeDetailsFacts.smallImage?.get(idx)?.subjectType
                    )
                }
            }
            //floor plan
            val floorPlanHeroImageUrl =
                homeDetailsFacts.richMedia?.floorPlan?.takeIf { it.isNotEmpty() }?.get(0)?.heroImageUrl
            // takeIf guards get(0) against an empty list. Only the first floor plan is used for
            // both the hero image and the viewer URL, and imx below follows the same pattern.
            val floorPlanViewerUrl =
                homeDetailsFacts.richMedia?.floorPlan?.takeIf { it.isNotEmpty() }?.get(0)?.viewerUrl
            //imx data
            val imxData = homeDetailsFacts.richMedia?.imx?.takeIf { it.isNotEmpty() }?.get(0)

            //HomeAccess

            val homeAccessData = homeDetailsFacts.unassistedShowing?.let {
                // Home access data exists only when unassistedShowing is present. Otherwise
                // homeAccessData stays null.
                HomeAccessData(
                    showingStatus = it.showingStatus,
                    showingTime = HomeAccessData.ShowingTime(
                        showingStartTime = it.showingStartTime,
                        showingEndTime = it.showingEndTime
                    ),
                    showingSupportPhoneNumber = it.showingSupportPhoneNumber,
                    canSubscribeToAvailable = it.canSubscribeToAvailable
                )
            }
            //Virtual Tours
            val virtualTourUrl = homeDetailsFacts.richMedia?.virtualTour?.firstOrNull()?.viewerUrl
            // Both the viewer URL and the LMS flag come from the first rich-media virtual tour.
            // hdpVirtualTourUrl is a separate top-level field mapped alongside them.
            val virtualTourIsLms = homeDetailsFacts.richMedia?.virtualTour?.firstOrNull()?.isLmsTour
            val hdpVirtualTourUrl = homeDetailsFacts.virtualTourUrl

            //upsells
            val upsells = arrayListOf(
                OfferUpsellTreatment()
            )

            // Eligibility and the standing-offer fields stay null when their parent objects are
            // absent, so null here means unknown rather than false.
            val isZOEligible =
                homeDetailsFacts.zoUpsellDisplayInfo?.isEligibleZOFullCriteria

            val isStandingOfferEligible = homeDetailsFacts.standingOffer?.isStandingOfferEligible
            val standingOfferPrice = homeDetailsFacts.standingOffer?.standingOfferPrice
            val incomeRestricted = homeDetailsFacts.isIncomeRestricted

            val leadTypes = homeDetailsFacts.zoUpsellDisplayInfo?.eligibleLeadTypes
            val actionLinks = homeDetailsFacts.zoUpsellDisplayInfo?.entryActionLinks
            val adsRestricted = homeDetailsFacts.listingMetadata?.isAdsRestricted
            val isMlsHousingConnector = homeDetailsFacts.isHousingConnector

            // The insight groups are flattened in order, and a group with null insights
            // contributes nothing. The first insight whose treatmentId equals the feature-flag
            // value is chosen. The flag is read inside the predicate, once per candidate, and the
            // result is null when none match.
            val insights = homeDetailsFacts.homeInsights
                ?.flatMap { it.insights?.map { Insights(it.phrases, it.modelId, it.treatmentId) } ?: listOf() }
                ?.firstOrNull {
                    it.treatmentId == featureFlagManager.getFeatureFlagUnsafe(
                        HomeInsightsStringFeatureFlag.ANDROID_HDP_INSIGHTS_VERSION
                    )
                }

            // offerPageSubmissionEnabled is always false and sqFt is always null here.
            // rentalApplicationsAcceptedType is true only for the exact string "APPLY_NOW", so a
            // null value or a different case gives false. The single upsell entry is a default
            // OfferUpsellTreatment.
            val mappedHomeDetailsData = HomeDetailsData(
                description = homeDetailsFacts.description,
                floorPlanHeroImageUrl = floorPlanHeroImageUrl,
                floorPlanViewerUrl = floorPlanViewerUrl,
                hdpChips = homeDetailsFacts.hdpChip,
                homeAccessData = homeAccessData,
                imxData = imxData,
                offerPageSubmissionEnabled = false,
                offerUpsellTreatmentList = upsells,
                photos = highResImages,
                providerListingID = homeDetailsFacts.providerListingID,
                rentalApplicationsAcceptedType = homeDetailsFacts.rentalApplicationsAcceptedType == "APPLY_NOW",
                scheduleTourUrl = homeDetailsFacts.scheduleTourUrl?.path,
                showDisclaimer = homeDetailsFacts.showDisclaimer,
                streetViewImageUrl = homeDetailsFacts.streetViewImageUrl,
                sqFt = null,
                virtualTourUrl = virtualTourUrl,
                virtualTourIsLms = virtualTourIsLms,
                hdpVirtualTourUrl = hdpVirtualTourUrl,
                whatILove = homeDetailsFacts.whatILove,
                eligibleForMpagOffer = isStandingOfferEligible,
                isIncomeRestricted = incomeRestricted,
                contactAgentUrl = homeDetailsFacts.contactAgentUrl?.path,
                zoResaleStartAnOfferEnabled = homeDetailsFacts.zoResaleStartAnOfferEnabled,
                startOfferUrl = homeDetailsFacts.startOfferUrl?.path,
                isZOEligible = isZOEligible,
                zoExpGroup = homeDetailsFacts.standingOffer?.expGroup,
                offerRequestingProperties = offerRequests,
                standingOfferPrice = standingOfferPrice,
                zoUpsellLeadTypes = leadTypes,
                zoUpsellActionLinks = actionLinks,
                adsRestricted = adsRestricted,
                isMlsHousingConnector = isMlsHousingConnector,
                zestimatePercentLowerBound = homeDetailsFacts.zestimateLowPercent,
                zestimatePercentUpperBound = homeDetailsFacts.zestimateHighPercent,
                zestimate = homeDetailsFacts.zestimate,
                zestimateMinus30 = homeDetailsFacts.zestimateMinus30,
                zillowSqFt = homeDetailsFacts.livingAreaValue,
                listingDataSource = homeDetailsFacts.listingDataSource,
                overviewFacts = homeDetailsFacts.resoFacts.let { resoData ->
                    HomeResoFacts(
                        homeType = resoData?.homeType,
                        propertySubTypeList = resoData?.propertySubTypeList,
                        yearBuilt = resoData?.yearBuilt,
                        parkingFeatures = resoData?.parkingFeatures,
                        parkingCapacity = resoData?.parkingCapacity,
                        carportParkingCapacity = resoData?.carportParkingCapacity,
                        garageParkingCapacity = resoData?.garageParkingCapacity,
                        coveredParkingCapacity = resoData?.coveredParkingCapacity,
                        openParkingCapacity = resoData?.openParkingCapacity,
                        hasAttachedGarage = resoData?.hasAttachedGarage,
                        hasCarport = resoData?.hasCarport,
                        hasGarage = resoData?.hasGarage,
                        hasOpenParking = resoData?.hasOpenParking,
                        leaseTerm = resoData?.leaseTerm,
                        depositAndFees = resoData?.depositsAndFees,
                        laundryFeatures = resoData?.laundryFeatures,
                        leaseDescription = homeDetailsFacts.roomForRent?.leaseDetails?.leaseDescription,
                        flooring = resoData?.flooring,
                        appliances = resoData?.appliances,
                        hasPrivatePool = resoData?.hasPrivatePool,
                        exteriorFeatures = resoData?.exteriorFeatures,
                        accessibilityFeatures = resoData?.accessibilityFeatures,
                        patioAndPorchFeatures = resoData?.patioAndPorchFeatures,
                        hasCooling = resoData?.hasCooling,
                        sharedAreaFurnished = resoData?.furnished,
                        atAGlanceFacts = resoData?.atAGlanceFacts?.let { atAGlanceFactsLst ->
                            atAGlanceFactsLst.filter { it.factLabel != null }.associate {
                                // Entries with a null label were filtered out just above, so the
                                // !! cannot fail. Labels are lowercased and a null value becomes
                                // an empty string. If two labels collide after lowercasing, for
                                // example "Heating" and "heating", associate keeps the later
                                // entry.
                                it.factLabel!!.lowercase() to it.factValue.orEmpty()
                            }
                        },
                        communityFeatures = resoData?.communityFeatures,
                    )
                },
                monthlyHoaFee = homeDetailsFacts.monthlyHoaFee,
                lotAreaValue = homeDetailsFacts.lotAreaValue,
                lotAreaUnits = homeDetailsFacts.lotAreaUnits,
                homeInsights = insights,
                metrics = HomeMetrics(
                    timeOnZillow = homeDetailsFacts.timeOnZillow,
                    daysOnZillow = homeDetailsFacts.daysOnZillow,
                    viewCount = homeDetailsFacts.pageViewCount,
                    saveCount = homeDetailsFacts.favoriteCount
                ),
                showingDataSource = results.response?.data?.homeDetailsViewer,
                contactFormRenderData = homeDetailsFacts.contactFormRenderData,
                pdpAffordabilityCTAData = homeDetailsFacts.affordabilityEstimate,
                listingSubType = homeDetailsFacts.listingSubType,
                rentalAvailability = homeDetailsFacts.rentalDateAvailable,
                ownerReputation = homeDetailsFacts.rentalListingOwnerReputation,
                ownerInfo = homeDetailsFacts.rentalListingOwnerContact,
                roomForRent = homeDetailsFacts.roomForRent,
                homeValueChartData = homeDetailsFacts.homeValueChartData
            )
            // The partial-error value from convertErrors is returned with the data. If the errors
            // include the data path, it can be NO_DATA even though data is non-null here.
            return HomeDetailsUiModel(
                data = mappedHomeDetailsData,
                error = partialErrors
            )
        }
        // This is reached only when homeDetailsFacts is missing. The transport error is logged and
        // sent to telemetry with ErrorType NO_DATA, but it does not change the returned model.
        results.error?.let { error ->
            ZLog.error("HomeDetails call received response with error: ${error.errorMsg}")
            ZGTelemetry.logError("HomeDetailsCallError",
                hashMapOf(
                    "FeatureArea" to "HDP",
                    "ErrorType" to "NO_DATA",
                    "ErrorMessage" to error.errorMsg
                ))
        }
        // Every path without facts ends here, including a successful response whose data lacks
        // homeDetailsFacts and carries no error. That case returns NO_DATA without any log.
        return HomeDetailsUiModel(
            data = null,
            error = HomeDetailsError.NO_DATA
        )
    }

}
