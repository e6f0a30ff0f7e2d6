package com.galvedex.android.rentalhdp.framework.ui

import com.galvedex.android.hdp.framework.ui.state.HdpLayoutType

/**
 * HDP Layout type for the for-rent home details page
 */
data object ForRentHdpLayoutType : HdpLayoutType
