/*
 * Reads a listing's tags from the tag manager's per-property map, keyed by zpid, and returns only
 * their tag strings. It is bound as the app-scoped implementation of PropertyTagsUseCase.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
class PropertyTagsUseCaseImpl(private val propertyTagManager: PropertyTagManagerInterface): PropertyTagsUseCase {
    override fun getPropertyTags(mappableItem: MappableItem): List<String> {
        // Only a HomeMapItem has a zpid here, so any other item type gets an empty list without
        // the manager being consulted.
        if (mappableItem !is HomeMapItem) return emptyList()
        // The whole per-property map is fetched on every call. A zpid with no entry gives null,
        // which the next line turns into an empty list.
        val propertyTags = propertyTagManager.getTagsPerProperty()[mappableItem.zpid]
        return propertyTags?.map { it.tag } ?: emptyList()
    }
}
