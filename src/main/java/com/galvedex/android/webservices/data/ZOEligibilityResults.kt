/*
 * Holds a JSON result with a Moshi-generated adapter: an optional errors string and optional
 * ZOEligibility data, with equality, hashing and printing based on both fields.
 */
package com.galvedex.android.webservices.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ZOEligibilityResults(
    val errors: String?,
    val data: ZOEligibility?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZOEligibilityResults) return false
        if (errors != other.errors) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, so a result with both fields null hashes to 0.
        var result = errors?.hashCode() ?: 0
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ZOEligibilityResults(errors=$errors, data=$data)"
    }
}
