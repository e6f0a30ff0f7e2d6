/*
 * Maps the divider module fragment to and from JSON. Its one required field, type, is converted in
 * both directions by FinanceDividerType_ResponseAdapter. fromJson scans the keys of the current
 * object, and toJson writes the single type entry without opening an object of its own.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.FinanceDividerType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.FinanceDividerType_ResponseAdapter

object FinanceDividerModuleFragmentImpl_ResponseAdapter {
    @StabilityInferred(parameters = 0)
    object FinanceDividerModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FinanceDividerModuleFragment> {
        /**
         * With a single name in the list, selectName yields 0 for type, and any other result stops
         * the scan.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
        "type"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FinanceDividerModuleFragment {
            var type: FinanceDividerType? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> type = FinanceDividerType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // type!! throws if no type key was read; what an unrecognised enum value becomes
            // depends on FinanceDividerType_ResponseAdapter.
            return com.galvedex.android.webservices.queries.zggraph.fragment.FinanceDividerModuleFragment(
                type = type!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FinanceDividerModuleFragment) {
            writer.name("type")
            // The value is written under the same key that fromJson reads, so the output can be
            // read back by this adapter.
            FinanceDividerType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }
}
