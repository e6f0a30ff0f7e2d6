/*
 * Converts the query's JSON response to and from `Data` and `Showcase`. `Data` reads the
 * `showcase` key and passes its value to the `Showcase` adapter. That adapter reads `__typename`,
 * rewinds the same object, and lets the fragment adapter read it again from the start. Writing
 * mirrors this order: the `__typename` key first, then the fragment's fields into the same object.
 * In each read loop, any result from `selectName` other than a listed index ends the loop.
 */
package com.galvedex.android.agentprofilesheet.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.agentprofilesheet.zggraph.ShowcaseHDPAgentProfileSheetQuery
import com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragmentImpl_ResponseAdapter

public object ShowcaseHDPAgentProfileSheetQuery_ResponseAdapter {
  public object Data : Adapter<ShowcaseHDPAgentProfileSheetQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("showcase")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseHDPAgentProfileSheetQuery.Data {
      // This stays null if no `showcase` key is read, and `Data` is then built with a null
      // `showcase`.
      var _showcase: ShowcaseHDPAgentProfileSheetQuery.Showcase? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `obj(true)` buffers the object so the rewind in `Showcase.fromJson` can reread it.
          // `nullable()` turns a JSON null into null.
          0 -> _showcase = Showcase.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShowcaseHDPAgentProfileSheetQuery.Data(
        showcase = _showcase
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShowcaseHDPAgentProfileSheetQuery.Data,
    ) {
      // Only the key and the value are written here; the braces around them come from the `obj()`
      // wrapper.
      writer.name("showcase")
      Showcase.obj(true).nullable().toJson(writer, customScalarAdapters, value.showcase)
    }
  }

  public object Showcase : Adapter<ShowcaseHDPAgentProfileSheetQuery.Showcase> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseHDPAgentProfileSheetQuery.Showcase {
      // This stays null until the `__typename` key is matched; the `!!` below turns a missing key
      // into an exception.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object again, so start it over.
      reader.rewind()
      // The fragment adapter reads its own fields from the rewound reader, so each key in the
      // object is visited twice.
      val agentProfileSheetFragment = AgentProfileSheetFragmentImpl_ResponseAdapter.AgentProfileSheetFragment.fromJson(reader, customScalarAdapters)

      return ShowcaseHDPAgentProfileSheetQuery.Showcase(
        __typename = __typename!!,
        agentProfileSheetFragment = agentProfileSheetFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShowcaseHDPAgentProfileSheetQuery.Showcase,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields with no key of its own, so the output stays as flat
      // as the response it came from.
      AgentProfileSheetFragmentImpl_ResponseAdapter.AgentProfileSheetFragment.toJson(writer, customScalarAdapters,
          value.agentProfileSheetFragment)
    }
  }
}
