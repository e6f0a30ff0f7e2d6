/*
 * Reads and writes HomeLoansDisclaimerModuleFragment, whose only field is the required string
 * "text". fromJson loops over the known keys and builds the object, and toJson writes the single
 * key back.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HomeLoansDisclaimerModuleFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object HomeLoansDisclaimerModuleFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansDisclaimerModuleFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "text"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansDisclaimerModuleFragment {
      // Stays null until "text" is read. The !! below then throws NullPointerException if the key
      // never appeared, so a disclaimer without text fails the parse.
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansDisclaimerModuleFragment(
        text = _text!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansDisclaimerModuleFragment
    ) {
      // text is non-null in the model, so StringAdapter writes it directly with no null handling.
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
