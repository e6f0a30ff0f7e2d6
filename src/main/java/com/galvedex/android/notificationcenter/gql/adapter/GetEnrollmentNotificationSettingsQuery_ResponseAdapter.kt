/*
 * Reads and writes the response of the paged query for enrollment notification settings. The path
 * runs from Data through UserNotificationSettings to EnrollmentNotificationSettings, a connection
 * holding a required PageInfo and an optional list of edges. Each edge holds an optional cursor
 * and an optional Node carrying the category type, display name and encoded enrollment id. Nothing
 * here rewinds, so every object uses plain obj(), and writing emits every key, null or not.
 */
package com.galvedex.android.notificationcenter.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.notificationcenter.gql.GetEnrollmentNotificationSettingsQuery
import com.galvedex.android.webservices.queries.zggraph.type.CategoryNotificationType

object GetEnrollmentNotificationSettingsQuery_ResponseAdapter {
  object Data : Adapter<GetEnrollmentNotificationSettingsQuery.Data> {
    private val RESPONSE_NAMES = listOf("userNotificationSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEnrollmentNotificationSettingsQuery.Data {
      var settings: GetEnrollmentNotificationSettingsQuery.UserNotificationSettings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> settings = UserNotificationSettings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEnrollmentNotificationSettingsQuery.Data(userNotificationSettings = settings)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetEnrollmentNotificationSettingsQuery.Data) {
      writer.name("userNotificationSettings")
      UserNotificationSettings.obj().nullable().toJson(writer, customScalarAdapters, value.userNotificationSettings)
    }
  }

  object UserNotificationSettings : Adapter<GetEnrollmentNotificationSettingsQuery.UserNotificationSettings> {
    private val RESPONSE_NAMES = listOf("enrollmentNotificationSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEnrollmentNotificationSettingsQuery.UserNotificationSettings {
      var enrollments: GetEnrollmentNotificationSettingsQuery.EnrollmentNotificationSettings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // enrollmentNotificationSettings may be null or absent, and either case gives a null
          // connection.
          0 -> enrollments = EnrollmentNotificationSettings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEnrollmentNotificationSettingsQuery.UserNotificationSettings(enrollments)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetEnrollmentNotificationSettingsQuery.UserNotificationSettings) {
      writer.name("enrollmentNotificationSettings")
      EnrollmentNotificationSettings.obj().nullable().toJson(writer, customScalarAdapters, value.enrollmentNotificationSettings)
    }
  }

  object EnrollmentNotificationSettings : Adapter<GetEnrollmentNotificationSettingsQuery.EnrollmentNotificationSettings> {
    private val RESPONSE_NAMES = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEnrollmentNotificationSettingsQuery.EnrollmentNotificationSettings {
      var pageInfo: GetEnrollmentNotificationSettingsQuery.PageInfo? = null
      var edges: List<GetEnrollmentNotificationSettingsQuery.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // pageInfo has no nullable() wrapper, so a JSON null here fails inside the object
          // adapter, and a missing key makes the !! below throw.
          0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // The adapters compose inside out: each Edge may be null, the list holds them, and the
          // list itself may be null. So null, [] and [null, {...}] are all accepted, and the last
          // gives a two-element list whose first element is null.
          1 -> edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only pageInfo is required. edges stays null when its key is missing.
      return GetEnrollmentNotificationSettingsQuery.EnrollmentNotificationSettings(pageInfo!!, edges)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetEnrollmentNotificationSettingsQuery.EnrollmentNotificationSettings) {
      writer.name("pageInfo")
      // pageInfo is written without nullable(), matching its non-null field.
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object PageInfo : Adapter<GetEnrollmentNotificationSettingsQuery.PageInfo> {
    private val RESPONSE_NAMES = listOf("endCursor", "hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEnrollmentNotificationSettingsQuery.PageInfo {
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // hasNextPage uses the non-null BooleanAdapter and is required by the !! below, while
          // endCursor may be null.
          1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEnrollmentNotificationSettingsQuery.PageInfo(endCursor, hasNextPage!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetEnrollmentNotificationSettingsQuery.PageInfo) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  /**
   * One edge of the connection: an optional cursor plus an optional node.
   */
  object Edge : Adapter<GetEnrollmentNotificationSettingsQuery.Edge> {
    private val RESPONSE_NAMES = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEnrollmentNotificationSettingsQuery.Edge {
      var cursor: String? = null
      var node: GetEnrollmentNotificationSettingsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null node is kept as a null field rather than dropping the edge.
          0 -> cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEnrollmentNotificationSettingsQuery.Edge(cursor, node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetEnrollmentNotificationSettingsQuery.Edge) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<GetEnrollmentNotificationSettingsQuery.Node> {
    /**
     * The indices in this list select the when branches below: 0 is categoryType, 1 the display
     * name and 2 the id. Reordering the list without updating the branches would swap fields.
     */
    private val RESPONSE_NAMES = listOf("categoryType", "enrollmentDisplayName", "encodedSubscriptionEnrollmentId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEnrollmentNotificationSettingsQuery.Node {
      var categoryType: CategoryNotificationType? = null
      var name: String? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The category is read as a nullable string first, so a JSON null stays null and only a
          // non-null string reaches safeValueOf. In the all-settings query, by contrast, the same
          // enum is required.
          0 -> categoryType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              ?.let { CategoryNotificationType.safeValueOf(it) }
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEnrollmentNotificationSettingsQuery.Node(categoryType, name, id)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetEnrollmentNotificationSettingsQuery.Node) {
      writer.name("categoryType")
      // The enum goes out as its rawValue string, and a null category writes a JSON null under the
      // key, so all three keys are always present.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.categoryType?.rawValue)
      writer.name("enrollmentDisplayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.enrollmentDisplayName)
      writer.name("encodedSubscriptionEnrollmentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.encodedSubscriptionEnrollmentId)
    }
  }
}
