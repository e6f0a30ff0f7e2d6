/*
 * Writes a residence input value into an already-open JSON object for outgoing GraphQL variables
 * and refuses to parse one. Optional fields are written only when Present. Nested address and
 * manager values are passed to their own input adapters, wrapped so that each gets its own braces.
 * The type field is always written, after the optional ones.
 */
package com.galvedex.android.rachelapplication.lib.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvedex.android.rachelapplication.lib.type.ResidenceInput

@StabilityInferred(parameters = 1)
public object ResidenceInput_InputAdapter : Adapter<ResidenceInput> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResidenceInput {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ResidenceInput,
    ) {
        if (value.address is Optional.Present) {
            writer.name("address")
            // obj() wraps the nested adapter's fields in begin/end object, because that adapter
            // writes only name/value pairs; present() unwraps the Optional before delegating.
            RentalApplicationAddressInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters,
                    value.address)
        }
        if (value.description is Optional.Present) {
            writer.name("description")
            // description and startDate use the non-nullable AnyAdapter, unlike endDate and
            // monthlyPayment, so their Present value is expected to be non-null.
            AnyAdapter.present().toJson(writer, customScalarAdapters,
                    value.description)
        }
        if (value.endDate is Optional.Present) {
            writer.name("endDate")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
                    value.endDate)
        }
        if (value.manager is Optional.Present) {
            writer.name("manager")
            ManagerContactInfoInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters,
                    value.manager)
        }
        if (value.monthlyPayment is Optional.Present) {
            writer.name("monthlyPayment")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
                    value.monthlyPayment)
        }
        if (value.startDate is Optional.Present) {
            writer.name("startDate")
            AnyAdapter.present().toJson(writer, customScalarAdapters,
                    value.startDate)
        }
        // type is a plain required value rather than an Optional, so it is always written. A value
        // with only address Present therefore yields the keys address, then type.
        writer.name("type")
        ResidenceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
