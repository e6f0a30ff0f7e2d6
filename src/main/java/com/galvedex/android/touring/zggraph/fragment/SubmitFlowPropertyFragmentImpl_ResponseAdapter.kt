/*
 * Turns the home's JSON into SubmitFlowPropertyFragment and back. fromJson reads the object whole
 * and flattens the nested tourData into two fields. toJson nests them back under tourData, with
 * propertyTourOptions as a single object.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubmitFlowPropertyFragmentImpl_ResponseAdapter {
    object SubmitFlowPropertyFragment : Adapter<com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment {
            val fields = reader.readFields(customScalarAdapters)
            // A missing or non-object tourData leaves eligibility false and tourType null.
            val tourData = fields.obj("tourData")
            return com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment(
                zpid = fields.text("zpid"),
                streetAddress = fields.text("streetAddress"),
                city = fields.text("city"),
                state = fields.text("state"),
                zipcode = fields.text("zipcode"),
                isPropertyTourEligible = tourData?.flag("isPropertyTourEligible") == true,
                tourType = (tourData?.obj("propertyTourOptions") ?: tourData?.objs("propertyTourOptions")?.firstOrNull())?.text("tourType"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment,
        ) {
            // Written this way, fromJson reads the eligibility and tourType back through the
            // single-object branch.
            writer.writeFields(
                customScalarAdapters,
                mapOf(
                    "zpid" to value.zpid,
                    "streetAddress" to value.streetAddress,
                    "city" to value.city,
                    "state" to value.state,
                    "zipcode" to value.zipcode,
                    "tourData" to mapOf(
                        "isPropertyTourEligible" to value.isPropertyTourEligible,
                        "propertyTourOptions" to mapOf("tourType" to value.tourType),
                    ),
                ),
            )
        }
    }
}
