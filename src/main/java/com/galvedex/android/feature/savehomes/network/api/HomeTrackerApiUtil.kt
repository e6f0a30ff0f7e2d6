/*
 * Converts the user data JSON of a tracked home into the tracked info model, which holds the saved
 * date and optional tags.
 */
package com.galvedex.android.feature.savehomes.network.api

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.PropertyTag
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedInfo
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedTags
import com.galvedex.android.webservices.hdp.coshopping.TrackedHomeUserDataJson

@StabilityInferred(parameters = 1)
class HomeTrackerApiUtil {

    companion object {
        fun getTrackedInfoFromTrackedHomeUserData(data: TrackedHomeUserDataJson): TrackedInfo {
            val savedDate = data.savedDate
            val trackedTagsInfo = data.tagsInfo
            val lastUpdateDate = trackedTagsInfo?.lastModifiedDate
            val tagsListJson = data.tagsInfo?.tags
            // Each JSON tag becomes a PropertyTag built from its display text, owner id and tag
            // id.
            val tagsList = tagsListJson?.map {
                PropertyTag(
                    it.displayText,
                    false,
                    it.ownerZuid,
                    it.propertyTagID
                )
            }
            var tags: TrackedTags? = null
            // Tags are built only when both a tag list and a last-modified date are present. A
            // list with no date, or a date with no list, gives null tags, but the saved date is
            // still kept.
            if (tagsList != null && lastUpdateDate != null) {
                // The tag list and a set copy of the same tags are both passed to the tag list
                // model.
                tags = TrackedTags(lastUpdateDate, PropertyTagList(tagsList, tagsList.toMutableSet()))
            }
            return TrackedInfo(savedDate, tags)
        }
    }
}
