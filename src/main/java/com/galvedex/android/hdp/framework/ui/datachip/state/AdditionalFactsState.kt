package com.galvedex.android.hdp.framework.ui.datachip.state

/** The facts written after the sale status, each already formatted; absent facts are left out. */
data class AdditionalFactsState(
    val soldDate: String? = null,
    val zestimate: String? = null,
    val taxAssessedValue: String? = null,
    val rentZestimate: String? = null,
)
