/*
 * User event carrying an integer message resource ID for an info snackbar.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

data class OnShowInfoSnackbar(
    val messageResId: Int
) : HdpUserEvent
