/*
 * Describes the selection tree of a query that reads a property by zpid and, under it, an
 * affordability estimate computed from loan and down-payment inputs. Data nests three levels:
 * __root selects property, property selects affordabilityEstimate with a params object, and that
 * level selects __typename, two shared fragments and totalMonthlyCost. Each list is declared
 * before the one that embeds it, because object properties initialize in order.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.PersonalizedPaymentDataFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.UsedInputFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.AffordabilityEstimate
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property

object RecalculatePaymentsQuerySelections {
  /**
   * __typename is requested as non-null so the runtime type can be checked against each fragment's
   * condition. Both fragments apply only when it is AffordabilityEstimate, and their fields merge
   * with totalMonthlyCost into one result.
   */
  private val affordabilityEstimate: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("AffordabilityEstimate",
        listOf("AffordabilityEstimate")).selections(UsedInputFragmentSelections.__root).build(),
    CompiledFragment.Builder("AffordabilityEstimate",
        listOf("AffordabilityEstimate")).selections(PersonalizedPaymentDataFragmentSelections.__root).build(),
    CompiledField.Builder("totalMonthlyCost", GraphQLFloat.type
    )
    .build()
  )

  /**
   * The params input object is built from five variables whose names differ from the input fields.
   * For example, downPaymentPercent fills downPaymentPercentage, and creditScoreRangeName goes one
   * level deeper as creditScoreRange.rangeType.
   */
  private val property: List<CompiledSelection> = listOf(
    CompiledField.Builder("affordabilityEstimate", AffordabilityEstimate.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("params", mapOf<String, Any>(
        "creditScoreRange" to mapOf<String, Any>(
          "rangeType" to CompiledVariable("creditScoreRangeName")
        ),
        "downPaymentAmount" to CompiledVariable("downPaymentAmount"),
        "downPaymentPercentage" to CompiledVariable("downPaymentPercent"),
        "loanTypeTerm" to CompiledVariable("loanTypeTerm"),
        "splitTreatment" to CompiledVariable("personalizedPaymentSplitTreatment")
      )
      ).build()))    .selections(affordabilityEstimate)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("property", Property.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("zpid", CompiledVariable("zpid")).build()))    .selections(property)
    .build()
  )
}
