/*
 * Selects a flat set of unit summary fields, with no nested objects, fragments or arguments.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.StudentHousingType

object CostsAndFeesUnitSummaryFragmentSelections {
  /**
   * Every field here is nullable, so any of them may come back null without failing the fragment.
   * zpid uses the ID scalar, beds is an Int and baths a Float, which allows values such as 2 beds
   * and 1.5 baths.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("zpid", GraphQLID.type).build(),
    CompiledField.Builder("unitNumber", GraphQLString.type).build(),
    CompiledField.Builder("beds", GraphQLInt.type).build(),
    CompiledField.Builder("baths", GraphQLFloat.type).build(),
    CompiledField.Builder("availableFrom", GraphQLString.type).build(),
    CompiledField.Builder("studentHousingType", StudentHousingType.type).build()
  )
}
