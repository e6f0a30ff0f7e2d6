package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.EnumFeatureFlag
import com.galvedex.android.rachelapplication.lib.utils.RachelApplicationStringFeatureFlag
import com.galvedex.android.ui.base.initialization.RentalApplicationTreatment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The household info section's answers. Whether the renter is in Group 1 of the native
 * applications treatment ([shouldShowGroup1], null until read) decides whether the co-applicant
 * prompt is skipped.
 */
class HouseholdInfoViewModel(private val featureFlagManager: FeatureFlagManager) : ViewModel() {

    private val _shouldShowGroup1 = MutableStateFlow<Boolean?>(null)
    val shouldShowGroup1: StateFlow<Boolean?> = _shouldShowGroup1.asStateFlow()

    /** Whether the application has co-applicants; null until the renter answers. */
    var hasCoapplicant: Boolean? by mutableStateOf(null)
        private set

    fun updateGroup1Status() {
        viewModelScope.launch {
            _shouldShowGroup1.value = featureFlagManager.getFeatureFlag(
                EnumFeatureFlag(
                    RachelApplicationStringFeatureFlag.ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS,
                    RentalApplicationTreatment.OFF
                )
            ) == RentalApplicationTreatment.GROUP1
        }
    }

    fun setHasCoApplicants(hasCoapplicants: Boolean) {
        hasCoapplicant = hasCoapplicants
    }
}
