package com.galvedex.android.webservices.propertytag

import com.galvedex.android.data.PropertyTag
import com.galvedex.android.data.PropertyTagContainer
import com.galvedex.mobile.webservices.PropertyTags

/**
 * Turns a PropertyTags reply into the user's tag list and, per zpid, the tags applied to that home.
 */
object PropertyTagParser {

    @JvmStatic
    fun parseFromPropertyTagsResult(result: PropertyTags.Result): PropertyTagContainer {
        val propertyTags = result.propertyTagsList.map { tag ->
            PropertyTag(
                tag = tag.tag,
                isDeletable = tag.isDeletable,
                ownerZuid = if (tag.hasOwnerZuid()) tag.ownerZuid else null,
                propertyTagID = if (tag.hasPropertyTagId()) tag.propertyTagId else null,
            )
        }
        val tagsById = propertyTags.filter { it.propertyTagID != null }.associateBy { it.propertyTagID }
        val tagsPerProperty = HashMap<Int, Set<PropertyTag>>()
        for (entry in result.tagsPerPropertyList) {
            // Ids that name no tag in the list are dropped.
            val tags = entry.propertyTagIdsList.mapNotNullTo(LinkedHashSet()) { tagsById[it] }
            tagsPerProperty[entry.zpid] = tags
        }
        return PropertyTagContainer(propertyTags, tagsPerProperty)
    }
}
