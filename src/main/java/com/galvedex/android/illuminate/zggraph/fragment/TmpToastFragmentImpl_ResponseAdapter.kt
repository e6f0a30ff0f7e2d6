/*
 * Maps the toast fragment to and from JSON. The outer adapter reads a typename string, an
 * appearance enum through its own adapter, a nested body object through Body.obj(), and an integer
 * duration. Each fromJson gathers keys as selectName reports them, in whatever order they arrive,
 * then builds the model. All four outer fields and the body's text are required. toJson emits the
 * keys in the same order as RESPONSE_NAMES.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.TourViewToastAppearance
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewToastAppearance_ResponseAdapter

public object TmpToastFragmentImpl_ResponseAdapter {
  public object TmpToastFragment :
      Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpToastFragment> {
    /**
     * The index of each name is what selectName returns; for example, "body" gives 2, which is
     * read through Body.obj().
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "appearance",
      "body",
      "duration"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.illuminate.zggraph.fragment.TmpToastFragment {
      var __typename: String? = null
      var appearance: TourViewToastAppearance? = null
      var body: com.galvedex.android.illuminate.zggraph.fragment.TmpToastFragment.Body? = null
      var duration: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> appearance =
              TourViewToastAppearance_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj() consumes the braces of the nested JSON object around Body.fromJson, so Body sees
          // only its own keys.
          2 -> body = Body.obj().fromJson(reader,
              customScalarAdapters)
          3 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is non-null in the model, so a response lacking any of the four keys throws a
      // NullPointerException here instead of yielding a partial toast.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpToastFragment(
        __typename = __typename!!,
        appearance = appearance!!,
        body = body!!,
        duration = duration!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.illuminate.zggraph.fragment.TmpToastFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("appearance")
      TourViewToastAppearance_ResponseAdapter.toJson(writer, customScalarAdapters, value.appearance)

      writer.name("body")
      // Body.obj() wraps the single text field in its own braces, mirroring how it was read.
      Body.obj().toJson(writer, customScalarAdapters, value.body)

      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
  }

  public object Body :
      Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpToastFragment.Body> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "text"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.illuminate.zggraph.fragment.TmpToastFragment.Body {
      var text: String? = null

      // Only "text" is known here. Once selectName returns anything other than 0 the loop stops,
      // and a missing text makes !! throw below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpToastFragment.Body(
        text = text!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.illuminate.zggraph.fragment.TmpToastFragment.Body,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
