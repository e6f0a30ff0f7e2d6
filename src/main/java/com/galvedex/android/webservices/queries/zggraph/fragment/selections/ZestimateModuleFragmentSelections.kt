/*
 * Describes, as a tree of Apollo compiled selections, the fields one fragment reads: identifier
 * and estimate numbers, a chart series of points and a price history. Apollo walks these lists
 * rather than the query text when it normalizes a response into its cache or reads one back. Each
 * field name, type and argument here must therefore match the fragment's GraphQL. The nested lists
 * are immutable values, and each must be declared before the list that embeds it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeValueDataPoint
import com.galvedex.android.webservices.queries.zggraph.type.HomeValueDataSeries
import com.galvedex.android.webservices.queries.zggraph.type.PriceRecord

public object ZestimateModuleFragmentSelections {
  /**
   * Leaf selection for each chart point. Both coordinates are nullable floats because neither type
   * is wrapped with notNull().
   */
  private val __points: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "x",
      type = GraphQLFloat.type
    )
        .build(),
    CompiledField.Builder(
      name = "y",
      type = GraphQLFloat.type
    )
        .build()
  )

  /**
   * points is a nullable list of nullable HomeValueDataPoint, and its sub-selection points at
   * __points. Kotlin initializes object properties top to bottom, so moving __points below this
   * list would leave it unset here.
   */
  private val __homeValueChartData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "points",
      type = HomeValueDataPoint.type.list()
    )
        .selections(__points)
        .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
        .build()
  )

  /**
   * Each price record carries a DateTime time, a price, a change rate and an event string, all
   * nullable.
   */
  private val __priceHistory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "time",
      type = DateTime.type
    )
        .build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    )
        .build(),
    CompiledField.Builder(
      name = "priceChangeRate",
      type = GraphQLFloat.type
    )
        .build(),
    CompiledField.Builder(
      name = "event",
      type = GraphQLString.type
    )
        .build()
  )

  /**
   * The four homeValueChartData arguments are literals, not CompiledVariable, so every use of this
   * fragment asks for the same ten-year forecast series. The cache key for that field is built
   * from these fixed values. priceHistory uses notNull().list(): the list itself may be null, but
   * none of its entries may.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "zestimate",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "rentZestimate",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "zestimateLowPercent",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "zestimateHighPercent",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "listingDataSource",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "homeValueChartData",
      type = HomeValueDataSeries.type.list()
    )
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "forecast",
            value = true
          ).build(),
          CompiledArgument.Builder(
            name = "metricType",
            value = "LOCAL_HOME_VALUES"
          ).build(),
          CompiledArgument.Builder(
            name = "timePeriod",
            value = "TEN_YEARS"
          ).build(),
          CompiledArgument.Builder(
            name = "useNewChartAPI",
            value = false
          ).build()
        ))
        .selections(__homeValueChartData)
        .build(),
    CompiledField.Builder(
      name = "priceHistory",
      type = PriceRecord.type.notNull().list()
    )
        .selections(__priceHistory)
        .build()
  )
}
