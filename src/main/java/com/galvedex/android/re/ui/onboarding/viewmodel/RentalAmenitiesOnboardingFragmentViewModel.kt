/*
 * Backs the rental amenities page with six Boolean LiveData flags that mirror whether each amenity
 * is in the manager's amenity set, along with the location name and result count. Checkbox toggles
 * go straight to the manager as add or remove calls and do not touch these flags. After
 * construction, the state here changes only when the manager reports new data through the
 * listener. At that point all six flags, the location and the count are recomputed. The listener
 * is registered in init and removed in onCleared.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.re.ui.onboarding.OnboardingManager
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData
import com.galvedex.android.ui.base.rental.RentalAmenity

@StabilityInferred(parameters = 0)
class RentalAmenitiesOnboardingFragmentViewModel(private val manager: OnboardingManager) :
    ViewModel(),
    OnboardingManager.OnboardingDataChangedListener {
    /**
     * These start with no value, and their first values arrive by postValue from init, so the
     * first values reach observers only after a main-thread dispatch.
     */
    private val _allowsLargeDogs = MutableLiveData<Boolean>()
    private val _allowsSmallDogs = MutableLiveData<Boolean>()
    private val _allowsCats = MutableLiveData<Boolean>()
    private val _hasOnSiteParking = MutableLiveData<Boolean>()
    private val _hasInUnitLaundry = MutableLiveData<Boolean>()
    private val _isIncomeRestricted = MutableLiveData<Boolean>()
    private val _resultCount = MutableLiveData(0)
    private val _location = MutableLiveData("")

    val allowsLargeDogs: LiveData<Boolean> get() = _allowsLargeDogs
    val allowsSmallDogs: LiveData<Boolean> get() = _allowsSmallDogs
    val allowsCats: LiveData<Boolean> get() = _allowsCats
    val hasOnSiteParking: LiveData<Boolean> get() = _hasOnSiteParking
    val hasInUnitLaundry: LiveData<Boolean> get() = _hasInUnitLaundry
    val isIncomeRestricted: LiveData<Boolean> get() = _isIncomeRestricted
    val resultCount get() : LiveData<Int> = _resultCount
    val location get() : LiveData<String> = _location

    init {
        manager.addOnboardingDataChangedListener(this)
        setAmenities(manager.getRentalAmenities())
        setLocation(manager.getLocation()?.name)
        setResultCount()
    }

    override fun onOnboardingDataChanged(onboardingData: OnboardingViewData?) {
        // Null data resets every flag to false and the location to an empty string.
        setAmenities(onboardingData?.rentalAmenities)
        setLocation(onboardingData?.location?.name)
        setResultCount()
    }

    override fun onCleared() {
        super.onCleared()

        manager.removeOnboardingChangedListener(this)
    }

    /**
     * These toggles only forward to the manager, and a checkbox's flag updates only if the manager
     * then reports the change.
     */
    fun toggleAllowsLargeDogs(isChecked: Boolean) {
        toggleRentalAmenity(isChecked, RentalAmenity.AllowsLargeDogs)
    }

    fun toggleAllowsSmallDogs(isChecked: Boolean) {
        toggleRentalAmenity(isChecked, RentalAmenity.AllowsSmallDogs)
    }

    fun toggleAllowsCats(isChecked: Boolean) {
        toggleRentalAmenity(isChecked, RentalAmenity.AllowsCats)
    }

    fun toggleHasOnSiteParking(isChecked: Boolean) {
        toggleRentalAmenity(isChecked, RentalAmenity.HasOnSiteParking)
    }

    fun toggleHasInUnitLaundry(isChecked: Boolean) {
        toggleRentalAmenity(isChecked, RentalAmenity.HasInUnitLaundry)
    }

    fun toggleIsIncomeRestricted(isChecked: Boolean) {
        toggleRentalAmenity(isChecked, RentalAmenity.IsIncomeRestricted)
    }

    /**
     * Checked adds the amenity to the manager's set, and unchecked removes it.
     */
    private fun toggleRentalAmenity(isChecked: Boolean, rentalAmenity: RentalAmenity) {
        if (isChecked) {
            manager.addRentalAmenity(rentalAmenity)
        } else {
            manager.removeRentalAmenity(rentalAmenity)
        }
    }

    /**
     * A null set posts false to all six flags. A set of AllowsCats and HasInUnitLaundry posts true
     * for cats and laundry and false for the other four. postValue lets this run from any thread.
     */
    private fun setAmenities(rentalAmenities: Set<RentalAmenity>?) {
        val hasLargeDogs = rentalAmenities?.contains(RentalAmenity.AllowsLargeDogs) ?: false
        _allowsLargeDogs.postValue(hasLargeDogs)

        val hasSmallDogs = rentalAmenities?.contains(RentalAmenity.AllowsSmallDogs) ?: false
        _allowsSmallDogs.postValue(hasSmallDogs)

        val hasCats = rentalAmenities?.contains(RentalAmenity.AllowsCats) ?: false
        _allowsCats.postValue(hasCats)

        val hasOnSiteParking = rentalAmenities?.contains(RentalAmenity.HasOnSiteParking) ?: false
        _hasOnSiteParking.postValue(hasOnSiteParking)

        val hasInUnitLaundry = rentalAmenities?.contains(RentalAmenity.HasInUnitLaundry) ?: false
        _hasInUnitLaundry.postValue(hasInUnitLaundry)

        val isIncomeRestricted = rentalAmenities?.contains(RentalAmenity.IsIncomeRestricted) ?: false
        _isIncomeRestricted.postValue(isIncomeRestricted)
    }

    /**
     * A null location name is posted as an empty string.
     */
    private fun setLocation(location: String?) {
        _location.postValue(location ?: "")
    }

    private fun setResultCount() {
        // The count is posted only when the manager reports success, and it otherwise keeps its
        // last value, starting at 0.
        manager.getResultCount { success, resultCount ->
            if (success) {
                _resultCount.postValue(resultCount)
            }
        }
    }
}
