/*
 * Migrates the saved home search filter at launch and is built eagerly through the app-scope
 * EagerlyInitialized multibinding. The init block first captures the current filter and then
 * applies a one-time foreclosure upgrade. It then hands the captured filter to SearchFilterManager
 * for premarket updates and finally turns the Zestimate sale status on in that captured filter.
 */
package com.galvedex.android.re.ui.initialization

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.NewSaleStatusFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.initialization.EagerlyInitialized
import com.galvedex.android.re.ui.homes.SearchFilterManager
import com.galvedex.android.ui.R
import com.galvedex.android.util.PreferenceUtil

/**
 * Eagerly initializes dependency resources for real estate filter selection.
 */
@Deprecated("")
@ContributesMultibinding(AppScope::class)
class HomeSearchFilterInitializable(
    private val searchFilterManager: SearchFilterManager
) : EagerlyInitialized {
    init {
        // Captured before the upgrade step, which reads searchFilterManager.filter again on its
        // own.
        val oldFilter: HomeSearchFilter = searchFilterManager.filter
        handlePreforclosureFilterUpgradeCase()
        searchFilterManager.updatePremarketFiltersOnLaunch(oldFilter)

        // Ensure Zestimates are always on
        val newSaleStatusFilter: NewSaleStatusFilter = oldFilter.saleStatusFilter
        newSaleStatusFilter.setSaleStatus(SaleStatus.ZESTIMATE, true)
        oldFilter.saleStatusFilter = newSaleStatusFilter
    }

    /**
     * The foreclosure filter was upgraded to include pre-foreclosure and foreclosed homes when adding forsale filter.
     * Do the same thing here if upgrading.
     */
    private fun handlePreforclosureFilterUpgradeCase() {
        val oldFilter: HomeSearchFilter = searchFilterManager.filter
        val orSaleFilterIsAlreadyOn: Boolean = oldFilter.isIncludeForSale
        val hasForeclosureFilterOn: Boolean =
            oldFilter.listingTypeFilter.getListingType(HomeInfo.ListingType.FORECLOSURE)
        val isRentalFiltered = oldFilter.isIncludeOnlyRental
        // The upgrade runs when for-sale is off or the foreclosure listing type is on,
        // rentals-only is off, and the flag is still true (it defaults to true when unset).
        // Example: for-sale on, foreclosure off gives no change; for-sale off, rentals-only off,
        // flag unset enables both statuses.
        if ((!orSaleFilterIsAlreadyOn || hasForeclosureFilterOn) && !isRentalFiltered &&
            PreferenceUtil.getBoolean(R.string.pref_key_foreclosure_upgrade, true)
        ) {
            val newSaleStatusFilter = oldFilter.saleStatusFilter
            newSaleStatusFilter.setSaleStatus(SaleStatus.FORECLOSED, true)
            newSaleStatusFilter.setSaleStatus(SaleStatus.PRE_FORECLOSURE, true)
            // Clearing the flag stops the upgrade on later launches. When the condition fails, the
            // flag stays true, so a later launch can still apply the upgrade.
            PreferenceUtil.setBoolean(R.string.pref_key_foreclosure_upgrade, false)
        }
    }
}
