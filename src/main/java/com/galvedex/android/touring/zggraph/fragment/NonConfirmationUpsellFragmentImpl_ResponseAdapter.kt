/*
 * Turns the unconfirmed tour page's JSON into NonConfirmationUpsellFragment and back. fromJson
 * reads the fragment's object whole into a map and picks its fields from it. toJson writes the
 * title and the transition text as the fields of a JSON object.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NonConfirmationUpsellFragmentImpl_ResponseAdapter {
    object NonConfirmationUpsellFragment : Adapter<com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment {
            val fields = reader.readFields(customScalarAdapters)
            return NonConfirmationUpsellFragment(
                title = fields.text("title"),
                contactAgent = fields.obj("contactAgent")?.let {
                    com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment.ContactAgent(it.text("heading"), it.text("subheading"))
                },
                pageTransitionText = fields.text("pageTransitionText"),
                primaryCTA = SubmitFlowCta.from(fields.obj("financing")?.obj("primaryCTA")),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment,
        ) {
            writer.writeFields(customScalarAdapters, mapOf("title" to value.title, "pageTransitionText" to value.pageTransitionText))
        }
    }
}
