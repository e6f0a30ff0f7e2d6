/*
 * Converts a spoke of PersonalizedPaymentDataFragment between JSON and its Kotlin class. Three
 * fields are plain nullable strings. The other five are nested objects, and each is handed to its
 * own response adapter, wrapped by obj() and nullable(). fromJson fills local variables in
 * whatever order the keys arrive, and toJson emits the eight keys in the fixed order of
 * RESPONSE_NAMES. Decoding a spoke therefore recurses into the InputScreen, OutputScreen,
 * SpokeHero, StickyHeader and TitleTooltip2 adapters, and encoding uses the same adapters, so both
 * directions share one nested shape.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Spoke` : Adapter<PersonalizedPaymentDataFragment.Spoke> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.Spoke {
        // All eight fields start as null, so any key missing from the response stays null in the
        // built Spoke.
        var address: String? = null
        var bodyText: String? = null
        var inputScreen: PersonalizedPaymentDataFragment.InputScreen? = null
        var outputScreen: PersonalizedPaymentDataFragment.OutputScreen? = null
        var spokeHero: PersonalizedPaymentDataFragment.SpokeHero? = null
        var stickyHeader: PersonalizedPaymentDataFragment.StickyHeader? = null
        var title: String? = null
        var titleTooltip: PersonalizedPaymentDataFragment.TitleTooltip2? = null

        while (true) {
          // Branch numbers are positions in RESPONSE_NAMES, for example "spokeHero" at 4. A
          // repeated key replaces the earlier value, and any result outside 0 to 7 ends the loop.
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> bodyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // obj() opens and closes the nested JSON object around the inner adapter, and
            // nullable() turns a JSON null into a Kotlin null instead of decoding it.
            2 -> inputScreen = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$InputScreen`.obj().nullable().fromJson(reader, customScalarAdapters)
            // Unlike its siblings, OutputScreen is reached as a member of
            // PersonalizedPaymentDataFragmentImpl_ResponseAdapter, not through a backtick-named
            // object.
            3 -> outputScreen = PersonalizedPaymentDataFragmentImpl_ResponseAdapter.OutputScreen.obj().nullable().fromJson(reader, customScalarAdapters)
            4 -> spokeHero = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$SpokeHero`.obj().nullable().fromJson(reader, customScalarAdapters)
            5 -> stickyHeader = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$StickyHeader`.obj().nullable().fromJson(reader, customScalarAdapters)
            6 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            7 -> titleTooltip = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$TitleTooltip2`.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return PersonalizedPaymentDataFragment.Spoke(
          address = address,
          bodyText = bodyText,
          inputScreen = inputScreen,
          outputScreen = outputScreen,
          spokeHero = spokeHero,
          stickyHeader = stickyHeader,
          title = title,
          titleTooltip = titleTooltip
        )
    }

    /**
     * Writes only name/value pairs, with the enclosing braces left to the caller. Null nested
     * objects are written as JSON null, not skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PersonalizedPaymentDataFragment.Spoke) {
        writer.name("address")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)

        writer.name("bodyText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyText)

        writer.name("inputScreen")
        // This is the same obj().nullable() chain as in fromJson, so encoding and decoding agree
        // on the nested shape.
        `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$InputScreen`.obj().nullable().toJson(writer, customScalarAdapters, value.inputScreen)

        writer.name("outputScreen")
        PersonalizedPaymentDataFragmentImpl_ResponseAdapter.OutputScreen.obj().nullable().toJson(writer, customScalarAdapters, value.outputScreen)

        writer.name("spokeHero")
        `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$SpokeHero`.obj().nullable().toJson(writer, customScalarAdapters, value.spokeHero)

        writer.name("stickyHeader")
        `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$StickyHeader`.obj().nullable().toJson(writer, customScalarAdapters, value.stickyHeader)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("titleTooltip")
        `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$TitleTooltip2`.obj().nullable().toJson(writer, customScalarAdapters, value.titleTooltip)
    }

    /**
     * The when indices in fromJson depend on this order.
     */
    private val RESPONSE_NAMES = listOf("address", "bodyText", "inputScreen", "outputScreen", "spokeHero", "stickyHeader", "title", "titleTooltip")
}
