/*
 * Describes, as Apollo compiled selections, the fields that the off-market home value module
 * requests. These are the root scalars (ids, home type, value estimates, living area, rooms, year
 * built, data source) and the chart data. The chart data is a list of series, each with a name and
 * a list of x/y points. The private child lists are declared before their parents because each
 * parent field attaches its child list through selections(). __root is the public entry point.
 */
package com.galvedex.android.off.market.hdp.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.HomeValueDataPoint
import com.galvedex.android.webservices.queries.zggraph.type.HomeValueDataSeries

object HdpOffMarketHomeValueModuleFragmentSelections {
  /**
   * Fields of one chart point, used by the "points" field below. Both coordinates are floats.
   */
  private val __points: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "x",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "y",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Fields of one chart series: its name and its list of points, which use the point selections
   * above.
   */
  private val __homeValueChartData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "points",
      type = HomeValueDataPoint.type.list()
    ).selections(__points).build()
  )

  /**
   * None of these types is wrapped as non-null, so the server may return null for any field. The
   * estimate percentages and the value from 30 days ago are typed as strings, not numbers.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "zpid", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "homeType", type = HomeType.type).build(),
    CompiledField.Builder(name = "zestimate", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "zestimateLowPercent", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "zestimateHighPercent", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "zestimateMinus30", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "livingAreaValue", type = GraphQLFloat.type).build(),
    CompiledField.Builder(name = "listingDataSource", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "bedrooms", type = GraphQLFloat.type).build(),
    CompiledField.Builder(name = "bathrooms", type = GraphQLFloat.type).build(),
    CompiledField.Builder(name = "yearBuilt", type = GraphQLInt.type).build(),
    CompiledField.Builder(
      name = "homeValueChartData",
      type = HomeValueDataSeries.type.list()
    ).selections(__homeValueChartData).build()
  )
}
