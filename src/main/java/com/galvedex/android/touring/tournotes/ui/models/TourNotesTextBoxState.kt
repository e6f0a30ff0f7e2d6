/*
 * Holds a note field's text, its length limit, a composable placeholder, and callbacks for text
 * and focus changes.
 */
package com.galvedex.android.touring.tournotes.ui.models

import androidx.compose.runtime.Composable

data class TourNotesTextBoxState(
    val text: String,
    val maxLength: Int,
    val placeholderText: @Composable () -> String,
    val onNoteChanged: (String) -> Unit,
    val onFocusChanged: (Boolean) -> Unit
)
