/*
 * Declares the NamedPropertyStatusFilter schema object by name alone, with no interfaces; it is
 * one of NamedSearchFilter's union members.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class NamedPropertyStatusFilter {
    companion object {
        val type: ObjectType = ObjectType.Builder("NamedPropertyStatusFilter")
                .build()
    }
}
