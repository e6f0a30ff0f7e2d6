package com.galvedex.android.off.market.hdp.android.pub

import com.galvedex.android.hdp.framework.ui.state.HdpLayoutType

/**
 * HDP Layout type for off-market details page
 */
data object OffMarketHdpLayoutType : HdpLayoutType
