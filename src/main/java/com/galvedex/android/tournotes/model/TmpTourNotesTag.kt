package com.galvedex.android.tournotes.model

// Temporary data object
data class TmpTourNotesTag(
    val tagText: String,
)
