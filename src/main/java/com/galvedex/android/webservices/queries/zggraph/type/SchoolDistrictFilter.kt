/*
 * Carries no instance state; its companion exposes one Apollo ObjectType descriptor whose name is
 * "SchoolDistrictFilter".
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class SchoolDistrictFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder("SchoolDistrictFilter").build()
  }
}
