/*
 * Defines a composable hook that renders a tooltip bottom sheet from a title, text, an optional
 * header icon and link, and show, dismiss and link callbacks.
 */
package com.galvedex.android.hdp.personalizedpayment.ui

import androidx.compose.runtime.Composable
import com.galvedex.android.hdp.personalizedpayment.ui.state.LinkState

interface PersonalizedPaymentTooltipBottomSheetProvider {
    @Composable
    fun BuildTooltipBottomSheet(
        tooltipTitle: String,
        tooltipText: String,
        headerIconResId: Int?,
        onShowTooltip: (() -> Unit)?,
        onDismissTooltip: () -> Unit,
        onLinkClicked: (() -> Unit)?,
        tooltipLink: LinkState?,
    )
}
