/*
 * Converts BathroomFragment to and from response JSON. The outer adapter reads or writes the lone
 * resoFacts key and hands the nested object to the ResoFacts adapter. That adapter carries one
 * Double field and five Int counts, all nullable. Neither fromJson opens or closes an object
 * itself, so each must be called with the reader already inside one.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object BathroomFragmentImpl_ResponseAdapter {
  object BathroomFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BathroomFragment> {
    val RESPONSE_NAMES: List<String> = listOf("resoFacts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BathroomFragment {
      var _resoFacts: BathroomFragment.ResoFacts? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null resoFacts in the JSON produces null without entering ResoFacts.fromJson; a
          // present object is opened and closed by obj() around that call.
          0 -> _resoFacts = ResoFacts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BathroomFragment(
        resoFacts = _resoFacts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BathroomFragment,
    ) {
      writer.name("resoFacts")
      // Mirrors the read side: a null resoFacts is written as JSON null, and otherwise obj() wraps
      // the ResoFacts fields in a nested object.
      ResoFacts.obj().nullable().toJson(writer, customScalarAdapters, value.resoFacts)
    }
  }

  object ResoFacts : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BathroomFragment.ResoFacts> {
    /**
     * The when-branches in fromJson depend on this order: index 0 is the only Double field, and
     * indices 1 to 5 are Ints.
     */
    val RESPONSE_NAMES: List<String> = listOf("bathroomsFloat", "bathroomsFull", "bathroomsThreeQuarter", "bathroomsHalf", "bathroomsOneQuarter", "bathroomsPartial")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BathroomFragment.ResoFacts {
      var _bathroomsFloat: Double? = null
      var _bathroomsFull: Int? = null
      var _bathroomsThreeQuarter: Int? = null
      var _bathroomsHalf: Int? = null
      var _bathroomsOneQuarter: Int? = null
      var _bathroomsPartial: Int? = null

      // Names that are never matched leave their field null, and a repeated name keeps its last
      // value. Example: {"bathroomsFloat":2.5,"bathroomsFull":2,"bathroomsHalf":1} sets indices 0,
      // 1 and 3 and leaves bathroomsThreeQuarter, bathroomsOneQuarter and bathroomsPartial null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read as a Double, so a fractional value such as 2.5 keeps its fraction.
          0 -> _bathroomsFloat = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bathroomsFull = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _bathroomsThreeQuarter = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _bathroomsHalf = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _bathroomsOneQuarter = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _bathroomsPartial = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BathroomFragment.ResoFacts(
        bathroomsFloat = _bathroomsFloat,
        bathroomsFull = _bathroomsFull,
        bathroomsThreeQuarter = _bathroomsThreeQuarter,
        bathroomsHalf = _bathroomsHalf,
        bathroomsOneQuarter = _bathroomsOneQuarter,
        bathroomsPartial = _bathroomsPartial
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BathroomFragment.ResoFacts,
    ) {
      // Writes all six names in RESPONSE_NAMES order, null values included, so reading the output
      // back through fromJson restores the same fields.
      writer.name("bathroomsFloat")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathroomsFloat)
      writer.name("bathroomsFull")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsFull)
      writer.name("bathroomsThreeQuarter")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsThreeQuarter)
      writer.name("bathroomsHalf")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsHalf)
      writer.name("bathroomsOneQuarter")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsOneQuarter)
      writer.name("bathroomsPartial")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsPartial)
    }
  }
}
