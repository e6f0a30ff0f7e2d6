/*
 * Reads and writes FinanceDisclaimerFragment, whose only field is a required text string, inside a
 * JSON object the reader is already in. Neither method calls beginObject or endObject, so the
 * enclosing object is opened and closed outside them.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FinanceDisclaimerFragmentImpl_ResponseAdapter {
    @StabilityInferred(parameters = 0)
    object FinanceDisclaimerFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FinanceDisclaimerFragment> {
        private val RESPONSE_NAMES: List<String> = listOf(
        "text"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FinanceDisclaimerFragment {
            var text: String? = null
            // Any selectName result other than 0 ends the loop, so text is the only field
            // captured.
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // text!! throws NullPointerException if the response had no text key, so the field is
            // mandatory.
            return com.galvedex.android.webservices.queries.zggraph.fragment.FinanceDisclaimerFragment(
                text = text!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FinanceDisclaimerFragment) {
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
        }
    }
}
