package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import com.galvedex.android.ui.base.ImageResolution

/**
 * Builds the listing's photo URLs (its MLS photos) from the showcase query's property.
 */
class MediaFragmentBuilder(
    private val imageResolution: ImageResolution,
) {
    /** The listing photos' URLs in their order; none when the property or its photos are missing. */
    fun convertPhotoUrls(property: ShowcaseHDPQuery.Property?): List<String> =
        property?.photos.orEmpty().map { it.url }
}
