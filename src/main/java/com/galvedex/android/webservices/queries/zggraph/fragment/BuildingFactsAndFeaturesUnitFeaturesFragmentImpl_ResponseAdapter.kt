/*
 * Converts the unit-features fragment between JSON and its Kotlin data class with Apollo's adapter
 * API. fromJson walks the fields of an already-open JSON object. It matches each name against
 * RESPONSE_NAMES, hands the value to a type, list or boolean adapter, and then builds the fragment
 * from whatever it found. toJson does the reverse and writes all nine names in a fixed order.
 * Neither method begins or ends the enclosing object, so the caller must do that.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.AirConditioning
import com.galvedex.android.webservices.queries.zggraph.type.ApplianceType
import com.galvedex.android.webservices.queries.zggraph.type.CommunicationType
import com.galvedex.android.webservices.queries.zggraph.type.FloorCoveringType
import com.galvedex.android.webservices.queries.zggraph.type.HeatingSourceType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.AirConditioning_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ApplianceType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CommunicationType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.FloorCoveringType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HeatingSourceType_ResponseAdapter

object BuildingFactsAndFeaturesUnitFeaturesFragmentImpl_ResponseAdapter {
  object BuildingFactsAndFeaturesUnitFeaturesFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesUnitFeaturesFragment> {
    /**
     * Each name's position is the index that selectName returns and that the when in fromJson
     * branches on. This list and those branches must stay in the same order: swapping
     * "hasCeilingFan" and "hasFireplace" here alone would store the ceiling-fan value in
     * hasFireplace.
     */
    private val RESPONSE_NAMES: List<String> = listOf("appliances", "floorCoverings", "heatingSource", "communicationTypes", "airConditioning", "hasCeilingFan", "hasFireplace", "hasPatioBalcony", "isFurnished")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesUnitFeaturesFragment {
      // Every field starts as null and stays null if the response leaves it out, so an empty
      // object {} gives a fragment with all nine fields null.
      var appliances: List<ApplianceType>? = null
      var floorCoverings: List<FloorCoveringType>? = null
      var heatingSource: HeatingSourceType? = null
      var communicationTypes: List<CommunicationType>? = null
      var airConditioning: AirConditioning? = null
      var hasCeilingFan: Boolean? = null
      var hasFireplace: Boolean? = null
      var hasPatioBalcony: Boolean? = null
      var isFurnished: Boolean? = null

      while (true) {
        // selectName gives the index of the next matching name, and any result outside 0 to 8,
        // such as the end of the object, ends the loop. For {"hasFireplace": true} it returns 6,
        // hasFireplace becomes true, and the next call ends the loop. A repeated name overwrites
        // the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // list().nullable() turns a JSON null for the whole list into a null field, but it reads
          // each element with the non-null type adapter.
          0 -> appliances = ApplianceType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> floorCoverings = FloorCoveringType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> heatingSource = HeatingSourceType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> communicationTypes = CommunicationType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          4 -> airConditioning = AirConditioning_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Each of the four flags takes JSON true, false or null.
          5 -> hasCeilingFan = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> hasFireplace = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> hasPatioBalcony = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> isFurnished = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesUnitFeaturesFragment(
        appliances = appliances, 
        floorCoverings = floorCoverings, 
        heatingSource = heatingSource, 
        communicationTypes = communicationTypes, 
        airConditioning = airConditioning, 
        hasCeilingFan = hasCeilingFan, 
        hasFireplace = hasFireplace, 
        hasPatioBalcony = hasPatioBalcony, 
        isFurnished = isFurnished
      )
    }

    /**
     * Writes all nine names every time, in RESPONSE_NAMES order. Null fields are written as JSON
     * null, not left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesUnitFeaturesFragment) {
      writer.name("appliances")
      // The element adapter is also wrapped in nullable() here. A List<ApplianceType> still fits
      // because Kotlin's List is covariant, and each element is written through
      // ApplianceType_ResponseAdapter.
      ApplianceType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.appliances)

      writer.name("floorCoverings")
      FloorCoveringType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.floorCoverings)

      writer.name("heatingSource")
      HeatingSourceType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.heatingSource)

      writer.name("communicationTypes")
      CommunicationType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.communicationTypes)

      writer.name("airConditioning")
      AirConditioning_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.airConditioning)

      writer.name("hasCeilingFan")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasCeilingFan)

      writer.name("hasFireplace")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasFireplace)

      writer.name("hasPatioBalcony")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPatioBalcony)

      writer.name("isFurnished")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFurnished)
    }
  }
}
