package com.galvedex.android.bdp.costsAndFees.ui.state

/** One unit of the costs and fees unit selector. */
data class UnitSelectorState(val zpid: String?, val name: String, val isWaitListed: Boolean)
