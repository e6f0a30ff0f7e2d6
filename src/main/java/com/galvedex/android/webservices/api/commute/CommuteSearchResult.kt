/*
 * Holds a commute search reply. The server's code and message are passed to ZillowError, and a
 * clip region is built up from polygons added one at a time. Equality, hashing and toString use
 * only the code and message, so two results with different regions count as equal.
 */
package com.galvedex.android.webservices.api.commute

import com.galvedex.android.util.ZGeoClipRegion
import com.galvedex.android.util.ZGeoPolygon
import com.galvedex.android.webservices.ZillowError

class CommuteSearchResult(
        private val responseCode: Int,
        private val responseMessage: String
) : ZillowError(responseMessage, responseCode, false, null) {

    /**
     * Stays null until the first polygon is added, so readers must handle null for a reply with no
     * polygons. Only addZGeoPolygon can set it.
     */
    var zGeoClipRegion: ZGeoClipRegion? = null
        private set

    fun addZGeoPolygon(region: ZGeoPolygon){
        if (zGeoClipRegion == null){
            zGeoClipRegion = ZGeoClipRegion()
        }

        zGeoClipRegion?.add(region)
    }

    override fun equals(other: Any?): Boolean {
        // The same instance is equal. Otherwise, equality requires another CommuteSearchResult
        // with the same code and message, and the region is ignored.
        if (this !== other) {
            return this !== other &&
                    (other is CommuteSearchResult &&
                            responseCode == other.responseCode &&
                            responseMessage == other.responseMessage)
        }
        return this === other
    }

    override fun hashCode(): Int {
        // Combines the two fields as 31 × code + message hash. For example, code 0 contributes
        // nothing and the hash equals the message's hash.
        return 31 * responseCode + (responseMessage?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "CommuteSearchResult(responseCode=$responseCode, responseMessage=$responseMessage)"
    }
}
