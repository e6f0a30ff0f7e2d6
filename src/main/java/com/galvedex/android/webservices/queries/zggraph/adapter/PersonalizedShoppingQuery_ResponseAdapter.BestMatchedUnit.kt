/*
 * Converts the best-matched unit block of a PersonalizedShoppingQuery response between JSON and
 * its Kotlin model. The beds, price and tour-approval flag are read as nullable scalars. The two
 * nested objects are passed to their own response adapters. Those adapters are wrapped by obj(),
 * which opens and closes the nested JSON object around them, and by nullable(), which lets a JSON
 * null through as a Kotlin null.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery

object `PersonalizedShoppingQuery_ResponseAdapter$BestMatchedUnit` : Adapter<PersonalizedShoppingQuery.BestMatchedUnit> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.BestMatchedUnit {
      var __beds: Int? = null
      var __price: Int? = null
      var __unitVRModel: PersonalizedShoppingQuery.UnitVRModel? = null
      var __hasApprovedThirdPartyVirtualTour: Boolean? = null
      var __thirdPartyVirtualTour: PersonalizedShoppingQuery.ThirdPartyVirtualTour? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __beds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> __price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // If the value is JSON null, nullable() returns null without calling the nested adapter.
          // Otherwise, obj() enters the nested object, and the UnitVRModel adapter reads its keys
          // until that object ends. The outer loop then continues with the next key of this
          // object.
          2 -> __unitVRModel = `PersonalizedShoppingQuery_ResponseAdapter$UnitVRModel`.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> __hasApprovedThirdPartyVirtualTour = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> __thirdPartyVirtualTour = `PersonalizedShoppingQuery_ResponseAdapter$ThirdPartyVirtualTour`.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PersonalizedShoppingQuery.BestMatchedUnit(
        beds = __beds,
        price = __price,
        unitVRModel = __unitVRModel,
        hasApprovedThirdPartyVirtualTour = __hasApprovedThirdPartyVirtualTour,
        thirdPartyVirtualTour = __thirdPartyVirtualTour
      )
    }

    /**
     * Scalars and nested objects are written in the same order as RESPONSE_NAMES. A null nested
     * object becomes JSON null. A non-null one is written inside braces that obj() adds around the
     * nested adapter's keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.BestMatchedUnit) {
      writer.name("beds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.beds)
      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("unitVRModel")
      `PersonalizedShoppingQuery_ResponseAdapter$UnitVRModel`.obj().nullable().toJson(writer, customScalarAdapters, value.unitVRModel)
      writer.name("hasApprovedThirdPartyVirtualTour")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasApprovedThirdPartyVirtualTour)
      writer.name("thirdPartyVirtualTour")
      `PersonalizedShoppingQuery_ResponseAdapter$ThirdPartyVirtualTour`.obj().nullable().toJson(writer, customScalarAdapters, value.thirdPartyVirtualTour)
    }

      /**
       * These five names map to branches 0 to 4 in fromJson, so inserting a name shifts every
       * later branch.
       */
      private val RESPONSE_NAMES: List<String> = listOf("beds", "price", "unitVRModel", "hasApprovedThirdPartyVirtualTour", "thirdPartyVirtualTour")
  }
