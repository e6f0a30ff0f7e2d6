/*
 * Selects the mortgageZHLRates object of a property, which holds three nullable string buckets for
 * fifteen-year, thirty-year and arm5 rates; MonthlyCostCalculatorFragmentSelections spreads it at
 * Property level.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object MonthlyCostCalculatorRatesFragmentSelections {
  /**
   * The buckets are typed as strings rather than numbers, and none uses notNull.
   */
  private val __mortgageZHLRates: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "fifteenYearFixedBucket", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "thirtyYearFixedBucket", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "arm5Bucket", type = GraphQLString.type).build()
  )

  /**
   * The single object field wraps the bucket list defined above.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "mortgageZHLRates", type = ObjectType.Builder(name = "MortgageZHLRates").build()).selections(__mortgageZHLRates).build()
  )

}
