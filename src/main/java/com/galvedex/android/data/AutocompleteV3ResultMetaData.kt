package com.galvedex.android.data

/**
 * What an autocomplete suggestion points at beyond its display text; the concrete type follows
 * the result's [AutocompleteV3ResultType].
 */
sealed interface AutocompleteV3ResultMetaData

/**
 * A region suggestion (city, zip code, neighborhood...): the region's id and kind.
 */
data class AutocompleteV3ResultRegionMetaData(
    val regionId: Int?,
    val regionType: AutocompleteV3RegionMetadataType?,
) : AutocompleteV3ResultMetaData

/**
 * An address suggestion: the home's zpid and what it is listed as.
 */
data class AutocompleteV3ResultAddressMetaData(
    val zpid: Int?,
    val addressType: AutocompleteV3AddressMetadataType?,
) : AutocompleteV3ResultMetaData
