/*
 * Exposes HdpView toggle events as read-only LiveData and keeps the mutable SingleLiveEvent
 * private, so only this view model can post to it.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.ui.base.arch.SingleLiveEvent

public class HdpViewToggleViewModel(
    private val featureUtil: FeatureUtil,
    private val zgTelemetry: ZGTelemetry
) : ViewModel() {

    private val _viewToggleEvent =
        SingleLiveEvent<HdpView>()
    public val viewToggleEvent: LiveData<HdpView> = _viewToggleEvent
}
