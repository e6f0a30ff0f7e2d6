/*
 * Builds TourNotesModuleData for a tour's property by merging the tour notes fragment with the
 * user's personalized notes and tags. The fragment decides whether anything is built: without it
 * the result is null. Notes always resolve to a TourNoteContent, which falls back to the property
 * data's zpid. Tags stay null when there is no personalized data.
 */
package com.galvedex.android.touring.tournotes.data.converters

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.zggraph.fragment.TourViewTourNotesFragment
import com.galvedex.android.touring.tmp.models.ZgTourTmpPropertyData
import com.galvedex.android.tournotes.converter.TourNotesModuleDataConverter
import com.galvedex.android.tournotes.converter.convert
import com.galvedex.android.tournotes.model.TmpPersonalizedShoppingData
import com.galvedex.android.tournotes.model.TmpTourNotesContent
import com.galvedex.android.tournotes.model.TmpTourNotesTag
import com.galvedex.android.tournotes.model.TourNoteContent
import com.galvedex.android.tournotes.model.TourNotesModuleData
import com.galvedex.android.tournotes.model.TourNotesTag
import javax.inject.Inject

@ContributesBinding(
    scope = AppScope::class,
    boundType = TourNotesModuleDataConverter::class,
)
class TourNotesModuleDataConverterImpl @Inject constructor() : TourNotesModuleDataConverter {

    override fun convert(
        propertyData: ZgTourTmpPropertyData,
        personalizedShoppingData: TmpPersonalizedShoppingData?,
        data: TourViewTourNotesFragment?,
    ): TourNotesModuleData? {
        // Returns null whenever the fragment is null, even if personalized data is present.
        return data?.let { _ ->
            val tourNoteTags = personalizedShoppingData?.tags?.convert()
            // Calls the nullable-receiver overload below, so a null notes value still produces
            // content.
            val noteContent = personalizedShoppingData?.notes.convert(propertyData)
            // The fragment's own imported convert extension receives the mapped tags and the note
            // content.
            val tourNotesData = data.convert(
                tags = tourNoteTags,
                notesContent = noteContent,
            )
            TourNotesModuleData(module = tourNotesData)
        }
    }

    /**
     * Copies each tag's text into the module tag type, keeping order and duplicates.
     */
    private fun List<TmpTourNotesTag>.convert(): List<TourNotesTag> {
        return buildList {
            forEach { tag ->
                add(TourNotesTag(tagText = tag.tagText))
            }
        }
    }

    /**
     * Each field falls back on its own: null content gives a null id, empty text and the zpid from
     * propertyData as a string; for example, 123 becomes "123".
     */
    private fun TmpTourNotesContent?.convert(propertyData: ZgTourTmpPropertyData): TourNoteContent = TourNoteContent(
        noteId = this?.noteId,
        noteText = this?.noteText ?: "",
        zpid = this?.zpid ?: propertyData.zpid.toString(),
    )
}
