/*
 * Declares the NamedFloatFilter schema object by name alone, with no interfaces; NamedSearchFilter
 * does not include it.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class NamedFloatFilter {
    companion object {
        val type: ObjectType = ObjectType.Builder("NamedFloatFilter")
                .build()
    }
}
