/*
 * Holds a single tag's text as a plain, non-null string.
 */
package com.galvedex.android.tournotes.model

data class TourNotesTag(
    val tagText: String
)
