/*
 * Pairs each place field with the name string sent in a Google Places request.
 */
package com.galvedex.android.hdp.commuter.data.impl.model

internal enum class GooglePlaceFields(val queryName: String) {
    NAME("name"),
    FORMATTED_ADDRESS("formatted_address"),
    GEOMETRY("geometry"),
    PLACE_ID("place_id"),
    UTC_OFFSET("utc_offset"),
}
