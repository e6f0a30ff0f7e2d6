/*
 * Lists the at-a-glance fields read from a property: the estimate, lot area value and units, and
 * monthly fee, all nullable. It also merges in the whole for-sale facts tree from
 * ForSaleResoFactsSelections when the object's type name is Property.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
public object HdpAtAGlanceFragmentSelections {
  /**
   * The fragment's entries come from the other object's __root, so that object initializes on
   * first access here, and any change to its field list also changes what this fragment reads.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "zestimate",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "lotAreaValue",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "lotAreaUnits",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "monthlyHoaFee",
      type = GraphQLInt.type
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(ForSaleResoFactsSelections.__root)
    .build()
  )
}
