/*
 * Holds the JSON reply of a home lookup, with a Moshi-generated adapter: optional response
 * metadata plus an optional list of PropertyJson results, compared, hashed and printed by both
 * fields.
 */
package com.galvedex.android.webservices.data.property

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HomeLookupResultJson(
    val responseMetadata: ApiResponseMetadataJson?,
    val lookupResults: List<PropertyJson>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeLookupResultJson) return false
        if (responseMetadata != other.responseMetadata) return false
        // List equality goes element by element in order, so the same properties in a different
        // order make two results unequal.
        if (lookupResults != other.lookupResults) return false

        return true
    }

    override fun hashCode(): Int {
        var result = responseMetadata?.hashCode() ?: 0
        result = 31 * result + (lookupResults?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomeLookupResultJson(responseMetadata=$responseMetadata, lookupResults=$lookupResults)"
    }
}
