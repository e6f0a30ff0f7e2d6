/*
 * Turns the user notes list from the personalized shopping fragment into one TmpTourNotesContent
 * for the zpid given at construction. Only the first entry is read, and any later entries are
 * ignored.
 */
package com.galvedex.android.touring.tournotes.data.converters

import com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment
import com.galvedex.android.tournotes.model.TmpTourNotesContent
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

class TmpNoteContentConverter(
    private val zpid: String,
) : GtaCoreGqlDataConverter<List<TmpPersonalizedShoppingForUserFragment.UserNote?>?, TmpTourNotesContent> {
    override fun convert(data: List<TmpPersonalizedShoppingForUserFragment.UserNote?>?): TmpTourNotesContent {
        // A null list, an empty list and a null first element all lead to the else branch.
        val note = data?.firstOrNull()
        return if (note != null) {
            // A found note gets a fixed note id rather than one taken from the response.
            TmpTourNotesContent(
                zpid = zpid,
                noteId = "DEFAULT_NOTE_ID",
                noteText = note.tmpUserNotesFragment.noteText
            )
        } else {
            // With no note, the id is null and the text is empty.
            TmpTourNotesContent(
                zpid = zpid,
                noteId = null,
                noteText = ""
            )
        }
    }
}
