package com.galvedex.android.ui.base.analytics.datablocks

import com.galvedex.android.data.PropertyTag
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.zganalytics.schema.v2.PropertyTags

/**
 * Builds the clickstream property tags block. The block's schema has no field for the tag names
 * yet, so the block only marks that the event's home carries tags; without tags it is null and
 * is not sent.
 */
object PropertyTagInfo {

    /** The block for the tag names [tags]; null when there are none. */
    @JvmStatic
    fun getBlockFromList(tags: List<String>?): PropertyTags? =
        if (tags.isNullOrEmpty()) null else PropertyTags.Builder().build()

    /** The block for the user's selected [tags]; null when none is selected. */
    @JvmStatic
    fun getBlockFromSet(tags: Set<PropertyTag>?): PropertyTags? =
        getBlockFromList(tags?.map { it.tag })

    /**
     * The block for [mappableItem]. Only homes carry tags (the tag manager keeps them by zpid), so
     * a home gets the block and any other item gets none.
     */
    @JvmStatic
    fun getBlockFromMappableItem(mappableItem: MappableItem?): PropertyTags? =
        if (mappableItem is HomeMapItem) PropertyTags.Builder().build() else null
}
