package com.galvedex.android.feature.savehomes.model.photocarousel

/**
 * The photos of one saved home's card carousel, as `PhotoCarouselApi` answers them: their high-resolution links.
 */
data class PhotoCarouselDataContainer(val photoUrlsHighRes: List<String>)
