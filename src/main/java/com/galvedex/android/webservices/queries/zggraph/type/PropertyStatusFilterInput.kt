/*
 * Wraps an optional PropertyStatusType as a query input. The default Optional.Absent leaves the
 * field out, which differs from passing Optional.Present(null). equals and hashCode compare only
 * value.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.Optional

class PropertyStatusFilterInput(
    val value: Optional<PropertyStatusType?> = Optional.Absent
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PropertyStatusFilterInput) return false
        return value == other.value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "PropertyStatusFilterInput(value=$value)"
}
