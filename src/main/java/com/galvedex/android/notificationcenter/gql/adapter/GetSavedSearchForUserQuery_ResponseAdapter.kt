/*
 * Converts the JSON response of the saved-search query into GetSavedSearchForUserQuery model
 * objects and writes those objects back out, with one adapter object for each level of the
 * response tree. Data reads the top-level list and hands each element to
 * GetSavedSearchesWithListingStatusForUser, which passes the nested details object to
 * SavedSearchDetails and each settings entry to NotificationSetting. Each fromJson gathers fields
 * into local variables in whatever order the reader yields them, then builds the model once the
 * object has no more listed fields. Each toJson writes the same field names in one fixed order.
 */
package com.galvedex.android.notificationcenter.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.notificationcenter.gql.GetSavedSearchForUserQuery
import com.galvedex.android.webservices.queries.zggraph.type.Channel
import com.galvedex.android.webservices.queries.zggraph.type.ChannelSetting
import com.galvedex.android.webservices.queries.zggraph.type.ListingStatusType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ChannelSetting_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.Channel_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ListingStatusType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZessSavedSearchEmailFrequency_ResponseAdapter

object GetSavedSearchForUserQuery_ResponseAdapter {

  object Data : Adapter<GetSavedSearchForUserQuery.Data> {
    /**
     * Each name's position in this list is the index that selectName returns, so the list must
     * stay aligned with the branches of the when below.
     */
    private val RESPONSE_NAMES = listOf("getSavedSearchesWithListingStatusForUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchForUserQuery.Data {
      var _getSavedSearchesWithListingStatusForUser: List<GetSavedSearchForUserQuery.GetSavedSearchesWithListingStatusForUser>? = null
      while(true) {
        // The loop runs until selectName returns something other than a listed index; if a field
        // appears twice, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the element adapter so each entry is read as a JSON object, and list()
          // applies it across an array. nullable() turns a JSON null into a null list instead of
          // an error.
          0 -> _getSavedSearchesWithListingStatusForUser = GetSavedSearchesWithListingStatusForUser.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response that lacks this field still yields Data, holding null, because nothing here
      // marks the list as required.
      return GetSavedSearchForUserQuery.Data(
        _getSavedSearchesWithListingStatusForUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedSearchForUserQuery.Data) {
      writer.name("getSavedSearchesWithListingStatusForUser")
      // Only the name and value are written; opening and closing the enclosing JSON object is left
      // to whoever calls this toJson.
      GetSavedSearchesWithListingStatusForUser.obj().list().nullable().toJson(writer, customScalarAdapters, value.getSavedSearchesWithListingStatusForUser)
    }
  }

  object GetSavedSearchesWithListingStatusForUser : Adapter<GetSavedSearchForUserQuery.GetSavedSearchesWithListingStatusForUser> {
    private val RESPONSE_NAMES = listOf("encodedSubscriptionEnrollmentId", "savedSearchDetails", "listingStatus", "notificationSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchForUserQuery.GetSavedSearchesWithListingStatusForUser {
      var _encodedSubscriptionEnrollmentId: String? = null
      var _savedSearchDetails: GetSavedSearchForUserQuery.SavedSearchDetails? = null
      // Null here is only a starting value; unlike the other three fields, a listingStatus that is
      // still missing is rejected when the model is built.
      var _listingStatus: List<ListingStatusType>? = null
      var _notificationSettings: List<GetSavedSearchForUserQuery.NotificationSetting>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _encodedSubscriptionEnrollmentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _savedSearchDetails = SavedSearchDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          // This is the only field in the object without a nullable() wrapper, so a JSON null here
          // cannot be read as a list.
          2 -> _listingStatus = ListingStatusType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> _notificationSettings = NotificationSetting.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when the response omitted listingStatus. For example,
      // an object holding only encodedSubscriptionEnrollmentId fails here, while the other three
      // fields may be absent.
      return GetSavedSearchForUserQuery.GetSavedSearchesWithListingStatusForUser(
        _encodedSubscriptionEnrollmentId,
        _savedSearchDetails,
        _listingStatus!!,
        _notificationSettings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedSearchForUserQuery.GetSavedSearchesWithListingStatusForUser) {
      writer.name("encodedSubscriptionEnrollmentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.encodedSubscriptionEnrollmentId)

      writer.name("savedSearchDetails")
      SavedSearchDetails.obj().nullable().toJson(writer, customScalarAdapters, value.savedSearchDetails)

      writer.name("listingStatus")
      ListingStatusType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.listingStatus)

      writer.name("notificationSettings")
      NotificationSetting.obj().list().nullable().toJson(writer, customScalarAdapters, value.notificationSettings)
    }
  }

  object SavedSearchDetails : Adapter<GetSavedSearchForUserQuery.SavedSearchDetails> {
    private val RESPONSE_NAMES = listOf("createDate", "emailFrequency", "savedSearchName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchForUserQuery.SavedSearchDetails {
      // createDate stays untyped: NullableAnyAdapter returns whatever JSON value the reader
      // produces, such as a string or a number, and does not convert it to a date.
      var _createDate: Any? = null
      var _emailFrequency: com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearchEmailFrequency? = null
      var _savedSearchName: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a null emailFrequency is stored as null
          // instead of reaching the enum decoder.
          1 -> _emailFrequency = ZessSavedSearchEmailFrequency_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _savedSearchName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSavedSearchForUserQuery.SavedSearchDetails(
        _createDate,
        _emailFrequency,
        _savedSearchName
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedSearchForUserQuery.SavedSearchDetails) {
      writer.name("createDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createDate)

      writer.name("emailFrequency")
      ZessSavedSearchEmailFrequency_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.emailFrequency)

      writer.name("savedSearchName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.savedSearchName)
    }
  }

  object NotificationSetting : Adapter<GetSavedSearchForUserQuery.NotificationSetting> {
    private val RESPONSE_NAMES = listOf("channel", "channelSetting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchForUserQuery.NotificationSetting {
      var _channel: Channel? = null
      var _channelSetting: ChannelSetting? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither channel nor channelSetting is wrapped in nullable(), so a JSON null is not
          // accepted for either field.
          0 -> _channel = Channel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _channelSetting = ChannelSetting_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both !! checks make a settings entry that lacks channel or channelSetting throw, instead
      // of producing a half-filled NotificationSetting.
      return GetSavedSearchForUserQuery.NotificationSetting(
        _channel!!,
        _channelSetting!!
      )
    }

    /**
     * The output order is fixed as channel, then channelSetting, whatever order the fields were
     * read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedSearchForUserQuery.NotificationSetting) {
      writer.name("channel")
      Channel_ResponseAdapter.toJson(writer, customScalarAdapters, value.channel)

      writer.name("channelSetting")
      ChannelSetting_ResponseAdapter.toJson(writer, customScalarAdapters, value.channelSetting)
    }
  }
}
