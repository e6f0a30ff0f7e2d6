/*
 * Holds only a companion ObjectType named SeniorCommunitiesFilter, built with just its name;
 * instances carry no data.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class SeniorCommunitiesFilter {
    companion object {
        val type: ObjectType = ObjectType.Builder("SeniorCommunitiesFilter").build()
    }
}
