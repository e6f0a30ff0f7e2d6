/*
 * Declares the contract for saving a tour note, with the outcome reported as a Result<Boolean>.
 */
package com.galvedex.android.touring.tournotes.data.repository

import com.galvedex.android.tournotes.model.TourNoteContent

interface TourNotesRepository {

    suspend fun saveNotes(noteContent: TourNoteContent): Result<Boolean>
}
