package com.galvedex.android.showcase.module.propertydescription.impl

/**
 * UI-facing state for the Showcase Property Description module.
 */
data class ShowcasePropertyDescriptionState(
    val description: String? = null,
    val descriptionMaxLines: Int = 10
)
