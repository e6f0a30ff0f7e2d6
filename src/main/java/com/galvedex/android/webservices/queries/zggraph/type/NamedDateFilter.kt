/*
 * Describes the NamedDateFilter schema object by name only, with no interfaces; it is not among
 * NamedSearchFilter's members.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class NamedDateFilter {
    companion object {
        val type: ObjectType = ObjectType.Builder("NamedDateFilter")
                .build()
    }
}
