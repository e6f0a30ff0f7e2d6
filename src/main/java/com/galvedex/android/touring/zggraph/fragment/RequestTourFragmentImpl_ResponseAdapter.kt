/*
 * Turns the request tour step's JSON into RequestTourFragment and back. fromJson reads the object
 * whole, then builds the home, its tour days and the button from nested maps. A missing or
 * non-object property, timeSelection or primaryCTA gives null.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RequestTourFragmentImpl_ResponseAdapter {
    object RequestTourFragment : Adapter<com.galvedex.android.touring.zggraph.fragment.RequestTourFragment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.galvedex.android.touring.zggraph.fragment.RequestTourFragment {
            val fields = reader.readFields(customScalarAdapters)
            return RequestTourFragment(
                title = fields.text("title"),
                property = fields.obj("property")?.let {
                    // The home's address parts become "" when missing, so Property's non-null
                    // strings always hold.
                    com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Property(
                        address = it.text("address").orEmpty(),
                        bathroomCount = it.number("bathroomCount"),
                        bedroomCount = it.number("bedroomCount"),
                        city = it.text("city").orEmpty(),
                        photoUrl = it.photoUrl("photo"),
                        squareFeet = it.number("squareFeet"),
                        state = it.text("state").orEmpty(),
                        zipcode = it.text("zipcode").orEmpty(),
                    )
                },
                timeSelection = fields.obj("timeSelection")?.let { selection ->
                    com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.TimeSelection(
                        heading = selection.text("heading"),
                        availabilities = selection.objs("availabilities").map {
                            // A day without a date gets "". times keeps each non-null entry as a
                            // string, and a missing times gives an empty list.
                            com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Availability(
                                it.text("date").orEmpty(), it.text("status"), it.texts("times"),
                            )
                        },
                    )
                },
                primaryCTA = SubmitFlowCta.from(fields.obj("primaryCTA")),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.galvedex.android.touring.zggraph.fragment.RequestTourFragment,
        ) {
            writer.writeFields(customScalarAdapters, mapOf("title" to value.title))
        }
    }
}
