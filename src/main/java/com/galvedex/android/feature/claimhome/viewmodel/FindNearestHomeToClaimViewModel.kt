/*
 * Decides whether to offer claiming a home and, if so, finds the nearest claimable home around the
 * device's last known location. The init block starts a coroutine on the io dispatcher that posts
 * Loading. It then stops early if a preference flag says the offer was already shown, if the build
 * is not the REAL_ESTATE app, or if the user already has confirmed or verified homes. Otherwise it
 * asks the location manager for the last location: a null location posts Error, and a found
 * location runs a search whose first result is posted as Success. The preference flag is shared
 * across instances, so once it is set every later instance stops right after Loading.
 */
package com.galvedex.android.feature.claimhome.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.NewSaleStatusFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.feature.claimhome.R
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase
import com.galvedex.android.feature.claimhome.usecase.HomesToClaimUseCase
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import kotlinx.coroutines.launch

/**
 * Finds the nearest claimable home around the user's last known location,
 * so that claiming it can be upsold.
 */
class FindNearestHomeToClaimViewModel constructor(
    private val locationManager: ZillowLocationManager,
    private val preferenceUtil: PreferenceUtil,
    private val confirmedOrVerifiedClaimedHomeUseCase: ConfirmedOrVerifiedClaimedHomeUseCase,
    private val homesToClaimUseCase: HomesToClaimUseCase,
    private val buildInfo: BuildInfo,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) : ViewModel() {

    /**
     * Written only through postValue from background coroutines; observers read it through
     * nearestHomeResult, which exposes it as read-only LiveData.
     */
    private val _nearestHomeResult = MutableLiveData<Result>()
    val nearestHomeResult: LiveData<Result> = _nearestHomeResult

    sealed class Result {

        object Loading : Result()

        /**
         * Carries the first item returned by the claimable-homes search rather than a separately
         * computed nearest item.
         */
        class Success(val nearestHomeMapItem: HomeMapItem) : Result()

        class Error(val exception: Exception) : Result()
    }

    init {
        // Each new instance runs exactly one search, started at construction rather than on
        // request from the UI.
        determineNearestHomeToUpsell()
    }

    private fun determineNearestHomeToUpsell() {
        // postValue is used rather than setValue because this coroutine runs on the io dispatcher,
        // and LiveData only allows setValue on the main thread.
        viewModelScope.launch(dispatcherProvider.io) {
            _nearestHomeResult.postValue(Result.Loading)
            if (hasClaimHomeDialogBeenShown()) {
                // Claim home upsell dialog has already been shown; early return
                return@launch
            }

            if (buildInfo.app != App.REAL_ESTATE) {
                // We only do this for Real Estate
                setClaimHomeDialogShown()
                return@launch
            }

            if (confirmedOrVerifiedClaimedHomeUseCase.hasConfirmedOrVerifiedHomes()) {
                // If we already have claimed homes, no need to upsell claiming home
                setClaimHomeDialogShown()
                return@launch
            }

            locationManager.getLastLocationIfPermissionGranted { currentZGeoPoint ->
                if (currentZGeoPoint == null) {
                    _nearestHomeResult.postValue(Result.Error(Exception("Couldn't get location for nearest home to upsell.")))
                    return@getLastLocationIfPermissionGranted
                }

                // The suspend search runs in a fresh coroutine started inside the callback and
                // tied to viewModelScope, so clearing the view model cancels it.
                viewModelScope.launch(dispatcherProvider.io) {
                    findNearestHomeForUpsell(currentZGeoPoint)
                }
            }
        }
    }

    /**
     * Asks only for homes with the ZESTIMATE sale status and every listing category, inside a
     * rectangle built from the current point and 30.0. Which item counts as nearest depends on the
     * order the use case returns.
     */
    private suspend fun findNearestHomeForUpsell(currentLocation: ZGeoPoint) {
        val homeSearchFilter = HomeSearchFilter()
        val saleStatusSearchFilter = NewSaleStatusFilter()
        saleStatusSearchFilter.saleStatus = SaleStatus.ZESTIMATE
        homeSearchFilter.setBounds(ZGeoRect(currentLocation, 30.0))
        // The zoom level is taken from the bounds set just above, and falls back to 20 if
        // getBounds() returns null.
        homeSearchFilter.zoomLevel = homeSearchFilter.getBounds()?.googleMapsZoomLevel ?: 20
        homeSearchFilter.saleStatusFilter = saleStatusSearchFilter
        homeSearchFilter.listingCategoryFilter = ListingCategoryFilter.ALL

        val homesToUpsell = homesToClaimUseCase.getClaimableHomesByLocation(currentLocation, homeSearchFilter)
        // The flag is set only when a home is found. An empty result leaves the flag unset and
        // posts nothing more, so the next instance searches again.
        homesToUpsell.firstOrNull()?.let { nearestHomeMapItem ->
            setClaimHomeDialogShown()
            _nearestHomeResult.postValue(Result.Success(nearestHomeMapItem))
        }
    }

    private fun setClaimHomeDialogShown() {
        preferenceUtil.setBooleanFromInstance(R.string.pref_key_claim_home_upsell_dialog_shown, true)
    }

    /**
     * Reads the same preference key that setClaimHomeDialogShown writes, and defaults to false so
     * the search runs when nothing has been stored yet.
     */
    private fun hasClaimHomeDialogBeenShown() =
        preferenceUtil.getBooleanFromInstance(R.string.pref_key_claim_home_upsell_dialog_shown, false)

    private companion object
}
