package com.galvedex.android.tournotes.model

// Temporary data object
data class TmpTourNotesContent(val zpid: String, val noteId: String?, val noteText: String)
