/*
 * Writes the query's variables as JSON for an Apollo request: a single "zpid" field written
 * through the string adapter. Reading variables back is not supported, so fromJson always throws.
 */
package com.galvedex.android.agentprofilesheet.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.agentprofilesheet.zggraph.ShowcaseHDPAgentProfileSheetQuery

object ShowcaseHDPAgentProfileSheetQuery_VariablesAdapter : Adapter<ShowcaseHDPAgentProfileSheetQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseHDPAgentProfileSheetQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowcaseHDPAgentProfileSheetQuery) {
        // The name is written before its value so the JSON writer pairs the two together.
        writer.name("zpid")
        StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    }
}
