/*
 * Converts the divider module fragment between JSON and its model: fromJson reads the single
 * "type" field through the FinanceDividerType adapter and builds the model, and toJson writes that
 * field back under the same name.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.FinanceDividerType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.FinanceDividerType_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
)
object HomeLoansDividerModuleFragmentImpl_ResponseAdapter {
  object HomeLoansDividerModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansDividerModuleFragment> {
    /**
     * selectName returns positions in this list, and position 0 is the branch below that reads
     * "type".
     */
    private val RESPONSE_NAMES: List<String> = listOf(
    "type"
    )

    /**
     * No beginObject or endObject call appears here, so the caller must already be inside the
     * object and close it afterwards.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansDividerModuleFragment {
      var type: FinanceDividerType? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = FinanceDividerType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // If "type" never appeared, the !! throws NullPointerException; if it appeared twice, the
      // later value is kept.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansDividerModuleFragment(
          type = type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansDividerModuleFragment
    ) {
      writer.name("type")
      FinanceDividerType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
