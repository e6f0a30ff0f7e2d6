/*
 * Writes the variables of ShowcaseHubAndSpokeHdpBelowTheFoldQuery as JSON name/value pairs, and
 * reading them back throws. The required zpid, cExperienceId, includeVaLoanStatus and
 * includeClimateData are always written. Each Optional variable is written only when it is
 * Present, so an Absent value leaves the key out of the request rather than sending null. Two
 * boolean variables write false when absent, but only if the adapter context's
 * serializeVariablesWithDefaultBooleanValues is set.
 */
package com.galvedex.android.showcase.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.showcase.zggraph.ShowcaseHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CollectionContentType_ResponseAdapter

internal object ShowcaseHubAndSpokeHdpBelowTheFoldQuery_VariablesAdapter : Adapter<ShowcaseHubAndSpokeHdpBelowTheFoldQuery> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseHubAndSpokeHdpBelowTheFoldQuery {
        // Variables only go out to the server, so there is no JSON form to parse back, and any
        // call here fails at once.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowcaseHubAndSpokeHdpBelowTheFoldQuery) {
        writer.name("zpid")
        StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
        // A Present value may still hold null: present() unwraps the Optional and
        // NullableStringAdapter writes a JSON null, which is not the same as leaving the key out.
        if (value.ssid is Optional.Present) {
            writer.name("ssid")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssid as Optional.Present)
        }
        if (value.personalizedPaymentSplitTreatment is Optional.Present) {
            writer.name("personalizedPaymentSplitTreatment")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.personalizedPaymentSplitTreatment as Optional.Present)
        }
        writer.name("cExperienceId")
        StringAdapter.toJson(writer, customScalarAdapters, value.cExperienceId)
        if (value.contentTypes is Optional.Present) {
            writer.name("contentTypes")
            // Adapters compose from the inside out: nullable elements, a list of them, a nullable
            // list, then the unwrapped Optional; for example, Present(listOf(null)) writes [null]
            // and Present(null) writes null.
            CollectionContentType_ResponseAdapter.nullable().list().nullable().present()
            .toJson(writer, customScalarAdapters, value.contentTypes as Optional.Present)
        }
        if (value.includePersonalizedMortgageCta is Optional.Present) {
            writer.name("includePersonalizedMortgageCta")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includePersonalizedMortgageCta as Optional.Present)
        } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
            // Absent variable: write its default value when the context asks for defaults
            writer.name("includePersonalizedMortgageCta")
            BooleanAdapter.toJson(writer, customScalarAdapters, false)
        }
        if (value.includeHighIntentCta is Optional.Present) {
            writer.name("includeHighIntentCta")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeHighIntentCta as Optional.Present)
        } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
            writer.name("includeHighIntentCta")
            BooleanAdapter.toJson(writer, customScalarAdapters, false)
        }
        // Non-Optional booleans are written as they stand, so false is sent explicitly rather than
        // dropped.
        writer.name("includeVaLoanStatus")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.includeVaLoanStatus)
        if (value.lotId is Optional.Present) {
            writer.name("lotId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lotId as Optional.Present)
        }
        writer.name("includeClimateData")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.includeClimateData)
    }
}
