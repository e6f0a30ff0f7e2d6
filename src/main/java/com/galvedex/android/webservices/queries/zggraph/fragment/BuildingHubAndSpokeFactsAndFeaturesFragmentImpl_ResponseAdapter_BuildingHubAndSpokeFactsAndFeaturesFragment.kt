/*
 * Converts the whole BuildingHubAndSpokeFactsAndFeaturesFragment between JSON and the model. It
 * reads communitySubType through its type adapter and hands the buildingAttributes and
 * structuredAmenities objects to their own adapters, which in turn reach the policy, amenity group
 * and pet policy adapters. Data flows down that tree on read and back up on write, with each level
 * delegating nested objects through obj() so that braces are opened and closed one level out. This
 * adapter likewise expects the reader and writer to be already inside the fragment's object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.BuildingAttributes
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.StructuredAmenities
import com.galvedex.android.webservices.queries.zggraph.type.CommunitySubType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CommunitySubType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$BuildingHubAndSpokeFactsAndFeaturesFragment` :
  Adapter<BuildingHubAndSpokeFactsAndFeaturesFragment> {
  /**
   * Index order sets the branch numbers below, and all three fields are optional.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "communitySubType",
    "buildingAttributes",
    "structuredAmenities"
  )

  /**
   * An empty object, or one whose three keys all carry null, yields a fragment with all three
   * fields null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuildingHubAndSpokeFactsAndFeaturesFragment {
    var _communitySubType: CommunitySubType? = null
    var _buildingAttributes: BuildingAttributes? = null
    var _structuredAmenities: StructuredAmenities? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _communitySubType = CommunitySubType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        // A nested object is parsed completely, including all of its own nested lists, before the
        // loop asks for the next key.
        1 -> _buildingAttributes =
            `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$BuildingAttributes`.obj().nullable()
                .fromJson(reader, customScalarAdapters)
        2 -> _structuredAmenities =
            `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$StructuredAmenities`.obj().nullable()
                .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BuildingHubAndSpokeFactsAndFeaturesFragment(
      communitySubType = _communitySubType,
      buildingAttributes = _buildingAttributes,
      structuredAmenities = _structuredAmenities
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BuildingHubAndSpokeFactsAndFeaturesFragment
  ) {
    // All three keys are written even when their values are null.
    writer.name("communitySubType")
    CommunitySubType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.communitySubType)

    writer.name("buildingAttributes")
    `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$BuildingAttributes`.obj().nullable()
        .toJson(writer, customScalarAdapters, value.buildingAttributes)

    writer.name("structuredAmenities")
    `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$StructuredAmenities`.obj().nullable()
        .toJson(writer, customScalarAdapters, value.structuredAmenities)
  }
}
