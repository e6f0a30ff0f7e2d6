package com.galvedex.android.hdp.framework.ui.datachip.state

import androidx.annotation.DrawableRes
import com.galvedex.android.compose.common.MessageAlertDialogState

/**
 * The sale status of the data chip: its icon, its text (e.g. "House for sale") and, for a
 * contingent sale, the explanation shown from the info icon.
 */
data class SaleStatusState(
    @DrawableRes val bitmapResource: Int? = null,
    val saleStatusText: String? = null,
    val contingencyState: MessageAlertDialogState? = null,
)
