/*
 * Describes five nullable identity fields read about a user. Two are Int ids (ssid and brokerId)
 * and three are string ids.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object UserInfoFragmentSelections {
  /**
   * None of these fields is wrapped in notNull, so code reading the parsed fragment must handle
   * each one being absent. Similar-looking ids differ in type: ssid and brokerId are Int, while
   * the other three are String.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ssid",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "ouid",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "listingAccountUserId",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "providerListingID",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "brokerId",
        type = GraphQLInt.type
      ).build()
  )
}
