/*
 * Describes the OnSiteParkingFilter schema object by name only, with no interfaces;
 * NamedSearchFilter lists it as a union member.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class OnSiteParkingFilter {
    companion object {
        val type: ObjectType = ObjectType.Builder("OnSiteParkingFilter")
                .build()
    }
}
