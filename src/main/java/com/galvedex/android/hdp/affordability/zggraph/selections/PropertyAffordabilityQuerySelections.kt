/*
 * Describes the query's selection set as CompiledSelection trees. The trees bind query variables
 * to field arguments, put a condition on one field, and combine two property fragments under the
 * property field. __property holds the property's sub-selections and is referenced from __root.
 */
package com.galvedex.android.hdp.affordability.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpFinanceModulesPropertyFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.PersonalizedPaymentFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property

@StabilityInferred(parameters = 0)
public object PropertyAffordabilityQuerySelections {
  /**
   * This must be declared above __root, because object properties initialise top to bottom and
   * __root would otherwise read it while it is still null.
   */
  private val __property = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Property",
          possibleTypes = listOf("Property")
      ).selections(PersonalizedPaymentFragmentSelections.__root)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "Property",
          possibleTypes = listOf("Property")
      ).selections(HdpFinanceModulesPropertyFragmentSelections.__root)
      .build()
  )

  /**
   * Two top-level fields: property, which is nullable, matching the nullable Property in Data, and
   * vaLoanStatus. Per the condition, vaLoanStatus is requested only when includeVaLoanStatus is
   * true, because inverted = false. When it is false, the field is skipped and Data.vaLoanStatus
   * stays null.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "property",
          type = Property.type
      )
      .arguments(listOf(
          CompiledArgument.Builder(
              name = "palsId",
              value = CompiledVariable("ssid")
          ).build(),
          CompiledArgument.Builder(
              name = "zpid",
              value = CompiledVariable("zpid")
          ).build()
      ))
      .selections(__property)
      .build(),
      CompiledField.Builder(
          name = "vaLoanStatus",
          type = GraphQLString.type
      )
      .condition(listOf(CompiledCondition(
        name = "includeVaLoanStatus",
        inverted = false
      )))
      .arguments(listOf(
          CompiledArgument.Builder(
              name = "lotId",
              value = CompiledVariable("lotId")
          ).build()
      ))
      .build()
  )
}
