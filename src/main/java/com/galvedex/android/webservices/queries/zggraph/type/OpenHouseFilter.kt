/*
 * Declares the OpenHouseFilter schema object by name alone, declaring no interfaces; it is one of
 * NamedSearchFilter's possible types.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class OpenHouseFilter {
    companion object {
        val type: ObjectType = ObjectType.Builder("OpenHouseFilter")
                .build()
    }
}
