/*
 * Declares the NamedBasementStatusFilter schema object by name alone, with no interfaces;
 * NamedSearchFilter lists it as a union member.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class NamedBasementStatusFilter {
    companion object {
        val type: ObjectType = ObjectType.Builder("NamedBasementStatusFilter")
                .build()
    }
}
