package com.galvedex.android.bdp.framework.ui

import com.galvedex.android.hdp.framework.ui.state.HdpLayoutType

/**
 * HDP Layout type for the for-rent building details page
 */
data object ForRentBdpLayoutType : HdpLayoutType
