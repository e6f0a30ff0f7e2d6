/*
 * Declares the GraphQL union LabeledGenericSearchFilter, whose seven member object types are the
 * named boolean, date, float, int, min-max and string filters.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.UnionType

@StabilityInferred(parameters = 1)
class LabeledGenericSearchFilter {
  companion object {
    val type: UnionType = UnionType("LabeledGenericSearchFilter", NamedBooleanFilter.type, NamedDateFilter.type, NamedFloatFilter.type, NamedIntFilter.type, NamedMinMaxFloatFilter.type, NamedMinMaxIntFilter.type, NamedStringFilter.type)
  }
}
