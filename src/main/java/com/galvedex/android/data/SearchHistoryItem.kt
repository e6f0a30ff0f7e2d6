package com.galvedex.android.data

import java.io.Serializable

/**
 * One region the user searched in: the text it was searched by ([str], also its key in the
 * filter's region map), its region id and its region type.
 */
data class SearchHistoryItem(
    val str: String,
    val regionId: Int,
    val regionType: RegionType?,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
