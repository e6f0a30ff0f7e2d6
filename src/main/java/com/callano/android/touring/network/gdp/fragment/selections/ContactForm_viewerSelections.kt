/*
 * Selects the two string fields, name and email, read from a Viewer; the query selections embed
 * root under the Viewer fragment.
 */
package com.callano.android.touring.network.gdp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.callano.android.touring.network.gdp.type.GraphQLString

public object ContactForm_viewerSelections {
  public val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "email",
        type = GraphQLString.type
      ).build()
  )
}
