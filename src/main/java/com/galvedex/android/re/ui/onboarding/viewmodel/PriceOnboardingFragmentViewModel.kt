/*
 * Feeds the price onboarding page with the current price range, result count and location as
 * LiveData, plus plain sale and rent flags taken from the listing type. Initial values are read
 * from the manager at construction. After that, every data-change callback from the manager
 * refreshes all of them and requests a new result count. User edits go to the manager through
 * updatePriceRange. The listener registered in init is removed in onCleared.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.re.ui.onboarding.OnboardingManager
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingListingType
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData
import com.galvedex.android.util.IntegerRange

@StabilityInferred(parameters = 0)
class PriceOnboardingFragmentViewModel(private val manager: OnboardingManager) : ViewModel(),
    OnboardingManager.OnboardingDataChangedListener {
    private val _priceRange = MutableLiveData<IntegerRange>()
    /**
     * These are plain fields, not LiveData, so the UI must read them again after a data change
     * because nothing notifies it.
     */
    private var _isForSaleEnabled: Boolean = false
    private var _isForRentEnabled: Boolean = false
    private val _resultCount = MutableLiveData(0)
    private val _location = MutableLiveData("")

    private var _isUsingMonthlyCost: Boolean = false

    val priceRange: LiveData<IntegerRange> get() = _priceRange
    val resultCount get() : LiveData<Int> = _resultCount
    val location get() : LiveData<String> = _location
    val isForSaleEnabled: Boolean get() = _isForSaleEnabled
    val isForRentEnabled: Boolean get() = _isForRentEnabled
    fun isUsingMonthlyCost(): Boolean = _isUsingMonthlyCost

    init {
        manager.addOnboardingDataChangedListener(this)
        // At startup the sale price range is used whatever the listing type is. Later updates use
        // the priceRange carried in the change data.
        setPriceRange(manager.getSalePriceRange())
        setIsForSaleEnabled(manager.getListingType())
        setIsForRentEnabled(manager.getListingType())
        setLocation(manager.getLocation()?.name)
        setResultCount()
    }

    override fun onOnboardingDataChanged(onboardingData: OnboardingViewData?) {
        setPriceRange(onboardingData?.priceRange)
        // Null data or a null type counts as None, which turns sale mode on.
        val updatedListingType = onboardingData?.listingType ?: OnboardingListingType.None
        setIsForSaleEnabled(updatedListingType)
        setIsForRentEnabled(updatedListingType)
        setLocation(onboardingData?.location?.name)
        setResultCount()
    }

    override fun onCleared() {
        super.onCleared()

        manager.removeOnboardingChangedListener(this)
    }

    fun updatePriceRange(
        salePriceRange: IntegerRange?, rentPriceRange: IntegerRange?,
        monthNetRentRange: IntegerRange?
    ) {
        manager.setPriceRange(salePriceRange, rentPriceRange, monthNetRentRange)
    }

    private fun setPriceRange(range: IntegerRange?) {
        // A missing range is replaced by a default IntegerRange, so observers never receive null.
        _priceRange.postValue(range ?: IntegerRange())
    }

    private fun setIsForSaleEnabled(listingType: OnboardingListingType?) {
        // For example, Renting gives sale false and rent true, while None gives sale true and rent
        // false.
        _isForSaleEnabled =
            listingType == OnboardingListingType.None
                    || listingType == OnboardingListingType.JustLooking
                    || listingType == OnboardingListingType.Buying
                    || listingType == OnboardingListingType.Selling
    }

    private fun setIsForRentEnabled(listingType: OnboardingListingType?) {
        _isForRentEnabled = listingType == OnboardingListingType.Renting
    }

    private fun setLocation(location: String?) {
        // A null location name is posted as an empty string.
        _location.postValue(location ?: "")
    }

    private fun setResultCount() {
        // The count changes only on success, and a failure keeps the last posted value, which
        // starts at 0.
        manager.getResultCount { success, resultCount ->
            if (success) {
                _resultCount.postValue(resultCount)
            }
        }
    }
}
