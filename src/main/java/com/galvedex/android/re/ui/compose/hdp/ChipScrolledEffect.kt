package com.galvedex.android.re.ui.compose.hdp

import androidx.compose.runtime.State
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.compose.hdp.event.OnChipScrolled

/** Reports a chip scroll once the scroll has been recorded for tracking. */
private inline fun chipScrolledEffect(
    eventHandler: Function1<HdpUserEvent, Unit>,
    referralUrl: String,
    hasScrolledChipForTracking: State<Boolean>,
) {
    // Reads the state once per call, so nothing is sent until the scroll has been recorded for
    // tracking.
    if (hasScrolledChipForTracking.value) {
        eventHandler(
            OnChipScrolled(referralUrl)
        )
    }
}
