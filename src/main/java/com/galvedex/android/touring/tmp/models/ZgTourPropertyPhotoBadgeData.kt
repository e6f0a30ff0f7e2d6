/*
 * Holds the optional text shown in a badge on a property photo.
 */
package com.galvedex.android.touring.tmp.models

data class ZgTourPropertyPhotoBadgeData(
    val content : ZgTourTmpTextData?,
)
