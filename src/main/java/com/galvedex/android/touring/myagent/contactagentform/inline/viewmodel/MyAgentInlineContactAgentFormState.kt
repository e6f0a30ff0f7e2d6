package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

import com.callano.android.gtacore.mvi.GtaCoreMviState

/**
 * UI render state.
 */
data class MyAgentInlineContactAgentFormState(
    val isSubmitting: Boolean = false,
    val isUpgradingToL2: Boolean = false,
    val isRemovingAgent: Boolean = false,
    val validationErrorResId: Int? = null,
    val reconnectionBottomSheetErrorResId: Int? = null,
) : GtaCoreMviState
