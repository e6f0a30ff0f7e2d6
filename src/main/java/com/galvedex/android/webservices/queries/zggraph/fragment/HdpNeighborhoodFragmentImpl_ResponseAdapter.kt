/*
 * Decodes and encodes HdpNeighborhoodFragment, whose own fields are __typename, zipcode and
 * parentRegion and which also carries four spread fragment values. fromJson scans for its own
 * three names and then hands the same reader to the fragment adapters one after another, in the
 * order HdpNearbySchoolsFragment, HdpGettingAroundFragment, HdpLocalExpertsFragment,
 * HdpLocalLegalProtectionsFragment. toJson writes the own fields first and then lets each fragment
 * adapter append its fields to the same open object, in the same order. ParentRegion handles the
 * one nested object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalExpertsFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragmentImpl_ResponseAdapter

/**
 * Reads and writes HdpNeighborhoodFragment as the server sends it: each nested object by its own adapter below,
 * spread fragments from the same JSON object after a rewind.
 */
object HdpNeighborhoodFragmentImpl_ResponseAdapter {
  object HdpNeighborhoodFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment> {
    /**
     * Positions in this list are the when-branch indexes in fromJson, so a name added or moved
     * here needs its branch changed to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "zipcode", "parentRegion")

    /**
     * Precondition: the reader must support rewind, since each of the four spread fragments
     * re-reads this object from its start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment {
      var ___typename: String? = null
      var _zipcode: String? = null
      var _parentRegion: com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment.ParentRegion? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested object around ParentRegion's reading, and nullable()
          // turns a JSON null into a null parentRegion.
          2 -> _parentRegion = ParentRegion.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The scan above has moved the reader through the object, so rewind returns it to the
      // object's start and the next fragment adapter can see every field, not only the ones this
      // loop looked for.
      reader.rewind()
      val _hdpNearbySchoolsFragment = HdpNearbySchoolsFragmentImpl_ResponseAdapter.HdpNearbySchoolsFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _hdpGettingAroundFragment = HdpGettingAroundFragmentImpl_ResponseAdapter.HdpGettingAroundFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _hdpLocalExpertsFragment = HdpLocalExpertsFragmentImpl_ResponseAdapter.HdpLocalExpertsFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _hdpLocalLegalProtectionsFragment = HdpLocalLegalProtectionsFragmentImpl_ResponseAdapter.HdpLocalLegalProtectionsFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws a NullPointerException if the object had no __typename, while zipcode
      // and parentRegion may stay null; the fragment values come straight from their adapters'
      // non-null results.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment(
        __typename = ___typename!!,
        zipcode = _zipcode,
        parentRegion = _parentRegion,
        hdpNearbySchoolsFragment = _hdpNearbySchoolsFragment,
        hdpGettingAroundFragment = _hdpGettingAroundFragment,
        hdpLocalExpertsFragment = _hdpLocalExpertsFragment,
        hdpLocalLegalProtectionsFragment = _hdpLocalLegalProtectionsFragment
      )
    }

    /**
     * Writes only name/value pairs with no object start or end, so the caller must already have
     * begun an object; the order is __typename, zipcode, parentRegion, then each fragment's
     * fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
      writer.name("parentRegion")
      ParentRegion.obj().nullable().toJson(writer, customScalarAdapters, value.parentRegion)
      // Fragment adapters add their fields straight into the current object with no key of their
      // own, mirroring how fromJson read them from that object.
      HdpNearbySchoolsFragmentImpl_ResponseAdapter.HdpNearbySchoolsFragment.toJson(writer, customScalarAdapters, value.hdpNearbySchoolsFragment)
      HdpGettingAroundFragmentImpl_ResponseAdapter.HdpGettingAroundFragment.toJson(writer, customScalarAdapters, value.hdpGettingAroundFragment)
      HdpLocalExpertsFragmentImpl_ResponseAdapter.HdpLocalExpertsFragment.toJson(writer, customScalarAdapters, value.hdpLocalExpertsFragment)
      HdpLocalLegalProtectionsFragmentImpl_ResponseAdapter.HdpLocalLegalProtectionsFragment.toJson(writer, customScalarAdapters, value.hdpLocalLegalProtectionsFragment)
    }
  }

  /**
   * Adapter for the nested parentRegion object, which holds only a nullable name; it is reached
   * through obj(), which supplies the surrounding object start and end.
   */
  object ParentRegion : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment.ParentRegion> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment.ParentRegion {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"name": null} and {} both give ParentRegion(name = null).
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment.ParentRegion(
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment.ParentRegion,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
