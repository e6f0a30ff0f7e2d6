package com.galvedex.android.data

/**
 * One suggestion of the autocomplete service: the text shown for it, whether it is a region or an
 * address, and the data that identifies it.
 */
data class AutocompleteV3Result(
    val display: String,
    val resultType: AutocompleteV3ResultType,
    val metaData: AutocompleteV3ResultMetaData?,
)
