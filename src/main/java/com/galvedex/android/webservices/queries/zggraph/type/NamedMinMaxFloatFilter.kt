/*
 * Describes the NamedMinMaxFloatFilter schema object by name only, with no interfaces;
 * NamedSearchFilter does not list it as a member.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class NamedMinMaxFloatFilter {
    companion object {
        val type: ObjectType = ObjectType.Builder("NamedMinMaxFloatFilter")
                .build()
    }
}
