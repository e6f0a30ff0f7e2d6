/*
 * Contract for reading the tag strings attached to a listing.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.ui.base.mappable.MappableItem

interface PropertyTagsUseCase {
    fun getPropertyTags(mappableItem: MappableItem): List<String>
}
