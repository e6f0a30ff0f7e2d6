package com.galvedex.android.hiddenhomes.model

/**
 * One hidden home as the hidden homes list shows it.
 */
data class HiddenHomeDetails(
    val zpid: Int
)
