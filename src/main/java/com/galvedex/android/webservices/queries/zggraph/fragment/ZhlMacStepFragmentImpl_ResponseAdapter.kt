/*
 * Reads and writes a ZhlMacStepFragment, whose status goes through
 * ZhlMacStepStatus_ResponseAdapter and whose title is a plain string; unlike the zestimate
 * adapters, both fields here are required.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZhlMacStepStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZhlMacStepStatus_ResponseAdapter

object ZhlMacStepFragmentImpl_ResponseAdapter {
    object ZhlMacStepFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZhlMacStepFragment> {
        private val RESPONSE_NAMES: List<String> = listOf("status", "title")

        /**
         * Uses the same selectName loop as the other fragment adapters; status and title stay null
         * only when their keys are absent.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZhlMacStepFragment {
            var status: ZhlMacStepStatus? = null
            var title: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> status = ZhlMacStepStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The !! turns a missing status or title into a NullPointerException here, so a
            // response lacking either key fails rather than yielding a partial object.
            return com.galvedex.android.webservices.queries.zggraph.fragment.ZhlMacStepFragment(
                status = status!!,
                title = title!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZhlMacStepFragment) {
            writer.name("status")
            ZhlMacStepStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
        }
    }
}
