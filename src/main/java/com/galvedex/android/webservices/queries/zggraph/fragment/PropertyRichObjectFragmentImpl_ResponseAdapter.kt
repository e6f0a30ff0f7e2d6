/*
 * Converts PropertyRichObjectFragment between JSON and Kotlin using three cooperating adapters.
 * The top-level adapter reads type and version as optional values, reads state through the State
 * adapter, and reads fallback through the Fallback adapter. Fallback is wrapped in obj(true)
 * because its adapter rewinds to parse a spread FallbackRichObjectsFragment from the same object.
 * In the top-level adapter, state and fallback are required, while inside State the zpid may be
 * null. Each toJson writes its names in list order without braces, leaving those to the wrappers
 * or the caller.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.RichObjectType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.RichObjectType_ResponseAdapter


object PropertyRichObjectFragmentImpl_ResponseAdapter {
  /**
   * Top-level adapter; it hands the nested state and fallback objects to the State and Fallback
   * adapters below.
   */
  object PropertyRichObjectFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyRichObjectFragment> {
    /**
     * The order of this list gives the indexes 0 to 3 that the when branches below use.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "version", "state", "fallback")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PropertyRichObjectFragment {
      var _type: RichObjectType? = null
      var _version: Int? = null
      var _state: PropertyRichObjectFragment.State? = null
      var _fallback: PropertyRichObjectFragment.Fallback? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() around the enum adapter lets a JSON null type become a null RichObjectType.
          0 -> _type = RichObjectType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _version = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // State is read unbuffered with obj(), because its adapter never rewinds.
          2 -> _state = State.obj().fromJson(reader, customScalarAdapters)
          // Buffering is required here, because Fallback.fromJson calls reader.rewind to read the
          // same object again for its fragment.
          3 -> _fallback = Fallback.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"type":null,"version":2,"state":{"zpid":null},"fallback":{...}} yields type
      // null, version 2 and a State whose zpid is null. Leaving out state or fallback throws here.
      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyRichObjectFragment(
        type = _type,
        version = _version,
        state = _state!!,
        fallback = _fallback!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyRichObjectFragment,
    ) {
      writer.name("type")
      // The nullable wrappers mean a null type or version is written as a JSON null.
      RichObjectType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("version")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.version)
      writer.name("state")
      State.obj().toJson(writer, customScalarAdapters, value.state)
      writer.name("fallback")
      // Uses the same obj(true) wrapper as fromJson, so the fallback is written as a braced
      // object.
      Fallback.obj(true).toJson(writer, customScalarAdapters, value.fallback)
    }
  }

  /**
   * Adapter for the fallback object, which is __typename plus a spread
   * FallbackRichObjectsFragment.
   */
  object Fallback : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyRichObjectFragment.Fallback> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PropertyRichObjectFragment.Fallback {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the buffered fallback object, so the fragment adapter reads it
      // whole, not just the part after __typename.
      reader.rewind()
      val _fallbackRichObjectsFragment = FallbackRichObjectsFragmentImpl_ResponseAdapter.FallbackRichObjectsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyRichObjectFragment.Fallback(
        __typename = ___typename!!,
        fallbackRichObjectsFragment = _fallbackRichObjectsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyRichObjectFragment.Fallback,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Written without a field name, so the fragment's fields sit beside __typename in the
      // fallback object.
      FallbackRichObjectsFragmentImpl_ResponseAdapter.FallbackRichObjectsFragment.toJson(writer, customScalarAdapters, value.fallbackRichObjectsFragment)
    }
  }

  /**
   * Adapter for the state object, which holds one optional property id.
   */
  object State : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyRichObjectFragment.State> {
    val RESPONSE_NAMES: List<String> = listOf("zpid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PropertyRichObjectFragment.State {
      var _zpid: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter takes a JSON null, and a missing zpid also leaves the value null.
          0 -> _zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty state object {} is accepted and yields zpid null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyRichObjectFragment.State(
        zpid = _zpid
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyRichObjectFragment.State,
    ) {
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
    }
  }
}
