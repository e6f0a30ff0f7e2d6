package com.galvedex.android.data

import java.io.Serializable

/**
 * The open house showings of a home, in the order the server lists them.
 */
data class OpenHouseInfo(
    val openHouseShowings: List<OpenHouseShowing> = emptyList(),
) : Serializable {

    val openHouseShowingCount: Int
        get() = openHouseShowings.size

    /**
     * The showing at [index], or null when there is no such showing.
     */
    fun getOpenHouseShowing(index: Int): OpenHouseShowing? = openHouseShowings.getOrNull(index)

    /**
     * One showing; start and end are epoch milliseconds.
     */
    data class OpenHouseShowing(
        val openHouseStart: Long,
        val openHouseEnd: Long,
    ) : Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
