/*
 * Exposes only an Apollo ObjectType descriptor named PetsAllowedFilter. The class has no fields.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class PetsAllowedFilter {

    companion object {
        val type: ObjectType = ObjectType.Builder("PetsAllowedFilter").build()
    }
}
