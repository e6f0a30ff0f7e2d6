/*
 * Holds an item's type code, display name and default flag; every field defaults to null.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertyItemType(
    val propertyItemType: String? = null,
    val displayName: String? = null, val isDefaultItem: Boolean? = null
)
