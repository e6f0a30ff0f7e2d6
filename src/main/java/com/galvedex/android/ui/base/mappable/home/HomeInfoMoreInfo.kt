package com.galvedex.android.ui.base.mappable.home

/**
 * The three facts of a card's "more info" row, each as a value ("3") and its label ("bds"); a null
 * value means the fact is unknown and is not shown. [showDivider] asks for the divider above the
 * row.
 */
data class HomeInfoMoreInfo(
    val value1: String? = null,
    val value2: String? = null,
    val value3: String? = null,
    val description1: String? = null,
    val description2: String? = null,
    val description3: String? = null,
    val showDivider: Boolean? = null,
)
