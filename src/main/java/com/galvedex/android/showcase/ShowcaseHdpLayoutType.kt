package com.galvedex.android.showcase

import com.galvedex.android.hdp.framework.ui.state.HdpLayoutType

/**
 * HDP Layout type for the for-sale showcase details page
 */
data object ShowcaseHdpLayoutType : HdpLayoutType
