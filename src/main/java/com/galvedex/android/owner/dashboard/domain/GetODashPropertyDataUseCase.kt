/*
 * Loads owner-dashboard data for one home and turns it into a stream of screen states. invoke
 * emits InProgress, asks the remote repository for the property by the item's zpid on the IO
 * dispatcher, and maps the reply either to Error or, through buildSuccessResult, to a flat Success
 * model. buildSuccessResult gathers derived pieces from the injected helpers (the upsell type via
 * createUpsell, the property type, the web view URL, the verified-claim flag and the eligible
 * actions) and copies the remaining fields from the query fragments. The use case holds no state
 * between calls, and each collection of the flow calls the repository again.
 */
package com.galvedex.android.owner.dashboard.domain

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.owner.dashboard.data.OwnerDashboardRemoteRepository
import com.galvedex.android.owner.dashboard.domain.model.OwnerDashboardAction
import com.galvedex.android.owner.dashboard.view.OwnerDashboardPropertyType
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.upsell.provider.pub.UpsellProvider
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import com.galvedex.android.util.placement.AppSurfaceId
import com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragment
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetODashPropertyDataUseCase(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val upsellProvider: UpsellProvider,
    private val ownerDashboardRemoteRepository: OwnerDashboardRemoteRepository,
    private val urlBuilder: OwnerDashboardUrlBuilder,
    private val eligibleActionHelper: OwnerDashboardEligibleActionsHelper,
    private val claimHomeManagerInterface: ClaimHomeManagerInterface,
    private val propertyTypeHelper: OwnerDashboardPropertyTypeHelper,
) {
    /**
     * The flow is cold, so nothing runs until it is collected. flowOn moves the repository call
     * and the mapping onto the IO dispatcher. catch sits after flowOn, so an exception thrown
     * upstream, such as one from a helper inside buildSuccessResult, becomes Result.Error instead
     * of cancelling the collector.
     */
    operator fun invoke(homeMapItem: HomeMapItem): Flow<GetODashPropertyDataUseCase.Result> = flow {
        // Emitted before the network call so the screen can show loading; a collector then sees
        // one Error or Success after it.
        emit(Result.InProgress)
        // The zpid is sent as a string, so an Int zpid of 12345 becomes "12345".
        val queryResult = ownerDashboardRemoteRepository.getOwnerPropertyData(homeMapItem.zpid.toString())

        // This branch handles failures the repository reports as a value; exceptions it throws go
        // to the catch below instead.
        when (queryResult) {
            is OwnerDashboardRemoteRepository.Result.Error -> { emit(Result.Error(queryResult.exception)) }
            is OwnerDashboardRemoteRepository.Result.Success -> {
                emit(buildSuccessResult(queryResult, homeMapItem))
            }
        }
    }.flowOn(dispatcherProvider.io).catch { emit(Result.Error(it)) }

    private fun buildSuccessResult(
        queryResult: OwnerDashboardRemoteRepository.Result.Success,
        homeMapItem: HomeMapItem
    ): Result.Success {
        val upsellType: UpsellType = createUpsell(queryResult, homeMapItem)
        val propertyModuleFragment = queryResult.property.ownerDashboardPropertyModuleFragment
        // The URL depends only on the zpid, not on anything in the query result.
        val googleStreetViewUrl = urlBuilder.buildWebViewUrl(homeMapItem.zpid.toString())
        // Computed once and reused both for the Success field and for the eligible-action lookup,
        // so the two values always agree.
        val isVerifiedClaimed =  claimHomeManagerInterface.isVerifiedClaimed(homeMapItem)

        // When listingMetadata is missing, mustDisplayAuctionStatusAsSold is passed as null and
        // the helper decides how to treat it.
        val propertyType = propertyTypeHelper.getPropertyType(
            property = queryResult.property.ownerDashboardPropertyModuleFragment,
            listingSubtype = queryResult.property.ownerDashboardEligibilityFragment.listing_sub_type,
            contingentListingType = queryResult.property.ownerDashboardEligibilityFragment.contingentListingType,
            mustDisplayAuctionStatusAsSold = queryResult.property.ownerDashboardEligibilityFragment.listingMetadata?.mustDisplayAuctionStatusAsSold
        )

        // Derived flags compare with == true, so a missing value reads as false. For example, null
        // rentalMarketingTreatments gives isRentalManagerProperty false, and homeStatus FOR_RENT
        // gives isRental true while any other status gives false. Eligible actions are computed
        // from the propertyType and claim flag already built above.
        return Result.Success(
            address = propertyModuleFragment.streetAddress,
            bathroomCount = propertyModuleFragment.bathrooms,
            bedroomCount = propertyModuleFragment.bedrooms,
            livingAreaUnitsShort = propertyModuleFragment.livingAreaUnitsShort,
            livingAreaValue = propertyModuleFragment.livingAreaValue,
            lotAreaUnits = propertyModuleFragment.lotAreaUnits,
            lotAreaValue = propertyModuleFragment.lotAreaValue,
            photoUrl = propertyModuleFragment.mediumImageLink,
            price = propertyModuleFragment.price,
            ownerDashboardPropertyType = propertyType,
            homeType = propertyModuleFragment.homeType.toString(),
            upsellType = upsellType,
            webUrl = googleStreetViewUrl,
            zestimate = propertyModuleFragment.zestimate,
            zpid = propertyModuleFragment.zpid,
            searchQuery = queryResult.property.ownerDashboardEligibilityFragment.zipcodeSearchUrl?.path,
            isRental = propertyModuleFragment.homeStatus == HomeStatus.FOR_RENT,
            isRentalManagerProperty = queryResult.property.ownerDashboardEligibilityFragment.rentalMarketingTreatments?.contains("zillowRentalManager") == true,
            providerListingId = queryResult.property.ownerDashboardEligibilityFragment.providerListingID,
            agentResponsible = queryResult.property.ownerDashboardEligibilityFragment.isCurrentSignedInAgentResponsible == true,
            isVerifiedClaimed = isVerifiedClaimed,
            eligibleActions = eligibleActionHelper.getEligibleActions(
                result = queryResult,
                isVerifiedClaim = isVerifiedClaimed,
                homeMapItem = homeMapItem,
                ownerDashboardPropertyType = propertyType,
            ),
            homeMapItem = homeMapItem,
            upsellEligibilityData = queryResult.property.misoUpsellDataFragment,
        )
    }

    /**
     * Passes the exposure details from the upsell fragment to the provider for the owner dashboard
     * surface. If productSuiteExposure or its fragment is missing, productSuite is null, every
     * optional argument becomes null and the component list is empty rather than null. buyboxType
     * is passed as its raw string value.
     */
    private fun createUpsell(queryResult: OwnerDashboardRemoteRepository.Result.Success, homeMapItem: HomeMapItem): UpsellType {
        val misoUpsellData = queryResult.property.misoUpsellDataFragment
        val productSuite = misoUpsellData.productSuiteExposure?.productSuiteExposureFragment?.productSuite

        return upsellProvider.getUpsellType(
            AppSurfaceId.OWNER_DASHBOARD,
            homeMapItem,
            productSuite?.exposureDetails?.onMisoExposureDetails?.offerExists,
            productSuite?.code,
            productSuite?.exposureDetails?.onMisoExposureDetails?.entryLink,
            productSuite?.productComponents ?: listOf(),
            productSuite?.exposureDetails?.onMisoExposureDetails?.buyboxType?.rawValue
        )
    }

    companion object

    /**
     * States emitted by invoke, in the order InProgress, then Error or Success.
     */
    sealed interface Result {
        data object InProgress : Result
        /**
         * The exception is private, so collectors cannot read it, but as a data class property it
         * still counts in equals and toString.
         */
        data class Error(private val exception: Throwable) : Result
        /**
         * Every field has a default, so Success() with no arguments is valid. isVerifiedClaimed
         * and upsellEligibilityData cannot be read from outside, but they still count in equals,
         * hashCode and toString.
         */
        data class Success(
            val address: String? = null,
            val bathroomCount: Double? = null,
            val bedroomCount: Double? = null,
            val livingAreaUnitsShort: String? = null,
            val livingAreaValue: Double? = null,
            val lotAreaUnits: String? = null,
            val lotAreaValue: Double? = null,
            val photoUrl: String? = null,
            val price: Int? = null,
            val ownerDashboardPropertyType: OwnerDashboardPropertyType? = null,
            val homeType: String? = null,
            val upsellType: UpsellType? = null,
            val webUrl: String? = null,
            val zestimate: Int? = null,
            val zpid: Int? = null,
            val searchQuery: String? = null,
            val isRental: Boolean = false,
            val isRentalManagerProperty: Boolean = false,
            val providerListingId: String? = null,
            val agentResponsible: Boolean = false,
            private val isVerifiedClaimed: Boolean = false,
            val eligibleActions: List<OwnerDashboardAction> = emptyList(),
            val homeMapItem: HomeMapItem? = null,
            private val upsellEligibilityData: MisoUpsellDataFragment? = null,
        ) : Result
    }
}
