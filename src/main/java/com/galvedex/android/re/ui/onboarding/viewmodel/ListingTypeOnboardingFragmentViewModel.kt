/*
 * Exposes the manager's listing type as LiveData for a listing-type screen and writes the user's
 * choice back to the manager. The init block registers a change listener and posts the current
 * type; onCleared removes that listener again.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.re.ui.onboarding.OnboardingManager
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingListingType
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData

@StabilityInferred(parameters = 0)
class ListingTypeOnboardingFragmentViewModel(
    private val manager: OnboardingManager
) : ViewModel(), OnboardingManager.OnboardingDataChangedListener {

    private val _listing = MutableLiveData<OnboardingListingType>()
    val listing: LiveData<OnboardingListingType> get() = _listing

    /**
     * These checks query the manager on every call rather than reading listing, so they can differ
     * from the LiveData until a posted value is delivered.
     */
    fun isBuySelected() = manager.getListingType() == OnboardingListingType.Buying
    fun isSellSelected() = manager.getListingType() == OnboardingListingType.Selling
    fun isRentSelected() = manager.getListingType() == OnboardingListingType.Renting
    fun isJustLookingSelected() = manager.getListingType() == OnboardingListingType.JustLooking
    fun isTrackZestimateSelected() = manager.getListingType() == OnboardingListingType.TrackZestimate

    override fun onOnboardingDataChanged(onboardingData: OnboardingViewData?) {
        // A null onboardingData posts null, which clears the selection that observers see.
        _listing.postValue(onboardingData?.listingType)
    }

    init {
        manager.addOnboardingDataChangedListener(this)
        _listing.postValue(manager.getListingType())
    }

    fun updateListingType(listingType: OnboardingListingType) {
        manager.setListingType(listingType)
    }

    override fun onCleared() {
        super.onCleared()
        manager.removeOnboardingChangedListener(this)
    }
}
