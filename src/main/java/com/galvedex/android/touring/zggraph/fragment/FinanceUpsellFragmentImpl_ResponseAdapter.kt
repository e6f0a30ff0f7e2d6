/*
 * Turns the finance upsell page's JSON into FinanceUpsellFragment and back. fromJson reads every
 * field of the fragment's object into a map with readFields, then picks the page's texts and its
 * financing offer from that map. toJson writes a map of fields through writeFields.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FinanceUpsellFragmentImpl_ResponseAdapter {
    object FinanceUpsellFragment : Adapter<com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment {
            // The reader must already be inside the fragment's object: readFields reads its
            // remaining names and values without opening or closing it.
            val fields = reader.readFields(customScalarAdapters)
            return FinanceUpsellFragment(
                title = fields.text("title"),
                confirmationMessage = fields.text("confirmationMessage"),
                confirmationIcon = fields.text("confirmationIcon"),
                financing = fields.obj("financing")?.let {
                    com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment.Financing(
                        it.text("title"), it.text("messageText"), it.text("finePrint"), SubmitFlowCta.from(it.obj("primaryCTA")),
                    )
                },
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment,
        ) {
            writer.writeFields(customScalarAdapters, mapOf("title" to value.title, "confirmationMessage" to value.confirmationMessage))
        }
    }
}
