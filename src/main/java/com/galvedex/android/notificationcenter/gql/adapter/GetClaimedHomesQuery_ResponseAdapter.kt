/*
 * Maps the claimed-homes query response between JSON and model objects. Data holds an optional
 * viewer, the viewer holds two optional lists of claimed homes (verified and confirmed), and each
 * home holds an optional propertyId. No field here uses !!, so an absent key just leaves its field
 * null. Nothing rewinds, so unbuffered obj() is used throughout.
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
import com.galvedex.android.notificationcenter.gql.GetClaimedHomesQuery

object GetClaimedHomesQuery_ResponseAdapter {
  object Data : Adapter<GetClaimedHomesQuery.Data> {
    private val RESPONSE_NAMES = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClaimedHomesQuery.Data {
      var viewer: GetClaimedHomesQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetClaimedHomesQuery.Data(viewer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetClaimedHomesQuery.Data) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<GetClaimedHomesQuery.Viewer> {
    private val RESPONSE_NAMES = listOf("verifiedClaimedHomes", "confirmedClaimedHomes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClaimedHomesQuery.Viewer {
      var verified: List<GetClaimedHomesQuery.ClaimedHome>? = null
      var confirmed: List<GetClaimedHomesQuery.ClaimedHome>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // With list() applied before nullable(), the list itself may be null, but each item must
          // be a JSON object: null and [] are accepted, while a null item inside the array is not.
          0 -> verified = ClaimedHome.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> confirmed = ClaimedHome.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A list stays null when its key is missing, which is distinct from the empty list that []
      // produces.
      return GetClaimedHomesQuery.Viewer(verified, confirmed)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetClaimedHomesQuery.Viewer) {
      // Both keys are written even when their value is null, so the output always carries both
      // fields.
      writer.name("verifiedClaimedHomes")
      ClaimedHome.obj().list().nullable().toJson(writer, customScalarAdapters, value.verifiedClaimedHomes)
      writer.name("confirmedClaimedHomes")
      ClaimedHome.obj().list().nullable().toJson(writer, customScalarAdapters, value.confirmedClaimedHomes)
    }
  }

  object ClaimedHome : Adapter<GetClaimedHomesQuery.ClaimedHome> {
    private val RESPONSE_NAMES = listOf("propertyId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClaimedHomesQuery.ClaimedHome {
      var propertyId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, so a home without a propertyId is still
          // kept in the list.
          0 -> propertyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetClaimedHomesQuery.ClaimedHome(propertyId)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetClaimedHomesQuery.ClaimedHome) {
      writer.name("propertyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
    }
  }
}
