/*
 * Serializes the variables of HdpOffMarketQuery into the request's JSON object; the adapter is
 * write-only, and reading throws. A variable is written only when it is Optional.Present, so an
 * Absent variable is left out and Present(null) is written as JSON null. For the five boolean
 * variables, an Absent value is written as its default instead, but only when the adapter
 * context's serializeVariablesWithDefaultBooleanValues is set.
 */
package com.galvedex.android.off.market.hdp.zggraph.adapter


import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvedex.android.off.market.hdp.zggraph.HdpOffMarketQuery

@StabilityInferred(parameters = 1)
object HdpOffMarketQuery_VariablesAdapter : Adapter<HdpOffMarketQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpOffMarketQuery {
        // These variables are only sent, never parsed from a response, so any call here fails at
        // once.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HdpOffMarketQuery) {
        // zpid and ssid have no default fallback. When they are Absent they are never written,
        // whatever the context flag says.
        if (value.zpid is Optional.Present) {
            writer.name("zpid")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.zpid)
        }

        if (value.ssid is Optional.Present) {
            writer.name("ssid")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssid)
        }

        // Example: if isNativeHomeValue is Absent and the flag is set, this writes
        // "isNativeHomeValue": true. With the flag unset, nothing is written.
        if (value.isNativeHomeValue is Optional.Present) {
            writer.name("isNativeHomeValue")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isNativeHomeValue)
        } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
            writer.name("isNativeHomeValue")
            BooleanAdapter.toJson(writer, customScalarAdapters, true)
        }

        if (value.includeZhlData is Optional.Present) {
            writer.name("includeZhlData")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeZhlData)
        } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
            writer.name("includeZhlData")
            BooleanAdapter.toJson(writer, customScalarAdapters, false)
        }

        if (value.includeWebViewFragment is Optional.Present) {
            writer.name("includeWebViewFragment")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeWebViewFragment)
        } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
            writer.name("includeWebViewFragment")
            BooleanAdapter.toJson(writer, customScalarAdapters, true)
        }

        if (value.includePersonalizedMortgageCta is Optional.Present) {
            writer.name("includePersonalizedMortgageCta")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includePersonalizedMortgageCta)
        } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
            writer.name("includePersonalizedMortgageCta")
            BooleanAdapter.toJson(writer, customScalarAdapters, false)
        }

        if (value.includeHighIntentCta is Optional.Present) {
            writer.name("includeHighIntentCta")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeHighIntentCta)
        } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
            writer.name("includeHighIntentCta")
            BooleanAdapter.toJson(writer, customScalarAdapters, false)
        }
    }
}
