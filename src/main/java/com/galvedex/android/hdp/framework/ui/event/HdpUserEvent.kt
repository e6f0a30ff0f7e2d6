package com.galvedex.android.hdp.framework.ui.event

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior

/**
 * An action the user took on a home details page, sent from the UI to the page's event handler.
 *
 * Feature modules declare their own events by implementing this interface; the few events the
 * framework layouts raise themselves are nested here.
 */
interface HdpUserEvent {

    /** The bottom sheet was scrolled for the first time on the page of [zpid]. */
    data class BottomSheetScrolled(val zpid: Int) : HdpUserEvent

    /** The data chip list left its first position on the page of [zpid]. */
    data class ChipScrolled(val zpid: Int) : HdpUserEvent

    /** The data chip moved to [expansionBehavior], so the layout can adapt its chrome. */
    data class OnChipExpansionChanged(val expansionBehavior: BottomSheetExpansionBehavior) : HdpUserEvent

    /** An open spoke reports whether it still needs the page's call-to-action buttons. */
    data class OnSpokeCtaVisibilityChanged(val needsCtas: Boolean) : HdpUserEvent
}
