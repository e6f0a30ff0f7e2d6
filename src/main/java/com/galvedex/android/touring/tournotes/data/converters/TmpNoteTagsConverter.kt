/*
 * Maps the fragment's tag list to TmpTourNotesTag values, keeping only the tags that have text.
 */
package com.galvedex.android.touring.tournotes.data.converters

import com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment
import com.galvedex.android.tournotes.model.TmpTourNotesTag
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

object TmpNoteTagsConverter :
    GtaCoreGqlDataConverter<List<TmpPersonalizedShoppingForUserFragment.Tag?>?, List<TmpTourNotesTag>> {
    override fun convert(data: List<TmpPersonalizedShoppingForUserFragment.Tag?>?): List<TmpTourNotesTag> {
        // Null elements and tags with null tagText are dropped, and a null list yields an empty
        // list; for example, [A, null, tag without text] gives [A].
        return data
            ?.filterNotNull()
            ?.mapNotNull {
                it.tmpPersonalizedShoppingForUserTagFragment.tagText?.let { tagText ->
                    TmpTourNotesTag(tagText = tagText)
                }
            }
            ?: emptyList()
    }
}
