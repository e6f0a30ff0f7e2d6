/*
 * Turns the MonthlyPrincipalAndInterest entry of PersonalizedPaymentDataFragment into Apollo JSON
 * and back. fromJson reads the five known keys of an object its caller has opened into nullable
 * locals, then assembles the entry. toJson emits the same keys in list order without opening or
 * closing an object itself. The nested tooltip goes through the Tooltip1 adapter, not one of the
 * higher-numbered tooltip adapters.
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

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyPrincipalAndInterest` : Adapter<PersonalizedPaymentDataFragment.MonthlyPrincipalAndInterest> {
    /**
     * fromJson branches on the index of each name in this list, so changing the order requires
     * changing the when branches to match.
     */
    private val RESPONSE_NAMES = listOf("copy", "percentageOfTotal", "showTooltip", "value", "tooltip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.MonthlyPrincipalAndInterest {
        var copy: String? = null
        var percentageOfTotal: Int? = null
        var showTooltip: Boolean? = null
        var value: String? = null
        var tooltip: PersonalizedPaymentDataFragment.Tooltip1? = null
        // Runs until selectName gives a result outside 0 to 4. Missing keys leave their fields
        // null, and a key seen twice ends with its second value. For example,
        // {"value":"y","showTooltip":false} yields value "y", showTooltip false, and null for
        // copy, percentageOfTotal and tooltip.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads the nested tooltip object with the Tooltip1 adapter. nullable()
                // makes a JSON null produce a null tooltip instead of going to that adapter.
                4 -> tooltip = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip1`.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PersonalizedPaymentDataFragment.MonthlyPrincipalAndInterest(
            copy = copy,
            percentageOfTotal = percentageOfTotal,
            showTooltip = showTooltip,
            value = value,
            tooltip = tooltip
        )
    }

    /**
     * The parameter value is the whole entry, and value.value below is its string field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedPaymentDataFragment.MonthlyPrincipalAndInterest) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)
        writer.name("percentageOfTotal")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)
        writer.name("showTooltip")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("tooltip")
        // The keys written here keep the same names and order as RESPONSE_NAMES, so fromJson can
        // parse this output. A null tooltip is written as JSON null.
        `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip1`.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
    }
}
