/*
 * Converts the JSON of a banner-module fragment to and from its data classes, with one Adapter
 * object per level of nesting. The top adapter reads a flag, a list of floor plans and a
 * screening-criteria object. FloorPlan reads its units with Unit, and ScreeningCriteria reads one
 * string. Each fromJson fills local nullable variables as keys arrive and builds the data class
 * after the key loop ends, so any field absent from the JSON stays null. Each toJson writes every
 * key in a fixed order, including keys whose value is null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BdpListingExpirationBannerModuleFragmentImpl_ResponseAdapter {
  object BdpListingExpirationBannerModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpListingExpirationBannerModuleFragment> {
    /**
     * Positions in this list are the indexes matched in fromJson: 0 is the flag, 1 the floor plans
     * and 2 the screening criteria. Reordering it without changing the when branches would map
     * keys to the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("isLandlordLiaisonProgram", "floorPlans", "screeningCriteria")


    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.galvedex.android.webservices.queries.zggraph.fragment.BdpListingExpirationBannerModuleFragment {
      var _isLandlordLiaisonProgram: Boolean? = null
      var _floorPlans: List<com.galvedex.android.webservices.queries.zggraph.fragment.BdpListingExpirationBannerModuleFragment.FloorPlan>? = null
      var _screeningCriteria: com.galvedex.android.webservices.queries.zggraph.fragment.BdpListingExpirationBannerModuleFragment.ScreeningCriteria? = null
      // selectName gives the index of the next key found in RESPONSE_NAMES, and any other result
      // leaves the loop. A key seen twice overwrites its earlier value.
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _isLandlordLiaisonProgram = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable is outermost, so a JSON null gives a null list and [] gives an empty list.
          // Each element then passes through obj, which opens and closes the object around
          // FloorPlan.fromJson.
          1 -> _floorPlans = FloorPlan.obj().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _screeningCriteria = ScreeningCriteria.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A body of only {"floorPlans":[]} yields a null flag, an empty floor-plan list and null
      // screening criteria.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BdpListingExpirationBannerModuleFragment(
        isLandlordLiaisonProgram = _isLandlordLiaisonProgram,
        floorPlans = _floorPlans,
        screeningCriteria = _screeningCriteria
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BdpListingExpirationBannerModuleFragment
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, and null values are written rather
      // than skipped.
      writer.name("isLandlordLiaisonProgram")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLandlordLiaisonProgram)
      writer.name("floorPlans")
      // This write chain also wraps each element in nullable, so it accepts a list that holds null
      // entries.
      FloorPlan.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.floorPlans)
      writer.name("screeningCriteria")
      ScreeningCriteria.obj().nullable().toJson(writer, customScalarAdapters, value.screeningCriteria)
    }
  }

  /**
   * Reads one floor plan, whose only key is a nullable list of units decoded by the Unit adapter.
   */
  object FloorPlan : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpListingExpirationBannerModuleFragment.FloorPlan> {
    private val RESPONSE_NAMES: List<String> = listOf("units")


    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.galvedex.android.webservices.queries.zggraph.fragment.BdpListingExpirationBannerModuleFragment.FloorPlan {
      var _units: List<com.galvedex.android.webservices.queries.zggraph.fragment.BdpListingExpirationBannerModuleFragment.Unit>? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for units stays null. Each element of a non-null list is decoded by Unit
          // inside its own object.
          0 -> _units = Unit.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BdpListingExpirationBannerModuleFragment.FloorPlan(
        units = _units
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BdpListingExpirationBannerModuleFragment.FloorPlan
    ) {
      writer.name("units")
      Unit.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.units)
    }
  }

  /**
   * Holds one optional string, and both a JSON null and an absent key give null.
   */
  object ScreeningCriteria : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpListingExpirationBannerModuleFragment.ScreeningCriteria> {
    private val RESPONSE_NAMES: List<String> = listOf("additional")


    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.galvedex.android.webservices.queries.zggraph.fragment.BdpListingExpirationBannerModuleFragment.ScreeningCriteria {
      var _additional: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _additional = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BdpListingExpirationBannerModuleFragment.ScreeningCriteria(
        additional = _additional
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BdpListingExpirationBannerModuleFragment.ScreeningCriteria
    ) {
      writer.name("additional")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additional)
    }
  }

  /**
   * This is the innermost adapter, reached only through FloorPlan. It maps the zpid key to a
   * nullable string.
   */
  object Unit : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpListingExpirationBannerModuleFragment.Unit> {
    private val RESPONSE_NAMES: List<String> = listOf("zpid")


    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.galvedex.android.webservices.queries.zggraph.fragment.BdpListingExpirationBannerModuleFragment.Unit {
      var _zpid: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _zpid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BdpListingExpirationBannerModuleFragment.Unit(
        zpid = _zpid
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BdpListingExpirationBannerModuleFragment.Unit
    ) {
      writer.name("zpid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    }
  }
}
