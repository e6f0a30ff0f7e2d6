/*
 * Serialises and deserialises the MonthlyPMI entry of PersonalizedPaymentDataFragment with
 * Apollo's JSON reader and writer. fromJson gathers the five expected keys from an already opened
 * object into nullable locals and then creates the entry. toJson writes them back in a fixed order
 * inside an object the caller manages. The nested tooltip uses the Tooltip13 adapter.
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

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyPMI` : Adapter<PersonalizedPaymentDataFragment.MonthlyPMI> {
    /**
     * The index of each entry is what selectName returns for that key and what the when in
     * fromJson switches on, so this order and the branch numbers must stay aligned.
     */
    private val RESPONSE_NAMES = listOf("copy", "percentageOfTotal", "showTooltip", "value", "tooltip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.MonthlyPMI {
        var copy: String? = null
        var percentageOfTotal: Int? = null
        var showTooltip: Boolean? = null
        var value: String? = null
        var tooltip: PersonalizedPaymentDataFragment.Tooltip13? = null
        // The loop stops on any selectName result other than 0 to 4. Keys that are never read
        // leave their fields null, and a duplicate key replaces the earlier value. For example,
        // {"copy":"b","tooltip":null} gives copy "b" and nulls everywhere else, including tooltip.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Tooltip13 parses the nested object through obj(), and nullable() maps a JSON
                // null straight to a null tooltip.
                4 -> tooltip = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip13`.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PersonalizedPaymentDataFragment.MonthlyPMI(
            copy = copy,
            percentageOfTotal = percentageOfTotal,
            showTooltip = showTooltip,
            value = value,
            tooltip = tooltip
        )
    }

    /**
     * value names the whole MonthlyPMI entry here, so its string field is reached as value.value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedPaymentDataFragment.MonthlyPMI) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)
        writer.name("percentageOfTotal")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)
        writer.name("showTooltip")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("tooltip")
        // Writing the keys in RESPONSE_NAMES order and spelling lets fromJson read the output
        // again. A null tooltip is emitted as JSON null.
        `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip13`.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
    }
}
