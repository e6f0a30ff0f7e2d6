package com.galvedex.android.data

/**
 * The tags the signed-in user has, and which of them are applied to each saved home (by zpid).
 */
class PropertyTagContainer(
    val propertyTags: List<PropertyTag> = emptyList(),
    val tagsPerProperty: Map<Int, Set<PropertyTag>> = emptyMap(),
)
