/*
 * Decides whether to create, update or skip a tour note and forwards it to the injected GraphQL
 * service; the binding annotation supplies this class as the TourNotesRepository in AppScope.
 */
package com.galvedex.android.touring.tournotes.data.repository

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.touring.tournotes.data.network.TourNotesZgGraphGqlService
import com.galvedex.android.tournotes.model.TourNoteContent
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class TourNotesRepositoryImpl @Inject constructor(
    private val tourNotesGqlService: TourNotesZgGraphGqlService
) : TourNotesRepository {
    override suspend fun saveNotes(noteContent: TourNoteContent): Result<Boolean> {
        // Only a new, non-empty note is created; a new empty note makes no service call and yields
        // false.
        val shouldCreateNote = !noteContent.noteExists && !noteContent.noteContentIsEmpty

        // An existing note goes to updateNote even when its content is empty.
        val shouldUpdateOrDeleteNote = noteContent.noteExists

        return suspendRunCatching {
            when {
                shouldCreateNote -> tourNotesGqlService.createNote(noteContent)
                shouldUpdateOrDeleteNote -> tourNotesGqlService.updateNote(
                    noteContent
                )
                else -> false
            }
        }
    }
}
