/*
 * Converts the nearby-apartments fragment between JSON and its Kotlin data classes, with one
 * adapter object per type. Reading starts at the top adapter, which hands each list element to a
 * building adapter. That adapter reads the type name, then rewinds and lets the shared
 * building-card adapter read the same object again from its start. Writing follows the same
 * nesting, using list and nullable wrappers around each element adapter, so lists and their
 * entries may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BdpNearbyApartmentsModuleFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object BdpNearbyApartmentsModuleFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpNearbyApartmentsModuleFragment> {
    /**
     * selectName returns a field's index in this list, so index 0 reads the package list and index
     * 1 reads comps; reordering the list would swap which branch reads which field.
     */
    private val RESPONSE_NAMES: List<String> = listOf("buildingRentalPremiumPackagesInfo",
        "comps")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BdpNearbyApartmentsModuleFragment {
      var _buildingRentalPremiumPackagesInfo: List<com.galvedex.android.webservices.queries.zggraph.fragment.BdpNearbyApartmentsModuleFragment.BuildingRentalPremiumPackagesInfo?>? = null

      var _comps: com.galvedex.android.webservices.queries.zggraph.fragment.BdpNearbyApartmentsModuleFragment.Comps? = null
      // Fields are read in whatever order the JSON gives them; any result other than 0 or 1 ends
      // the loop, and a field never seen stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the inside out: each element is an object that may be null, these
          // sit in a list, and the list itself may be null; obj(true) buffers each element so its
          // adapter can rewind over it.
          0 -> _buildingRentalPremiumPackagesInfo =
              BuildingRentalPremiumPackagesInfo.obj(true).nullable()
                  .list()
                  .nullable().fromJson(reader, customScalarAdapters)
          1 -> _comps =
              Comps.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response holding only comps yields a null package list here, not an empty one.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BdpNearbyApartmentsModuleFragment(
        _buildingRentalPremiumPackagesInfo,
        _comps
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.BdpNearbyApartmentsModuleFragment
    ) {
      // Both keys are always written, and a null value is written as JSON null rather than left
      // out.
      writer.name("buildingRentalPremiumPackagesInfo")
          BuildingRentalPremiumPackagesInfo.obj(true).nullable()
          .list()
          .nullable()
          .toJson(writer, customScalarAdapters, value.`buildingRentalPremiumPackagesInfo`)
      writer.name("comps")
      Comps.obj().nullable().toJson(writer, customScalarAdapters,
          value.`comps`)
    }
  }

  @StabilityInferred(parameters = 0)
  object BuildingRentalPremiumPackagesInfo :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpNearbyApartmentsModuleFragment.BuildingRentalPremiumPackagesInfo> {
    /**
     * Only __typename is read here; every other field of the object is left to the building-card
     * adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BdpNearbyApartmentsModuleFragment.BuildingRentalPremiumPackagesInfo {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the start of the element so the building-card adapter sees every field,
      // including __typename; this works because the element was buffered by obj(true).
      reader.rewind()
      val _bdpBuildingCardFragment = BdpBuildingCardFragmentImpl_ResponseAdapter.BdpBuildingCardFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.BdpNearbyApartmentsModuleFragment.BuildingRentalPremiumPackagesInfo(
        __typename = __typename!!,
        bdpBuildingCardFragment = _bdpBuildingCardFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.BdpNearbyApartmentsModuleFragment.BuildingRentalPremiumPackagesInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first, so the card fields are written into the same JSON object, after
      // __typename.
      BdpBuildingCardFragmentImpl_ResponseAdapter.BdpBuildingCardFragment.toJson(writer, customScalarAdapters,
          value.bdpBuildingCardFragment)
    }
  }

  /**
   * Same read and write steps as the package-info adapter, but for each entry of the compBuildings
   * list.
   */
  @StabilityInferred(parameters = 0)
  object CompBuilding :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpNearbyApartmentsModuleFragment.CompBuilding> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BdpNearbyApartmentsModuleFragment.CompBuilding {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _bdpBuildingCardFragment = BdpBuildingCardFragmentImpl_ResponseAdapter.BdpBuildingCardFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.BdpNearbyApartmentsModuleFragment.CompBuilding(
        __typename = __typename!!,
        bdpBuildingCardFragment = _bdpBuildingCardFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.BdpNearbyApartmentsModuleFragment.CompBuilding
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BdpBuildingCardFragmentImpl_ResponseAdapter.BdpBuildingCardFragment.toJson(writer, customScalarAdapters,
          value.bdpBuildingCardFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  object Comps :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpNearbyApartmentsModuleFragment.Comps> {
    private val RESPONSE_NAMES: List<String> = listOf("compBuildings")

    /**
     * The compBuildings list and each of its entries may be null; any other field name ends the
     * read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BdpNearbyApartmentsModuleFragment.Comps {
      var _compBuildings: List<com.galvedex.android.webservices.queries.zggraph.fragment.BdpNearbyApartmentsModuleFragment.CompBuilding?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _compBuildings =
              CompBuilding.obj(true).nullable()
                  .list()
                  .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BdpNearbyApartmentsModuleFragment.Comps(
        _compBuildings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.BdpNearbyApartmentsModuleFragment.Comps
    ) {
      // The key is always written, even when the list is null.
      writer.name("compBuildings")
          CompBuilding.obj(true).nullable()
          .list()
          .nullable()
          .toJson(writer, customScalarAdapters, value.`compBuildings`)
    }
  }
}
