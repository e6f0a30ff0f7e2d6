/*
 * Converts one MonthlyHOAFees1 entry of PersonalizedPaymentDataFragment between Apollo JSON and
 * its Kotlin class, in both directions. fromJson fills five local variables from the keys of an
 * object and then builds the entry from them. toJson writes the same five keys back. Neither
 * method opens or closes a JSON object, so the caller must already be inside one. The nested
 * tooltip goes through the Tooltip16 adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyHOAFees1` : Adapter<PersonalizedPaymentDataFragment.MonthlyHOAFees1> {
    /**
     * The position of each name is the number that the when in fromJson matches, so the list and
     * the branches must change together. Here "value" is index 2 and "showTooltip" is index 3, the
     * reverse of the other adapters in this package.
     */
    private val RESPONSE_NAMES = listOf("copy", "percentageOfTotal", "value", "showTooltip", "tooltip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.MonthlyHOAFees1 {
        var copy: String? = null
        var percentageOfTotal: Int? = null
        var value: String? = null
        var showTooltip: Boolean? = null
        var tooltip: PersonalizedPaymentDataFragment.Tooltip16? = null
        // Keeps reading until selectName returns something other than 0 to 4. A key that never
        // appears leaves its variable null, and a key that appears twice keeps its last value. For
        // example, {"copy":"a","percentageOfTotal":25} gives copy "a", percentageOfTotal 25, and
        // null for the other three fields.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // Because of nullable(), a JSON null here yields a null tooltip. obj() runs the
                // Tooltip16 adapter on the nested object.
                4 -> tooltip = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip16`.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PersonalizedPaymentDataFragment.MonthlyHOAFees1(
            copy = copy,
            percentageOfTotal = percentageOfTotal,
            value = value,
            showTooltip = showTooltip,
            tooltip = tooltip
        )
    }

    /**
     * The parameter is named value, so value.value below is the entry's string field, not the
     * entry itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedPaymentDataFragment.MonthlyHOAFees1) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)
        writer.name("percentageOfTotal")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("showTooltip")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)
        writer.name("tooltip")
        // Keys are written in the same order and spelling as RESPONSE_NAMES, so fromJson can read
        // this output back. A null tooltip is written as JSON null.
        `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip16`.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
    }
}
