/*
 * Converts the finance outcome summary module between JSON and its model: a required headerText
 * plus an optional imageUrl. Keys are matched by their position in RESPONSE_NAMES, and toJson
 * writes them back in that order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FinanceOutcomeSummaryModuleFragmentImpl_ResponseAdapter {
    object FinanceOutcomeSummaryModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FinanceOutcomeSummaryModuleFragment> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.galvedex.android.webservices.queries.zggraph.fragment.FinanceOutcomeSummaryModuleFragment {
            var headerText: String? = null
            var imageUrl: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> headerText = StringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter accepts a JSON null here, and a response with no
                    // imageUrl key leaves it null as well.
                    1 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // headerText!! throws if the key never appeared, so imageUrl is the only optional
            // field.
            return com.galvedex.android.webservices.queries.zggraph.fragment.FinanceOutcomeSummaryModuleFragment(
                headerText = headerText!!,
                imageUrl = imageUrl
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.galvedex.android.webservices.queries.zggraph.fragment.FinanceOutcomeSummaryModuleFragment,
        ) {
            writer.name("headerText")
            StringAdapter.toJson(writer, customScalarAdapters, value.headerText)

            writer.name("imageUrl")
            // A null imageUrl is written as an explicit JSON null rather than being left out.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        }

        /**
         * Indices 0 and 1 here are the cases in fromJson.
         */
        private val RESPONSE_NAMES: List<String> = listOf("headerText", "imageUrl")
    }
}
