/*
 * Converts a finance upsell module response object to and from JSON. FinanceUpsellModuleFragment
 * handles header, subheader, imageUrl and the optional upsellButtonV2. UpsellButtonV2 reads its
 * __typename, rewinds, and decodes the same object again with the standard module button fragment
 * adapter. Only header is required; all other fields may be absent or null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object FinanceUpsellModuleFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object FinanceUpsellModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FinanceUpsellModuleFragment> {
    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * below depend on this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "header",
      "subheader",
      "imageUrl",
      "upsellButtonV2"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FinanceUpsellModuleFragment {
      var header: String? = null
      var subheader: String? = null
      var imageUrl: String? = null
      var upsellButtonV2: com.galvedex.android.webservices.queries.zggraph.fragment.FinanceUpsellModuleFragment.UpsellButtonV2? = null

      // Reads name by name until selectName returns a value that matches no branch. Unlisted
      // fields never set a variable, and a repeated name keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subheader = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The outer NullableAdapter lets a JSON null become a null button, while obj(true) gives
          // UpsellButtonV2 a buffered, rewindable reader for a non-null object.
          3 -> upsellButtonV2 = NullableAdapter(UpsellButtonV2.obj(true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only header is forced with !!, so a response without it throws a NullPointerException. A
      // missing button, subheader or image URL just stays null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FinanceUpsellModuleFragment(
        header = header!!,
        subheader = subheader,
        imageUrl = imageUrl,
        upsellButtonV2 = upsellButtonV2
      )
    }

    /**
     * Emits the four fields in fixed order inside an object that the caller has already opened. A
     * null button is written through NullableAdapter instead of being skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FinanceUpsellModuleFragment) {
      writer.name("header")
      StringAdapter.toJson(writer, customScalarAdapters, value.header)

      writer.name("subheader")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subheader)

      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("upsellButtonV2")
      NullableAdapter(UpsellButtonV2.obj(true)).toJson(writer, customScalarAdapters, value.upsellButtonV2)
    }
  }

  @StabilityInferred(parameters = 0)
  object UpsellButtonV2 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FinanceUpsellModuleFragment.UpsellButtonV2> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Makes two passes over one object: first only __typename is picked out, then after rewind the
     * button fragment adapter reads every field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FinanceUpsellModuleFragment.UpsellButtonV2 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()

      // Depends on the rewind above; without it, the fragment adapter would start after the fields
      // already consumed.
      val rawStandardModuleButtonFragment = StandardModuleButtonFragmentImpl_ResponseAdapter.StandardModuleButtonFragment.fromJson(
        reader, customScalarAdapters
      )

      return com.galvedex.android.webservices.queries.zggraph.fragment.FinanceUpsellModuleFragment.UpsellButtonV2(
        __typename = __typename!!,
        standardModuleButtonFragment = rawStandardModuleButtonFragment
      )
    }

    /**
     * Writes __typename followed by the fragment's own fields in the same flat object, which is
     * the shape that fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FinanceUpsellModuleFragment.UpsellButtonV2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      StandardModuleButtonFragmentImpl_ResponseAdapter.StandardModuleButtonFragment.toJson(writer, customScalarAdapters, value.standardModuleButtonFragment)
    }
  }
}
