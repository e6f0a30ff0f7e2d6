package com.galvedex.android.hdp.climatedata.ui.state

import androidx.annotation.DrawableRes

/** A risk's name ("Flood Factor") and icon. */
data class RiskTitle(
    val title: String,
    @DrawableRes val iconResId: Int,
)
