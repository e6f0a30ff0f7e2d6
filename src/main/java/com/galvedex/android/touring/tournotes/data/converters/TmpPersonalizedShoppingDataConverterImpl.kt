/*
 * Builds TmpPersonalizedShoppingData for one property by running the note and tag converters over
 * the user data in the personalized shopping fragment.
 */
package com.galvedex.android.touring.tournotes.data.converters

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment
import com.galvedex.android.tournotes.converter.TmpPersonalizedShoppingDataConverter
import com.galvedex.android.tournotes.model.TmpPersonalizedShoppingData
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class TmpPersonalizedShoppingDataConverterImpl @Inject constructor() :
    TmpPersonalizedShoppingDataConverter {
    override fun convert(
        zpid: String,
        data: TmpPersonalizedShoppingForUserFragment?,
    ): TmpPersonalizedShoppingData {
        // A null fragment or missing user data still yields a result: notes with a null id and
        // empty text, and an empty tag list.
        return TmpPersonalizedShoppingData(
            notes = TmpNoteContentConverter(zpid).convert(data?.userPersonalizedShoppingData?.userNotes),
            tags = TmpNoteTagsConverter.convert(data?.userPersonalizedShoppingData?.tags),
        )
    }
}
