package com.galvedex.android.re.ui.compose.hdp.state

import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState

/**
 * A message for the user: literal text wins over the resource ids. Shown as a toast unless
 * [userMessageDisplayType] asks for a dialog, whose buttons come from [dialogState].
 */
data class HdpUserMessageState(
    val message: String? = null,
    val messageResId: Int? = null,
    val title: String? = null,
    val titleResId: Int? = null,
    val userMessageDisplayType: HdpUserMessageDisplayType = HdpUserMessageDisplayType.TOAST,
    val dialogState: HdpDialogState? = null,
) : HdpViewModelEventState()
