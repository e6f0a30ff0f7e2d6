package com.galvedex.android.rmx.analytics.datablocks

/**
 * The part of a rich media event's details that changes with what the user is looking at.
 */
sealed class RmxMediaDetailsDynamicAttribute {
    /** The photo on screen; null when the photo has no id. */
    data class Photo(val photoId: String?) : RmxMediaDetailsDynamicAttribute()
}
