/*
 * Wraps one optional PetsAllowed value as input, with value-based equality, hashing and string
 * form.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
class PetsAllowedFilterInput(
        val value: Optional<PetsAllowed?> = Optional.Absent
) {
    /**
     * Two inputs are equal exactly when their Optional values are equal, so Absent never equals
     * Present(null).
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PetsAllowedFilterInput) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "PetsAllowedFilterInput(value=$value)"
    }
}
