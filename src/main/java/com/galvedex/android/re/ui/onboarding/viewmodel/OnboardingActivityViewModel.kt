/*
 * Drives the multi-step onboarding screen by holding the ordered page list, the current position
 * and the latest onboarding data as LiveData. On construction it registers as an OnboardingManager
 * listener and builds the initial pages: an optional Name page, then listing type, location, price
 * range and beds. Each later data change from the manager is republished, and it may add or drop
 * the RentalAmenities page depending on the chosen listing type. Saving searches, persistence and
 * filter work are passed to the manager. A name is stored locally and, when signed in, sent to the
 * account API.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.re.ui.onboarding.OnboardingManager
import com.galvedex.android.re.ui.onboarding.view.OnboardingFragment.OnboardingPage
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingListingType
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData
import com.galvedex.android.runtime.permissions.PermissionCheck
import com.galvedex.android.ui.base.arch.Resource
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface.SavedSearchErrorCode
import com.galvedex.android.ui.base.model.AccountName
import com.galvedex.android.ui.base.util.LocalNameStorageUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.auth.RetrofitZMAApi
import com.galvedex.android.webservices.profile.ZMAApi.Name
import com.galvedex.android.webservices.profile.ZMAApi.NameInput
import com.galvedex.android.webservices.profile.ZMAApi.ZMAApiError
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class OnboardingActivityViewModel constructor(
    private val zmaApi: RetrofitZMAApi,
    private val permissionCheck: PermissionCheck,
    private val loginManager: LoginManagerInterface,
    private val manager: OnboardingManager
) : ViewModel(), OnboardingManager.OnboardingDataChangedListener {
    /**
     * The list is changed in place by addPage and removePage, so notifyObserver has to re-set it
     * before observers see the change.
     */
    private val _pages: MutableLiveData<MutableList<OnboardingPage>> = MutableLiveData()
    /**
     * Nothing here clamps the position, so callers must keep it within 0 until getPageCout().
     */
    private val _currentPosition: MutableLiveData<Int> = MutableLiveData(0)
    private val _onboardingData: MutableLiveData<OnboardingViewData> = MutableLiveData()

    /**
     * Lets updatePages avoid adding the RentalAmenities page twice or removing it when it is
     * absent.
     */
    private val isRentalAmenitiesFlow: Boolean
        get() = _pages.value?.contains(OnboardingPage.RentalAmenities) ?: false

    val pages: LiveData<MutableList<OnboardingPage>> get() = _pages
    val currentPosition: LiveData<Int> get() = _currentPosition
    val onboardingData get(): LiveData<OnboardingViewData> = _onboardingData

    init {
        manager.addOnboardingDataChangedListener(this)
        // postValue delivers later on the main thread, while _pages below is set at once with
        // value, which LiveData only allows on the main thread.
        _onboardingData.postValue(manager.getOnboardingData())
        // Must come before any addPage call, because addPage does nothing while the value is null.
        _pages.value = ArrayList()

        if (FeatureUtil.isNamePersonalizationOnboardingEnabled) {
            addPage(OnboardingPage.Name)
        }

        addPage(OnboardingPage.ListingType)
        addPage(OnboardingPage.Location)
        addPage(OnboardingPage.PriceRange)
        addPage(OnboardingPage.Beds)
    }

    /**
     * Null data is not posted but still reaches updatePages, where a null listing type matches
     * neither branch and leaves the pages unchanged.
     */
    override fun onOnboardingDataChanged(onboardingData: OnboardingViewData?) {
        if (onboardingData != null) {
            _onboardingData.postValue(onboardingData)
        }

        updatePages(onboardingData?.listingType)
    }

    override fun onCleared() {
        super.onCleared()

        manager.removeOnboardingChangedListener(this)
    }

    // Re-sets the current value so observers are notified after an in-place change
    private fun <T> notifyObserver(liveData: MutableLiveData<T>) {
        // Assigning the same reference still dispatches, because LiveData counts every set as a
        // new version.
        liveData.value = liveData.value
    }

    fun setCurrentPosition(pos: Int) {
        _currentPosition.value = pos
    }

    fun getPageAt(pos: Int): OnboardingPage? {
        // Returns null only when the list itself is null; an out-of-range pos makes get throw
        // IndexOutOfBoundsException.
        return _pages.value?.get(pos)
    }

    fun getCurrentPage(): OnboardingPage? {
        return _currentPosition.value?.let { getPageAt(it) }
    }

    fun getPageCout(): Int {
        return _pages.value?.size ?: 0
    }

    fun setToPreviousPage() {
        // Decrements with no lower bound; a null position becomes 0.
        _currentPosition.value = _currentPosition.value?.let {
            it - 1
        } ?: 0
    }

    fun setToNextPage() {
        _currentPosition.value = _currentPosition.value?.let {
            it + 1
        } ?: 0
    }

    fun isFirstPage(): Boolean {
        return _currentPosition.value == 0
    }

    fun isLastPage(): Boolean {
        // With five pages the last position is 4; with an empty list the position is compared
        // against -1.
        return _currentPosition.value == getPageCout() - 1
    }

    /**
     * Each call returns a new LiveData that holds Resource(true) right away. It is later replaced
     * by Resource(Unit) on SUCCESS or by Resource(errorCode, null) for any other code, using
     * postValue so the callback may run on any thread.
     */
    fun saveSearch(activity: Activity): LiveData<Resource<Unit, SavedSearchErrorCode>> {
        val data =
            MutableLiveData<Resource<Unit, SavedSearchErrorCode>>()
        data.value = Resource(true)
        manager.saveSearch(activity) { errorCode ->
            if (errorCode == SavedSearchErrorCode.SUCCESS) {
                data.postValue(Resource(Unit))
            } else {
                data.postValue(Resource(errorCode, null))
            }
        }

        return data
    }

    fun onboardingUiDestroyedBySystem() {
        manager.saveData()
    }

    fun onboardingUiRestoredBySystem() {
        manager.restoreData()
    }

    fun exitOnboarding() {
        manager.updateMainFilter()
    }

    fun loadFilter() {
        manager.loadFilter()
    }

    fun setData(onboardingViewData: OnboardingViewData) {
        _onboardingData.value = onboardingViewData
    }

    fun skipListingType() {
        manager.setSkipListingType()
    }

    /**
     * Renting adds RentalAmenities only when it is absent and the feature flag is on. Any other
     * non-null type, None included, removes the page if it is present. A null type changes
     * nothing.
     */
    private fun updatePages(listingType: OnboardingListingType?) {
        val isRentListingSelected = listingType == OnboardingListingType.Renting
        val isBuyListingSelected = listingType != null && !isRentListingSelected

        if (isRentListingSelected && !isRentalAmenitiesFlow && FeatureUtil.isRentalAmenitiesInOnboardingEnabled) {
            // add appends, so the page lands after Beds, or after any page already at the end.
            addPage(OnboardingPage.RentalAmenities)
        } else if (isBuyListingSelected && isRentalAmenitiesFlow) {
            removePage(OnboardingPage.RentalAmenities)
        }
    }

    private fun addPage(page: OnboardingPage) {
        _pages.value?.add(page)
        notifyObserver(_pages)
    }

    private fun removePage(page: OnboardingPage) {
        _pages.value?.remove(page)
        notifyObserver(_pages)
    }

    fun saveName(accountName: AccountName) {
        // Both parts are trimmed, and a null part stays null.
        val name = AccountName(accountName.firstName?.trim(), accountName.lastName?.trim())
        if (isUserLoggedIn()) {
            saveNameToAccount(name)
        }
        // Local storage is written whether or not the user is signed in.
        LocalNameStorageUtil.saveNameToLocalStorage(name)
    }

    private fun saveNameToAccount(accountName: AccountName) {
        // Runs in viewModelScope, so the request is cancelled if the view model is cleared first.
        // Failures are only logged, and no result reaches the UI.
        viewModelScope.launch {
            val nameInput = NameInput(Name(accountName.firstName, accountName.lastName))
            zmaApi.updateName(nameInput).run {
                error?.run {
                    // A sign-in error gets its own message, and any other error logs the HTTP
                    // code.
                    when (error) {
                        ZMAApiError.USER_NOT_SIGNED_IN_ERROR -> ZLog.error("Failed to update name in onboarding. User is not signed in.")
                        else -> ZLog.error("Failed to update name in onboarding: $httpErrorCode error.")
                    }
                }
            }
        }
    }

    fun isUserLoggedIn() = loginManager.isUserLoggedIn()

    fun removeNamePromptScreen() {
        // If the Name page was never added, the list stays unchanged but observers are still
        // notified.
        removePage(OnboardingPage.Name)
    }

    fun canRequestPostNotificationPermission() = permissionCheck.shouldRequestPermission
}
