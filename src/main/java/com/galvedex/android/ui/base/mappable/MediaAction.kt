package com.galvedex.android.ui.base.mappable

import java.io.Serializable

/**
 * Describes a media action (click). [mediaType] indicates which type of media it is, and
 * [index] specifies which index the particular piece of media should be retrieved from.
 */
data class MediaAction(val mediaType: MMLBMediaType, val index: Int = 0) : Serializable
