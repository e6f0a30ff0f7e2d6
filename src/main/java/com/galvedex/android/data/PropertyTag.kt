package com.galvedex.android.data

import java.io.Serializable

/**
 * A label a user puts on saved homes. Tags the user made are deletable; the built-in ones are not.
 */
data class PropertyTag(
    val tag: String,
    val isDeletable: Boolean,
    val ownerZuid: String?,
    val propertyTagID: String?,
) : Serializable
