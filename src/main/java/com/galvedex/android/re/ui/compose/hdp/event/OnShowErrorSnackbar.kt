/*
 * User event carrying an integer message resource ID for an error snackbar.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

data class OnShowErrorSnackbar(
    val messageResId: Int
) : HdpUserEvent
