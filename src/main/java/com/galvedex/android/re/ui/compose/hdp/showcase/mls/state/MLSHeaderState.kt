/*
 * Holds an optional source and source image URL, each defaulting to null.
 */
package com.galvedex.android.re.ui.compose.hdp.showcase.mls.state

data class MLSHeaderState(
    val source: String? = null,
    val sourceImageUrl: String? = null
)
