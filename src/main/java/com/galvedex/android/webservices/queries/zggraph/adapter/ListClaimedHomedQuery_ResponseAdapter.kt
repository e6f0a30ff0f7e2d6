/*
 * Maps the response of ListClaimedHomedQuery between JSON and its model classes. Data holds an
 * optional viewer, and Viewer holds two optional lists whose entries are also optional. Each
 * entry, ConfirmedClaimedHome or VerifiedClaimedHome, carries a nullable property id and a
 * nullable claim type. Parsing starts at Data and descends through Viewer into the entry adapters,
 * and toJson walks the same chain. Every field here is nullable, so a missing key yields null
 * instead of an error.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ListClaimedHomedQuery
import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PropertyClaimType_ResponseAdapter

/**
 * @see [com.galvedex.android.webservices.queries.zggraph.ListClaimedHomedQuery]
 */
@StabilityInferred(parameters = 0)
object ListClaimedHomedQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object ConfirmedClaimedHome : Adapter<ListClaimedHomedQuery.ConfirmedClaimedHome> {
    /**
     * selectName returns an index into this list, so the order of names must match the numbered
     * branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "propertyId",
      "propertyClaimType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListClaimedHomedQuery.ConfirmedClaimedHome {
      var _propertyId: Int? = null
      var _propertyClaimType: PropertyClaimType? = null
      // Keys may arrive in any order: each recognized key fills its variable, and the loop ends as
      // soon as selectName returns something other than 0 or 1.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _propertyId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null instead of passing it to the enum
          // adapter.
          1 -> _propertyClaimType = PropertyClaimType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // No !! is used here, so a response lacking either key still builds an entry with nulls; for
      // example, {"propertyId": 5} gives propertyId 5 and propertyClaimType null.
      return ListClaimedHomedQuery.ConfirmedClaimedHome(
        propertyId = _propertyId,
        propertyClaimType = _propertyClaimType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListClaimedHomedQuery.ConfirmedClaimedHome) {
      writer.name("propertyId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("propertyClaimType")
      PropertyClaimType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.propertyClaimType)
    }
  }

  @StabilityInferred(parameters = 0)
  object Data : Adapter<ListClaimedHomedQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "viewer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListClaimedHomedQuery.Data {
      var _viewer: ListClaimedHomedQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the viewer object without buffering, since no fragment has to rewind
          // it. nullable() maps a JSON null viewer to a null Data.viewer.
          0 -> _viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListClaimedHomedQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListClaimedHomedQuery.Data) {
      writer.name("viewer")
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * Parses the same two fields as ConfirmedClaimedHome but builds VerifiedClaimedHome, the element
   * type of the verifiedClaimedHomes list.
   */
  @StabilityInferred(parameters = 0)
  object VerifiedClaimedHome : Adapter<ListClaimedHomedQuery.VerifiedClaimedHome> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "propertyId",
      "propertyClaimType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListClaimedHomedQuery.VerifiedClaimedHome {
      var _propertyId: Int? = null
      var _propertyClaimType: PropertyClaimType? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _propertyId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _propertyClaimType = PropertyClaimType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ListClaimedHomedQuery.VerifiedClaimedHome(
        propertyId = _propertyId,
        propertyClaimType = _propertyClaimType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListClaimedHomedQuery.VerifiedClaimedHome) {
      writer.name("propertyId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("propertyClaimType")
      PropertyClaimType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.propertyClaimType)
    }
  }

  @StabilityInferred(parameters = 0)
  object Viewer : Adapter<ListClaimedHomedQuery.Viewer> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "confirmedClaimedHomes",
      "verifiedClaimedHomes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListClaimedHomedQuery.Viewer {
      var _confirmedClaimedHomes: List<ListClaimedHomedQuery.ConfirmedClaimedHome?>? = null
      var _verifiedClaimedHomes: List<ListClaimedHomedQuery.VerifiedClaimedHome?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters compose from the inside out: each element object may be null, and the
          // whole list may be null. For example, [null, {"propertyId": 3}] gives a two-entry list
          // whose first entry is null.
          0 -> _confirmedClaimedHomes = ConfirmedClaimedHome.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _verifiedClaimedHomes = VerifiedClaimedHome.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ListClaimedHomedQuery.Viewer(
        confirmedClaimedHomes = _confirmedClaimedHomes,
        verifiedClaimedHomes = _verifiedClaimedHomes
      )
    }

    /**
     * Both names are written even when a list is null, so the output contains explicit nulls
     * rather than leaving keys out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListClaimedHomedQuery.Viewer) {
      writer.name("confirmedClaimedHomes")
      ConfirmedClaimedHome.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.confirmedClaimedHomes)
      writer.name("verifiedClaimedHomes")
      VerifiedClaimedHome.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.verifiedClaimedHomes)
    }
  }
}
