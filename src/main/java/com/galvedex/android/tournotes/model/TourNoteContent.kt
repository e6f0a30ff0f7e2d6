/*
 * Holds one note's id, text and zpid, with two checks derived from them.
 */
package com.galvedex.android.tournotes.model

data class TourNoteContent(
    val noteId: String?,
    val noteText: String,
    val zpid: String,
) {
    /**
     * True only when noteId is non-null, even if noteText is empty.
     */
    val noteExists: Boolean
        get() = noteId != null
    /**
     * Whitespace-only text counts as non-empty, since isEmpty checks only for length zero.
     */
    val noteContentIsEmpty: Boolean
        get() = noteText.isEmpty()
}
