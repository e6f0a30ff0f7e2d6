package com.galvedex.android.hdp.framework.ui.event

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior

/**
 * The data chip moved to [behavior]; [referralUrl] is the page's deep link, reported with it.
 */
data class OnChipExpansionChanged(val behavior: BottomSheetExpansionBehavior, val referralUrl: String?) : HdpUserEvent
