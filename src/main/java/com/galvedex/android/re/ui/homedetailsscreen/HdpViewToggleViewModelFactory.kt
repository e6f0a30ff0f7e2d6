/*
 * Builds HdpViewToggleViewModel with the injected FeatureUtil and ZGTelemetry for
 * ViewModelProvider.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.experimentation.legacy.FeatureUtil

public class HdpViewToggleViewModelFactory(
    private val featureUtil: FeatureUtil,
    private val zgTelemetry: ZGTelemetry
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the result is always an HdpViewToggleViewModel, so this factory
     * only works for requests of that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = HdpViewToggleViewModel(
        featureUtil = featureUtil,
        zgTelemetry = zgTelemetry
    ) as T
}
