/*
 * Maps the MonthlyPI entry of PersonalizedPaymentDataFragment to and from Apollo JSON. fromJson
 * walks the keys of an object the caller has opened and stores each recognised one in a nullable
 * local before building the entry. toJson writes the same keys in the same order. Neither method
 * opens or closes the surrounding object. The tooltip field is delegated to the Tooltip12 adapter.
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

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyPI` : Adapter<PersonalizedPaymentDataFragment.MonthlyPI> {
    /**
     * List positions are the numbers used by the when branches in fromJson: copy 0,
     * percentageOfTotal 1, showTooltip 2, value 3, tooltip 4. Moving a name here means renumbering
     * its branch too.
     */
    private val RESPONSE_NAMES = listOf("copy", "percentageOfTotal", "showTooltip", "value", "tooltip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.MonthlyPI {
        var copy: String? = null
        var percentageOfTotal: Int? = null
        var showTooltip: Boolean? = null
        var value: String? = null
        var tooltip: PersonalizedPaymentDataFragment.Tooltip12? = null
        // Ends when selectName returns anything other than 0 to 4. Any of the five fields whose
        // key is missing stays null. If a key repeats, the last occurrence wins. For example,
        // {"percentageOfTotal":40} builds an entry with percentageOfTotal 40 and every other field
        // null.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() accepts a JSON null and stores null. Otherwise obj() reads the nested
                // object with the Tooltip12 adapter.
                4 -> tooltip = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip12`.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PersonalizedPaymentDataFragment.MonthlyPI(
            copy = copy,
            percentageOfTotal = percentageOfTotal,
            showTooltip = showTooltip,
            value = value,
            tooltip = tooltip
        )
    }

    /**
     * The entry arrives as the parameter value, so value.value refers to its string field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedPaymentDataFragment.MonthlyPI) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)
        writer.name("percentageOfTotal")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)
        writer.name("showTooltip")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("tooltip")
        // The keys written here must keep the spelling of RESPONSE_NAMES so that fromJson can read
        // this output. A null tooltip comes out as JSON null.
        `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip12`.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
    }
}
