/*
 * Turns one JSON object into an HdpFactsAndFeaturesModuleFragment and back again. fromJson reads
 * __typename first. It then rewinds the reader before each of six nested group adapters, so that
 * every group parses its own fields from the start of the same object. toJson does the reverse: it
 * writes __typename, and each group adapter then adds its fields to the object that the caller has
 * already opened.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object HdpFactsAndFeaturesModuleFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object HdpFactsAndFeaturesModuleFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpFactsAndFeaturesModuleFragment> {
    /**
     * Only __typename is matched here, and its position in this list is the case number checked in
     * fromJson. The group fields are left to the nested adapters.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpFactsAndFeaturesModuleFragment {
      var __typename: String? = null
      // The loop keeps reading while selectName reports index 0, and any other result ends it.
      // Fields beyond that point are read by the nested adapters after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding puts the reader back at the start of this object. Without it, the first group
      // adapter would begin where the __typename scan stopped and could miss its fields.
      reader.rewind()
      val ffFinancialAndListingDetailsGroupFragment =
          FfFinancialAndListingDetailsGroupFragmentImpl_ResponseAdapter.FfFinancialAndListingDetailsGroupFragment.fromJson(reader, customScalarAdapters)
      // Each later rewind is needed for the same reason, because the previous group adapter leaves
      // the reader partway through or at the end of the object.
      reader.rewind()
      val ffInteriorGroupFragment =
          FfInteriorGroupFragmentImpl_ResponseAdapter.FfInteriorGroupFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val ffPropertyGroupFragment = FfPropertyGroupFragmentImpl_ResponseAdapter.FfPropertyGroupFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val ffConstructionGroupFragment =
          FfConstructionGroupFragmentImpl_ResponseAdapter.FfConstructionGroupFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val ffUtilitiesAndGreenEnergyGroupFragment =
          FfUtilitiesAndGreenEnergyGroupFragmentImpl_ResponseAdapter.FfUtilitiesAndGreenEnergyGroupFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val ffCommunityAndHoaGroupFragment =
          FfCommunityAndHoaGroupFragmentImpl_ResponseAdapter.FfCommunityAndHoaGroupFragment.fromJson(reader, customScalarAdapters)
      // If the object had no __typename field, __typename!! throws NullPointerException, so a
      // missing type name fails the whole parse. The six groups are passed through as their
      // adapters returned them.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpFactsAndFeaturesModuleFragment(
        __typename = __typename!!,
        ffFinancialAndListingDetailsGroupFragment = ffFinancialAndListingDetailsGroupFragment,
        ffInteriorGroupFragment = ffInteriorGroupFragment,
        ffPropertyGroupFragment = ffPropertyGroupFragment,
        ffConstructionGroupFragment = ffConstructionGroupFragment,
        ffUtilitiesAndGreenEnergyGroupFragment = ffUtilitiesAndGreenEnergyGroupFragment,
        ffCommunityAndHoaGroupFragment = ffCommunityAndHoaGroupFragment
      )
    }

    /**
     * No beginObject or endObject call is made here, so this must be called with an object already
     * open on the writer.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpFactsAndFeaturesModuleFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The six groups are written in the same order in which fromJson reads them, and each one
      // appends its own fields to the open object.
      FfFinancialAndListingDetailsGroupFragmentImpl_ResponseAdapter.FfFinancialAndListingDetailsGroupFragment.toJson(writer, customScalarAdapters, value.ffFinancialAndListingDetailsGroupFragment)
      FfInteriorGroupFragmentImpl_ResponseAdapter.FfInteriorGroupFragment.toJson(writer, customScalarAdapters, value.ffInteriorGroupFragment)
      FfPropertyGroupFragmentImpl_ResponseAdapter.FfPropertyGroupFragment.toJson(writer, customScalarAdapters, value.ffPropertyGroupFragment)
      FfConstructionGroupFragmentImpl_ResponseAdapter.FfConstructionGroupFragment.toJson(writer, customScalarAdapters, value.ffConstructionGroupFragment)
      FfUtilitiesAndGreenEnergyGroupFragmentImpl_ResponseAdapter.FfUtilitiesAndGreenEnergyGroupFragment.toJson(writer, customScalarAdapters, value.ffUtilitiesAndGreenEnergyGroupFragment)
      FfCommunityAndHoaGroupFragmentImpl_ResponseAdapter.FfCommunityAndHoaGroupFragment.toJson(writer, customScalarAdapters, value.ffCommunityAndHoaGroupFragment)
    }
  }
}
