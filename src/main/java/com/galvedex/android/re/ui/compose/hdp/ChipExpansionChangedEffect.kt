/*
 * Sends one chip-expansion event to the supplied handler, marked as moving if the sheet is
 * scrolling at call time and as default otherwise, together with the referral URL.
 */
package com.galvedex.android.re.ui.compose.hdp

import androidx.compose.runtime.State
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnChipExpansionChanged

internal fun chipExpansionChangedEffect(
    eventHandler: Function1<HdpUserEvent, Unit>,
    referralUrl: String,
    isBottomSheetScrolling: State<Boolean>,
) {
    eventHandler(
        OnChipExpansionChanged(
            if (isBottomSheetScrolling.value) BottomSheetExpansionBehavior.MOVING else BottomSheetExpansionBehavior.DEFAULT,
            referralUrl
        )
    )
}
