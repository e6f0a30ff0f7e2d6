/*
 * Converts the saved-homes query response between JSON and models along the path from Data to
 * Viewer to a list of SavedHome, where each saved home carries only its zpid string. Every field
 * is optional and none uses !!, so missing keys give null fields. Nothing rewinds, so unbuffered
 * obj() is used everywhere.
 */
package com.galvedex.android.notificationcenter.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.notificationcenter.gql.GetSavedHomesQuery

object GetSavedHomesQuery_ResponseAdapter {
  object Data : Adapter<GetSavedHomesQuery.Data> {
    private val RESPONSE_NAMES = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedHomesQuery.Data {
      var viewer: GetSavedHomesQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSavedHomesQuery.Data(viewer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedHomesQuery.Data) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<GetSavedHomesQuery.Viewer> {
    private val RESPONSE_NAMES = listOf("savedHomes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedHomesQuery.Viewer {
      var savedHomes: List<GetSavedHomesQuery.SavedHome>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list may be null, but because list() comes before nullable(), each item must be a
          // JSON object. null and [] are both accepted and stay distinct, as a null list versus an
          // empty one.
          0 -> savedHomes = SavedHome.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSavedHomesQuery.Viewer(savedHomes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedHomesQuery.Viewer) {
      // The savedHomes key is written even when the list is null.
      writer.name("savedHomes")
      SavedHome.obj().list().nullable().toJson(writer, customScalarAdapters, value.savedHomes)
    }
  }

  object SavedHome : Adapter<GetSavedHomesQuery.SavedHome> {
    private val RESPONSE_NAMES = listOf("zpid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedHomesQuery.SavedHome {
      var zpid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // zpid may be null, and such an entry still appears in the list with a null zpid.
          0 -> zpid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSavedHomesQuery.SavedHome(zpid)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedHomesQuery.SavedHome) {
      // The key is always written, as null when zpid is null, so the output shape does not depend
      // on the value.
      writer.name("zpid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    }
  }
}
