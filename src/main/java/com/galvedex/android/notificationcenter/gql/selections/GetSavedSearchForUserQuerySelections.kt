/*
 * Describes, as a tree of compiled field selections, which fields the saved-search query requests
 * and their GraphQL types. __root is the entry point, and each private list is attached as the
 * child selections of one object field. Nothing is read or sent here; the lists only record field
 * names, declared types and nesting.
 */
package com.galvedex.android.notificationcenter.gql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.Channel
import com.galvedex.android.webservices.queries.zggraph.type.ChannelSetting
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ListingStatusType
import com.galvedex.android.webservices.queries.zggraph.type.SavedSearchNotificationSettings
import com.galvedex.android.webservices.queries.zggraph.type.SavedSearchResponseWithListingStatus
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearch
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearchEmailFrequency

object GetSavedSearchForUserQuerySelections {
  /**
   * Child fields of savedSearchDetails; all three are nullable because none is wrapped in
   * notNull().
   */
  private val __savedSearchDetails = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "createDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "emailFrequency",
      type = ZessSavedSearchEmailFrequency.type
    ).build(),
    CompiledField.Builder(
      name = "savedSearchName",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both fields are marked notNull, so each settings entry in a response must carry a channel and
   * a channelSetting.
   */
  private val __notificationSettings = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "channel",
      type = Channel.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channelSetting",
      type = ChannelSetting.type.notNull()
    ).build()
  )

  /**
   * listingStatus is a non-null list of non-null items, while notificationSettings is a nullable
   * list whose items, when present, are non-null.
   */
  private val __getSavedSearchesWithListingStatusForUser = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "encodedSubscriptionEnrollmentId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "savedSearchDetails",
      type = ZessSavedSearch.type
    )
    .selections(__savedSearchDetails)
    .build(),
    CompiledField.Builder(
      name = "listingStatus",
      type = ListingStatusType.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "notificationSettings",
      type = SavedSearchNotificationSettings.type.notNull().list()
    )
    .selections(__notificationSettings)
    .build()
  )

  /**
   * The query's only top-level field: a nullable list of non-null
   * SavedSearchResponseWithListingStatus objects, each selecting the fields listed above.
   */
  val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "getSavedSearchesWithListingStatusForUser",
      type = SavedSearchResponseWithListingStatus.type.notNull().list()
    )
    .selections(__getSavedSearchesWithListingStatusForUser)
    .build()
  )
}
