/*
 * Converts StageHighlightedProgressLabelFragment to and from JSON for the Apollo runtime. fromJson
 * accepts the field names in any order and passes each one to its enum or string adapter before
 * building the fragment. toJson writes the same two fields back through the same adapters, state
 * first.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ProgressStateEnum
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ProgressStateEnum_ResponseAdapter

@StabilityInferred(parameters = 0)
object StageHighlightedProgressLabelFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object StageHighlightedProgressLabelFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StageHighlightedProgressLabelFragment> {
    /**
     * The order matters because selectName returns a position in this list, and the when branches
     * in fromJson use 0 for state and 1 for title.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "state",
      "title",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.StageHighlightedProgressLabelFragment {
      var state: ProgressStateEnum? = null
      var title: String? = null
      // Loops until selectName returns no listed index; if a field is repeated in the input, its
      // last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> state = ProgressStateEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so if either was absent, !! throws NullPointerException rather
      // than building a partial fragment.
      return com.galvedex.android.webservices.queries.zggraph.fragment.StageHighlightedProgressLabelFragment(
        state = state!!,
        title = title!!
      )
    }

    /**
     * Writes only names and values, so the caller must already have opened the enclosing JSON
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.StageHighlightedProgressLabelFragment
    ) {
      writer.name("state")
      ProgressStateEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
