package com.galvedex.android.hdp.climatedata.ui.state

import androidx.compose.ui.text.AnnotatedString

/** One line about a risk's insurance: its title, its text and the tooltip behind it. */
data class InsuranceSummary(
    val title: String,
    val description: AnnotatedString,
    val tooltip: ClimateDataTooltipState,
)
