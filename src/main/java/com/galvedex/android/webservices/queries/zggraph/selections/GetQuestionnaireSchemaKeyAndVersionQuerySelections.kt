/*
 * Describes a query that fetches the selling-options questionnaire for a zip code, with its fields
 * supplied by SchemaSupportFragmentSelections through a fragment on SellingOptionsQuestionnaire.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.SchemaSupportFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.SellingOptionsQuestionnaire

@StabilityInferred(parameters = 0)
public object GetQuestionnaireSchemaKeyAndVersionQuerySelections {
  /**
   * __typename comes before the fragment so the response's concrete type can be matched against
   * the SellingOptionsQuestionnaire condition; the fragment's fields are read only when it
   * matches.
   */
  private val __sellingOptionsQuestionnaire: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SellingOptionsQuestionnaire",
      possibleTypes = listOf("SellingOptionsQuestionnaire")
    )
    .selections(SchemaSupportFragmentSelections.__root)
    .build()
  )

  /**
   * The zipcode argument takes the operation variable zipcode, and the field itself is nullable,
   * so null is an accepted response for it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sellingOptionsQuestionnaire",
      type = SellingOptionsQuestionnaire.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "zipcode",
        value = CompiledVariable("zipcode")
      ).build()
    ))
    .selections(__sellingOptionsQuestionnaire)
    .build()
  )
}
