/*
 * Converts the HomeLoansUpsellModuleFragment response object between JSON and its Kotlin model.
 * The outer adapter matches header, subheader, imageUrl and upsellButtonV2 by name and passes the
 * button to the UpsellButtonV2 adapter below. That adapter reads __typename, rewinds the reader,
 * and hands the same object to StandardModuleButtonFragmentImpl_ResponseAdapter, so one JSON
 * object supplies both the typename and the button fragment.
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

object HomeLoansUpsellModuleFragmentImpl_ResponseAdapter {
  object HomeLoansUpsellModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansUpsellModuleFragment> {
    /**
     * Positions here drive the when branches in fromJson (header 0, subheader 1, imageUrl 2,
     * upsellButtonV2 3); reordering this list without renumbering would send values to the wrong
     * fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "header",
      "subheader",
      "imageUrl",
      "upsellButtonV2"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansUpsellModuleFragment {
      var header: String? = null
      var subheader: String? = null
      var imageUrl: String? = null
      var upsellButtonV2: com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansUpsellModuleFragment.UpsellButtonV2? = null
      // Keys can arrive in any order, e.g. imageUrl first yields 2 before 0, and any result other
      // than 0 to 3 stops the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subheader = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The button may be JSON null, which nullable() passes through as null; a present object
          // is buffered by obj(true) so the nested adapter can rewind it.
          3 -> upsellButtonV2 =
              UpsellButtonV2.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // header is the only required field, so a response lacking it makes !! throw a
      // NullPointerException; subheader, imageUrl and upsellButtonV2 default to null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansUpsellModuleFragment(
        header = header!!,
        subheader = subheader,
        imageUrl = imageUrl,
        upsellButtonV2 = upsellButtonV2
      )
    }

    /**
     * Writes the four keys in fixed order but not the surrounding braces, which the obj() wrapper
     * adds when this adapter is used nested.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansUpsellModuleFragment
    ) {
      writer.name("header")
      StringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("subheader")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subheader)

      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("upsellButtonV2")
      UpsellButtonV2.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.upsellButtonV2)
    }
  }

  object UpsellButtonV2 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansUpsellModuleFragment.UpsellButtonV2> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads __typename first; the remaining button fields are read afterwards by the fragment
     * adapter from the same object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansUpsellModuleFragment.UpsellButtonV2 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Resets the reader to the start of this object; skipping it would leave the fragment
      // adapter reading from wherever the loop ended.
      reader.rewind()
      val standardModuleButtonFragment =
          StandardModuleButtonFragmentImpl_ResponseAdapter.StandardModuleButtonFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansUpsellModuleFragment.UpsellButtonV2(
        __typename = __typename!!,
        standardModuleButtonFragment = standardModuleButtonFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansUpsellModuleFragment.UpsellButtonV2
    ) {
      // After __typename, the fragment adapter writes its own fields into this object, so
      // serialized output stays flat and matches the shape fromJson reads back.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      StandardModuleButtonFragmentImpl_ResponseAdapter.StandardModuleButtonFragment.toJson(writer,
          customScalarAdapters, value.standardModuleButtonFragment)
    }
  }
}
