/*
 * Declares the NamedHomeTypeFilter schema object by name alone, with no interfaces;
 * NamedSearchFilter lists it as a possible type.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class NamedHomeTypeFilter {
    companion object {
        val type: ObjectType = ObjectType.Builder("NamedHomeTypeFilter")
                .build()
    }
}
