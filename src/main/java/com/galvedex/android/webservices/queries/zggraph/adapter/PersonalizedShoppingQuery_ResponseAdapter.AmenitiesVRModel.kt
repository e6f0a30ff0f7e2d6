/*
 * Converts the VR model block for amenities in a PersonalizedShoppingQuery response between JSON
 * and its Kotlin model, using four nullable string fields. fromJson fills local variables while it
 * walks the keys of the current object, then builds the model once the object runs out of keys.
 * toJson writes the same four keys back without opening or closing the object itself.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery

object `PersonalizedShoppingQuery_ResponseAdapter$AmenitiesVRModel` : Adapter<PersonalizedShoppingQuery.AmenitiesVRModel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.AmenitiesVRModel {
      var __viewerUrl: String? = null
      var __revisionId: String? = null
      var __cdnHost: String? = null
      var __vrModelGuid: String? = null
      // The loop stops only when selectName returns a value outside 0 to 3, which it does once no
      // keys remain. Unknown keys are skipped along with their values.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __viewerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __revisionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __cdnHost = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __vrModelGuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any field that was absent stays null: the input {"cdnHost":"h"} gives cdnHost "h" and null
      // for viewerUrl, revisionId and vrModelGuid.
      return PersonalizedShoppingQuery.AmenitiesVRModel(
        viewerUrl = __viewerUrl,
        revisionId = __revisionId,
        cdnHost = __cdnHost,
        vrModelGuid = __vrModelGuid
      )
    }

    /**
     * Every key is always written, and NullableStringAdapter writes JSON null for a missing value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.AmenitiesVRModel) {
      writer.name("viewerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewerUrl)
      writer.name("revisionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.revisionId)
      writer.name("cdnHost")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cdnHost)
      writer.name("vrModelGuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vrModelGuid)
    }

      /**
       * The order of this list defines the indices 0 to 3 used in fromJson.
       */
      private val RESPONSE_NAMES: List<String> = listOf("viewerUrl", "revisionId", "cdnHost", "vrModelGuid")
  }
