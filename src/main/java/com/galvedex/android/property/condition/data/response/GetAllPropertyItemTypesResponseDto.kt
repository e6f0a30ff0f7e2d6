/*
 * Holds the item-type list from a response; Moshi codegen supplies its adapter.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAllPropertyItemTypesResponseDto(
    val itemTypes: List<PropertyItemType>
)
