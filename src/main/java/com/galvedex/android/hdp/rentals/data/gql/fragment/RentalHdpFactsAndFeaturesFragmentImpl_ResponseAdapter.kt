/*
 * Reads and writes the rental facts-and-features fragment, which is a __typename string plus five
 * sub-fragments that all take their fields from one shared JSON object. fromJson first scans that
 * object for __typename. It then rewinds the reader before handing it to each sub-fragment adapter
 * in turn, so every adapter sees the whole object from its first key. toJson writes the type name
 * and then lets each sub-fragment adapter write its own keys into the same open object.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.fragment.FfConstructionGroupFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.FfUtilitiesAndGreenEnergyGroupFragmentImpl_ResponseAdapter

object RentalHdpFactsAndFeaturesFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object RentalHdpFactsAndFeaturesFragment :
      Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpFactsAndFeaturesFragment> {
    /**
     * Only __typename is matched here; the object's other keys are left to the sub-fragment
     * adapters below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpFactsAndFeaturesFragment {
      var __typename: String? = null
      // The loop runs until selectName reports no further matching key, leaving the reader past
      // the keys it has consumed.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the next adapter would start where the previous loop stopped and miss
      // keys it needs. The same holds before each of the five adapters.
      reader.rewind()
      val ffInteriorGroupFragment =
          FfInteriorGroupFragmentImpl_ResponseAdapter.FfInteriorGroupFragment.fromJson(reader,
          customScalarAdapters)
      reader.rewind()
      val ffPropertyGroupFragment =
          FfPropertyGroupFragmentImpl_ResponseAdapter.FfPropertyGroupFragment.fromJson(reader,
          customScalarAdapters)
      reader.rewind()
      val ffConstructionGroupFragment =
          FfConstructionGroupFragmentImpl_ResponseAdapter.FfConstructionGroupFragment.fromJson(reader,
          customScalarAdapters)
      reader.rewind()
      val ffUtilitiesAndGreenEnergyGroupFragment =
          FfUtilitiesAndGreenEnergyGroupFragmentImpl_ResponseAdapter.FfUtilitiesAndGreenEnergyGroupFragment.fromJson(reader,
          customScalarAdapters)
      reader.rewind()
      // Each sub-fragment is parsed in full and kept as its own value, so one JSON key can feed
      // more than one of them.
      val rentalsFfCommunityFragment =
          RentalsFfCommunityFragmentImpl_ResponseAdapter.RentalsFfCommunityFragment.fromJson(reader,
          customScalarAdapters)
      // __typename must be present: a missing key leaves it null, and the !! then throws a
      // NullPointerException while the result is built.
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpFactsAndFeaturesFragment(
        __typename = __typename!!,
        ffInteriorGroupFragment = ffInteriorGroupFragment,
        ffPropertyGroupFragment = ffPropertyGroupFragment,
        ffConstructionGroupFragment = ffConstructionGroupFragment,
        ffUtilitiesAndGreenEnergyGroupFragment = ffUtilitiesAndGreenEnergyGroupFragment,
        rentalsFfCommunityFragment = rentalsFfCommunityFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpFactsAndFeaturesFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // These calls add their keys to the same object as __typename without opening a nested
      // object, so the order here sets the key order in the output.
      FfInteriorGroupFragmentImpl_ResponseAdapter.FfInteriorGroupFragment.toJson(writer,
          customScalarAdapters, value.ffInteriorGroupFragment)
      FfPropertyGroupFragmentImpl_ResponseAdapter.FfPropertyGroupFragment.toJson(writer,
          customScalarAdapters, value.ffPropertyGroupFragment)
      FfConstructionGroupFragmentImpl_ResponseAdapter.FfConstructionGroupFragment.toJson(writer,
          customScalarAdapters, value.ffConstructionGroupFragment)
      FfUtilitiesAndGreenEnergyGroupFragmentImpl_ResponseAdapter.FfUtilitiesAndGreenEnergyGroupFragment.toJson(writer,
          customScalarAdapters, value.ffUtilitiesAndGreenEnergyGroupFragment)
      RentalsFfCommunityFragmentImpl_ResponseAdapter.RentalsFfCommunityFragment.toJson(writer,
          customScalarAdapters, value.rentalsFfCommunityFragment)
    }
  }
}
