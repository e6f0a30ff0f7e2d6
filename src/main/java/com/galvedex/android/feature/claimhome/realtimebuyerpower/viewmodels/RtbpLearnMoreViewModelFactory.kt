/*
 * Builds the RtbpLearnMoreViewModel, which needs only the application's analytics and the nullable
 * treatment given to this factory.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.ui.base.ZillowBaseApplication

/**
 * The [RtbpLearnMoreViewModelFactory] will create the [RtbpLearnMoreViewModel] for MVVM in the RTBP experience.
 */
internal class RtbpLearnMoreViewModelFactory(
    private val treatment: OfferUpsellTreatment?
) : ViewModelProvider.Factory {
    /**
     * The bound is non-null ViewModel here, and modelClass is ignored, so callers must request
     * RtbpLearnMoreViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RtbpLearnMoreViewModel(
            analyticsInterface = ZillowBaseApplication.getInstance().analytics,
            treatment = treatment
        ) as T
    }
}
