/*
 * Describes what a PersonalizedPayment fragment reads: the AddressFragment fields, applied when
 * __typename is Property, and a nullable affordabilityEstimate object. That object combines the
 * AffordabilityEstimate fragment's fields with three nullable strings selected directly.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object PersonalizedPaymentFragmentSelections {
  /**
   * monthly, monthlyCostCalculatorData and personalizedPaymentData sit beside the fragment entry,
   * not inside it. They are described for any returned type, whereas the fragment's fields apply
   * only when __typename is AffordabilityEstimate.
   */
  private val __affordabilityEstimate: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "AffordabilityEstimate", possibleTypes = listOf("AffordabilityEstimate")).selections(AffordabilityEstimateFragmentSelections.__root).build(),
    CompiledField.Builder(name = "monthly", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "monthlyCostCalculatorData", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "personalizedPaymentData", type = GraphQLString.type).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "Property", possibleTypes = listOf("Property")).selections(AddressFragmentSelections.__root).build(),
    CompiledField.Builder(name = "affordabilityEstimate", type = ObjectType.Builder(name = "AffordabilityEstimate").build()).selections(__affordabilityEstimate).build()
  )

}
