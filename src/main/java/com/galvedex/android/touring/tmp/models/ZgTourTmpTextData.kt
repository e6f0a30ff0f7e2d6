/*
 * Pairs a string with the attribute spans that style parts of it.
 */
package com.galvedex.android.touring.tmp.models

data class ZgTourTmpTextData(
    val text: String,
    val textAttributes: List<ZgTourTmpTextAttributeData>
)
