/*
 * Wraps the layout type chosen for the HDP screen content.
 */
package com.galvedex.android.re.ui.compose.hdp.state

import com.galvedex.android.hdp.framework.ui.state.HdpLayoutType

data class HdpScreenContentState(
    val layoutType: HdpLayoutType,
)
