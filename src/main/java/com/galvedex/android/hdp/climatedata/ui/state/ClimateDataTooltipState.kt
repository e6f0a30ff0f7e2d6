package com.galvedex.android.hdp.climatedata.ui.state

import androidx.compose.ui.text.AnnotatedString

/** A tooltip's title, text and link; an empty title means there is no tooltip. */
data class ClimateDataTooltipState(
    val title: String,
    val body: AnnotatedString,
    val url: String,
)
