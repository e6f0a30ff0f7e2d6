package com.galvedex.android.hdp.climatedata.ui.state

/** The climate data hub: one entry per scored risk, and the data source's name and link. */
data class ClimateDataHubState(
    val climateData: List<ClimateDataState>,
    val sourceName: String? = null,
    val sourceUrl: String? = null,
)
