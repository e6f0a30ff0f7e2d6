/*
 * Declares the NamedViewFilter schema object by name alone, declaring no interfaces; it is one of
 * NamedSearchFilter's union members.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class NamedViewFilter {
    companion object {
        val type: ObjectType = ObjectType.Builder("NamedViewFilter")
                .build()
    }
}
