/*
 * Reads and writes the MonthlyHomeInsurance entry of PersonalizedPaymentDataFragment as Apollo
 * JSON. fromJson collects the five known keys of an object the caller has already opened into
 * nullable locals, then constructs the entry. toJson emits those keys into an object the caller
 * opened, since neither method begins or ends one. The nested tooltip is handled by the Tooltip11
 * adapter.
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

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyHomeInsurance` : Adapter<PersonalizedPaymentDataFragment.MonthlyHomeInsurance> {
    /**
     * Each name's index is the branch number in fromJson, with "showTooltip" at 2 and "value" at
     * 3. Reordering this list without renumbering the branches would send each of those keys to
     * the other field's adapter.
     */
    private val RESPONSE_NAMES = listOf("copy", "percentageOfTotal", "showTooltip", "value", "tooltip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.MonthlyHomeInsurance {
        var copy: String? = null
        var percentageOfTotal: Int? = null
        var showTooltip: Boolean? = null
        var value: String? = null
        var tooltip: PersonalizedPaymentDataFragment.Tooltip11? = null
        // Leaves the loop on any selectName result outside 0 to 4. Fields whose keys are absent
        // stay null, and a repeated key overwrites the earlier value. For example,
        // {"showTooltip":true,"value":"x"} gives showTooltip true, value "x", and null for copy,
        // percentageOfTotal and tooltip.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() applies the Tooltip11 adapter to the nested object, and nullable() turns a
                // JSON null into a null tooltip.
                4 -> tooltip = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip11`.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PersonalizedPaymentDataFragment.MonthlyHomeInsurance(
            copy = copy,
            percentageOfTotal = percentageOfTotal,
            showTooltip = showTooltip,
            value = value,
            tooltip = tooltip
        )
    }

    /**
     * Here value is the whole entry, and value.value is its string field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedPaymentDataFragment.MonthlyHomeInsurance) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)
        writer.name("percentageOfTotal")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)
        writer.name("showTooltip")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("tooltip")
        // The write order matches RESPONSE_NAMES, and the key names must stay identical to that
        // list for fromJson to read this output back.
        `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip11`.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
    }
}
