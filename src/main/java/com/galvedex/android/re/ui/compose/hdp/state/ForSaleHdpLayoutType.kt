/*
 * Singleton layout type marking a screen that uses the for-sale layout.
 */
package com.galvedex.android.re.ui.compose.hdp.state

import com.galvedex.android.hdp.framework.ui.state.HdpLayoutType

data object ForSaleHdpLayoutType : HdpLayoutType
