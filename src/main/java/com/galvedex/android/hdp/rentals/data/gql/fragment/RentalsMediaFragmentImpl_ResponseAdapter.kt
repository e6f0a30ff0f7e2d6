/*
 * Converts the rentals media fragment, which pairs a required __typename and an optional
 * streetViewImageUrl with three sub-fragments that read the same JSON object. Parsing reads the
 * two own keys, then rewinds before each of the media, virtual tour and imx adapters so each
 * starts from the object's first key. Writing emits the own keys first, then each sub-fragment's
 * keys, in the same order.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.`VirtualTourFragmentImpl_ResponseAdapter$VirtualTourFragment`

object RentalsMediaFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object RentalsMediaFragment : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsMediaFragment> {
    /**
     * Index 0 is __typename and index 1 is streetViewImageUrl, matching the when branches in
     * fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "streetViewImageUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsMediaFragment {
      var __typename: String? = null
      var streetViewImageUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null and a missing key both leave streetViewImageUrl null, while __typename
          // goes through the non-null StringAdapter.
          1 -> streetViewImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each rewind is needed because the loop above, and each sub-fragment adapter, leaves the
      // reader past the keys it consumed.
      reader.rewind()
      val mediaFragment = MediaFragmentImpl_ResponseAdapter.MediaFragment.fromJson(reader,
          customScalarAdapters)
      reader.rewind()
      val virtualTourFragment =
          `VirtualTourFragmentImpl_ResponseAdapter$VirtualTourFragment`.fromJson(reader,
          customScalarAdapters)
      reader.rewind()
      val imxFragment = ImxFragmentImpl_ResponseAdapter.ImxFragment.fromJson(reader,
          customScalarAdapters)
      // The !! on __typename throws if the JSON had no __typename key, since the variable then
      // stays null.
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsMediaFragment(
        __typename = __typename!!,
        streetViewImageUrl = streetViewImageUrl,
        mediaFragment = mediaFragment,
        virtualTourFragment = virtualTourFragment,
        imxFragment = imxFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsMediaFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("streetViewImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetViewImageUrl)

      // Written after the two own keys into the same open object, so the output holds every key
      // the sub-fragments carry.
      MediaFragmentImpl_ResponseAdapter.MediaFragment.toJson(writer, customScalarAdapters,
          value.mediaFragment)
      `VirtualTourFragmentImpl_ResponseAdapter$VirtualTourFragment`.toJson(writer,
          customScalarAdapters, value.virtualTourFragment)
      ImxFragmentImpl_ResponseAdapter.ImxFragment.toJson(writer, customScalarAdapters,
          value.imxFragment)
    }
  }
}
