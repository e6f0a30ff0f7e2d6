/*
 * Describes the NamedHOAFeeFilter schema object by name only, declaring no interfaces; it is one
 * of NamedSearchFilter's members.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class NamedHOAFeeFilter {
    companion object {
        val type: ObjectType = ObjectType.Builder("NamedHOAFeeFilter")
                .build()
    }
}
