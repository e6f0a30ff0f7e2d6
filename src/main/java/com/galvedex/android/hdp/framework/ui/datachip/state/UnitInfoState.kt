package com.galvedex.android.hdp.framework.ui.datachip.state

/** The bedroom, bathroom and living area facts of the data chip; a null fact isn't shown. */
data class UnitInfoState(
    val bedrooms: TextWithSuffix? = null,
    val bathrooms: TextWithSuffix? = null,
    val area: TextWithSuffix? = null,
)
