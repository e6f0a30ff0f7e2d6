package com.galvedex.android.hdp.climatedata.ui.state

/** A risk's score as shown ("6/10"), the score itself and its label ("Major"). */
data class SeverityLabel(
    val scoreText: String,
    val score: Int,
    val label: String,
)
