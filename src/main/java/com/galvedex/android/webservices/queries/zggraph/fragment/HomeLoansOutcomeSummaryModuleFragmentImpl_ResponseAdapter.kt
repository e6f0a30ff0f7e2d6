/*
 * Converts the outcome summary module fragment between JSON and its model, reading a required
 * headerText and an optional imageUrl in one loop over the object's names and writing both back.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
)
object HomeLoansOutcomeSummaryModuleFragmentImpl_ResponseAdapter {
  object HomeLoansOutcomeSummaryModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansOutcomeSummaryModuleFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
    "headerText",
    "imageUrl"
    )

    /**
     * Field order in the response does not matter, because each name is matched through
     * selectName; a repeated name overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansOutcomeSummaryModuleFragment {
      var headerText: String? = null
      var imageUrl: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headerText = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts JSON null here, and an absent key also leaves imageUrl
          // null, so both cases give the same model.
          1 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Only headerText is forced with !!, so {"imageUrl": "x"} with no headerText throws
      // NullPointerException.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansOutcomeSummaryModuleFragment(
          headerText = headerText!!,
          imageUrl = imageUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansOutcomeSummaryModuleFragment
    ) {
      writer.name("headerText")
      StringAdapter.toJson(writer, customScalarAdapters, value.headerText)
      // The name is always written, so a null imageUrl appears as an explicit JSON null.
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
  }
}
