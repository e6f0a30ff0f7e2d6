/*
 * Reads a property's description text and time zone, a nullable list of home insights whose
 * entries each hold a nullable list of insights, and attribution times. Lists are built leaf
 * first, with __insights feeding __homeInsights, then __attributionInfo, all before __root,
 * because each parent captures its child list when the object initializes. No __typename or
 * fragment is selected, so every field is read without a type condition.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.AttributionInfo
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeInsights
import com.galvedex.android.webservices.queries.zggraph.type.Insights

@StabilityInferred(parameters = 0)
public object HdpDescriptionHubFragmentSelections {
  /**
   * Each insight carries a nullable list of phrase strings and two nullable string ids.
   */
  private val __insights: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "phrases",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "modelId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "treatmentId",
      type = GraphQLString.type
    )
    .build()
  )

  private val __homeInsights: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "insights",
      type = Insights.type.list()
    )
    .selections(__insights)
    .build()
  )

  /**
   * Both attribution times are read as nullable strings, and no date type is applied in this
   * selection.
   */
  private val __attributionInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lastChecked",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "lastUpdated",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * homeInsights is a list, so __homeInsights is applied to each entry, and within it __insights
   * is applied to each nested insight.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "timeZone",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "homeInsights",
      type = HomeInsights.type.list()
    )
    .selections(__homeInsights)
    .build(),
    CompiledField.Builder(
      name = "attributionInfo",
      type = AttributionInfo.type
    )
    .selections(__attributionInfo)
    .build()
  )
}
