/*
 * Describes the NamedIntFilter schema object by name only, with no interfaces; it is not among
 * NamedSearchFilter's union members.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class NamedIntFilter {
    companion object {
        val type: ObjectType = ObjectType.Builder("NamedIntFilter")
                .build()
    }
}
