/*
 * Converts HdpMediaStreamModuleFragment to and from JSON in two passes over one object. fromJson
 * first picks out the seven scalar fields it lists. It then rewinds the reader before each of the
 * five nested fragment adapters, and each of them re-reads that object from its start. toJson
 * writes the same seven fields by name, then asks each nested adapter to append its own fields
 * into the same object, in the same order as reading.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.ContingentListingType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ContingentListingType_ResponseAdapter

object HdpMediaStreamModuleFragmentImpl_ResponseAdapter {
  // Named like the fragment it reads, so the fragment type itself is written out in full below.
  object HdpMediaStreamModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpMediaStreamModuleFragment> {
    /**
     * Order matters, because selectName returns a position in this list and the when branches
     * below are keyed by those positions, so "latitude" gives 3.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "zpid",
      "streetAddress",
      "latitude",
      "longitude",
      "streetViewImageUrl",
      "contingentListingType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpMediaStreamModuleFragment {
      // Each local starts null, so a field missing from the response stays null in the result.
      var __typename: String? = null
      var zpid: Int? = null
      var streetAddress: String? = null
      var latitude: Double? = null
      var longitude: Double? = null
      var streetViewImageUrl: String? = null
      var contingentListingType: ContingentListingType? = null
      // Loops until selectName returns something other than an index into RESPONSE_NAMES, which
      // ends the first pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> streetViewImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null becomes a null
          // ContingentListingType and never reaches the enum adapter.
          6 -> contingentListingType = ContingentListingType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each rewind puts the reader back at the start of this object, because the previous pass
      // left it at the end. Dropping one would leave the next fragment adapter with no fields to
      // read.
      reader.rewind()
      val mediaFragment = MediaFragmentImpl_ResponseAdapter.MediaFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val virtualTourFragment = `VirtualTourFragmentImpl_ResponseAdapter$VirtualTourFragment`.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val floorPlanFragment = FloorPlanFragmentImpl_ResponseAdapter.FloorPlanFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val imxFragment = ImxFragmentImpl_ResponseAdapter.ImxFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val statusFragment = StatusFragmentImpl_ResponseAdapter.StatusFragment.fromJson(reader, customScalarAdapters)
      // Only __typename is forced with !!, so this throws if it was absent, while the six other
      // scalars may be null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpMediaStreamModuleFragment(
        __typename = __typename!!,
        zpid = zpid,
        streetAddress = streetAddress,
        latitude = latitude,
        longitude = longitude,
        streetViewImageUrl = streetViewImageUrl,
        contingentListingType = contingentListingType,
        mediaFragment = mediaFragment,
        virtualTourFragment = virtualTourFragment,
        floorPlanFragment = floorPlanFragment,
        imxFragment = imxFragment,
        statusFragment = statusFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpMediaStreamModuleFragment) {
      // Names and values go straight into an object the caller has opened, because this method
      // neither begins nor ends one.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("streetViewImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetViewImageUrl)
      writer.name("contingentListingType")
      // Uses the same nullable() wrapper as reading, so a null contingentListingType is written as
      // JSON null.
      ContingentListingType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.contingentListingType)
      // The nested adapters follow in the same order as in fromJson, and each adds its own fields
      // to this object.
      MediaFragmentImpl_ResponseAdapter.MediaFragment.toJson(writer, customScalarAdapters, value.mediaFragment)
      `VirtualTourFragmentImpl_ResponseAdapter$VirtualTourFragment`.toJson(writer, customScalarAdapters, value.virtualTourFragment)
      FloorPlanFragmentImpl_ResponseAdapter.FloorPlanFragment.toJson(writer, customScalarAdapters, value.floorPlanFragment)
      ImxFragmentImpl_ResponseAdapter.ImxFragment.toJson(writer, customScalarAdapters, value.imxFragment)
      StatusFragmentImpl_ResponseAdapter.StatusFragment.toJson(writer, customScalarAdapters, value.statusFragment)
    }
  }
}
