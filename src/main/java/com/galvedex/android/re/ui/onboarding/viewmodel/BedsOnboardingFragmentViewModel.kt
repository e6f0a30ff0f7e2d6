/*
 * Mirrors the onboarding manager's bedroom range, location name and result count into LiveData for
 * a beds screen, and sends the user's bedroom choices back to the manager. At construction it
 * registers itself as a listener and loads the current values; each later change notification
 * reloads all three fields, and onCleared removes the listener.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.re.ui.onboarding.OnboardingManager
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData
import com.galvedex.android.util.IntegerRange

@StabilityInferred(parameters = 0)
class BedsOnboardingFragmentViewModel(
    private val manager: OnboardingManager
) : ViewModel(), OnboardingManager.OnboardingDataChangedListener {

    /**
     * -1 means no bound: it is both the starting value and what setBedroomsRange posts when the
     * manager has no range, for min and max alike.
     */
    private val _bedroomsMin = MutableLiveData(-1)
    val bedroomsMin: LiveData<Int> get() = _bedroomsMin

    private val _bedroomsMax = MutableLiveData(-1)
    val bedroomsMax: LiveData<Int> get() = _bedroomsMax

    private val _resultCount = MutableLiveData(0)
    val resultCount: LiveData<Int> get() = _resultCount

    private val _location = MutableLiveData("")
    val location: LiveData<String> get() = _location

    override fun onOnboardingDataChanged(onboardingData: OnboardingViewData?) {
        setBedroomsRange(onboardingData?.beds)
        setLocation(onboardingData?.location?.name)
        setResultCount()
    }

    init {
        manager.addOnboardingDataChangedListener(this)
        setBedroomsRange(manager.getBeds())
        setLocation(manager.getLocation()?.name)
        setResultCount()
    }

    override fun onCleared() {
        super.onCleared()
        manager.removeOnboardingChangedListener(this)
    }

    /**
     * The LiveData is not set here; the displayed range changes only when onOnboardingDataChanged
     * delivers the manager's data again.
     */
    fun bedsFilterUpdated(minBedrooms: Int, maxBedrooms: Int) {
        manager.updateBedsRange(IntegerRange(minBedrooms, maxBedrooms, false))
    }

    private fun setBedroomsRange(beds: IntegerRange?) {
        _bedroomsMin.postValue(beds?.min ?: -1)
        _bedroomsMax.postValue(beds?.max ?: -1)
    }

    private fun setLocation(location: String?) {
        _location.postValue(location ?: "")
    }

    /**
     * The count arrives through a callback and is posted only on success, so a failed request
     * leaves the previous count (0 at start) in place.
     */
    private fun setResultCount() {
        manager.getResultCount { success, count ->
            if (success) _resultCount.postValue(count)
        }
    }
}
