package com.galvedex.android.data

import java.io.Serializable

/**
 * The kind of a search region as the location service names it: its numeric id and its name
 * ("city", "zipcode", "neighborhood", ...). Either part may be unknown.
 */
data class RegionType(
    val regionTypeId: Int?,
    val regionTypeString: String?,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
