/*
 * Builds the owner dashboard view state from the domain state in a single pass with no stored
 * state. Only a Success property result supplies data. Any other result still yields a property
 * card, filled with default values, but no upsell or web modules. Formatting of card fields is
 * delegated to the helper. The toolbar title is read from LocalNameStorageUtil on each call.
 */
package com.galvedex.android.owner.dashboard.view

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.owner.dashboard.domain.GetODashPropertyDataUseCase
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardDomainState
import com.galvedex.android.ui.base.util.LocalNameStorageUtil

@StabilityInferred(parameters = 0)
class OwnerDashboardViewStateReducer(
    private val ownerDashboardViewStateReducerHelper: OwnerDashboardViewStateReducerHelper
) {
    /**
     * The module list order (property card, then upsell, then web view) is the order in which
     * modules are shown. Example: an InProgress result gives isLoading true, no eligible actions
     * and a list holding only a default property card.
     */
    fun reduce(domainState: OwnerDashboardDomainState): OwnerDashboardViewState {
        val success = domainState.propertyDataResult as? GetODashPropertyDataUseCase.Result.Success

        return OwnerDashboardViewState(
            toolbarTitle = LocalNameStorageUtil.getToolbarName(),
            isLoading = domainState.propertyDataResult is GetODashPropertyDataUseCase.Result.InProgress,
            modules = buildList {

                // Always added, even when data is missing, so the module list is never empty.
                add(buildPropertyCardItem(domainState))

                // Skipped unless the result is a Success; upsellType is passed through unchanged.
                buildUpsellItem(domainState)?.let { add(it) }

                getWebViewItem(domainState)?.let { add(it) }
            },
            eligibleActions = success?.eligibleActions ?: emptyList()
        )
    }

    private fun buildUpsellItem(domainState: OwnerDashboardDomainState):
            OwnerDashboardModuleType.UpsellModule? {
        return (domainState.propertyDataResult as? GetODashPropertyDataUseCase.Result.Success)?.let {
            OwnerDashboardModuleType.UpsellModule(it.upsellType)
        }
    }

    /**
     * Needs both a Success result and a non-null webUrl; either missing leaves the web module out.
     */
    private fun getWebViewItem(domainState: OwnerDashboardDomainState):
            OwnerDashboardModuleType.WebViewModule? {
        return (domainState.propertyDataResult as? GetODashPropertyDataUseCase.Result.Success)?.let {
            val url = it.webUrl
            url?.let { OwnerDashboardModuleType.WebViewModule(url) }
        }
    }

    private fun buildPropertyCardItem(
        domainState: OwnerDashboardDomainState
    ): OwnerDashboardModuleType.PropertyCardModule {
        // Each fallback builds a fresh default PropertyCardModule to read one field. photoUrl and
        // the property type stay null without a Success result, and showBedsAndBaths comes out
        // true then.
        val success = domainState.propertyDataResult as? GetODashPropertyDataUseCase.Result.Success

        // Values the helper cannot provide fall back to the module's defaults
        return OwnerDashboardModuleType.PropertyCardModule(
            ownerDashboardPropertyType = success?.ownerDashboardPropertyType,
            bedroomCount = ownerDashboardViewStateReducerHelper.getBedroomCount(success)
                ?: OwnerDashboardModuleType.PropertyCardModule().bedroomCount,
            bedroomUnitsRes = ownerDashboardViewStateReducerHelper
                .getBedroomUnitsRes(success)
                ?: OwnerDashboardModuleType.PropertyCardModule().bedroomUnitsRes,
            bathroomCount = ownerDashboardViewStateReducerHelper.getBathroomCount(success)
                ?: OwnerDashboardModuleType.PropertyCardModule().bathroomCount,
            areaValue = ownerDashboardViewStateReducerHelper.getAreaValue(success)
                ?: OwnerDashboardModuleType.PropertyCardModule().areaValue,
            areaUnitsShort = ownerDashboardViewStateReducerHelper.getAreaUnitsShort(success)
                ?: OwnerDashboardModuleType.PropertyCardModule().areaUnitsShort,
            displayPrice = ownerDashboardViewStateReducerHelper.getDisplayPrice(success)
                ?: OwnerDashboardModuleType.PropertyCardModule().displayPrice,
            address = success?.address ?: OwnerDashboardModuleType.PropertyCardModule().address,
            photoUrl = success?.photoUrl,
            showBedsAndBaths = ownerDashboardViewStateReducerHelper.showBedsAndBaths(success)
        )
    }
}
