/*
 * Writes a rental-address input value as JSON fields for outgoing GraphQL variables and rejects
 * any attempt to read one back. Each of the four fields is written only when its Optional is
 * Present, so Absent fields drop out of the payload while a Present null is still sent as JSON
 * null.
 */
package com.galvedex.android.rachelapplication.lib.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvedex.android.rachelapplication.lib.type.RentalApplicationAddressInput

@StabilityInferred(parameters = 1)
public object RentalApplicationAddressInput_InputAdapter : Adapter<RentalApplicationAddressInput> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalApplicationAddressInput {
        // Input types only travel from client to server, so parsing one from a response is treated
        // as an error.
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: RentalApplicationAddressInput,
    ) {
        // The caller has already opened the enclosing JSON object, so this method only appends
        // name/value pairs, in the order city, state, street, zip.
        if (value.city is Optional.Present) {
            writer.name("city")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.city)
        }
        if (value.state is Optional.Present) {
            writer.name("state")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.state)
        }
        if (value.street is Optional.Present) {
            writer.name("street")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.street)
        }
        if (value.zip is Optional.Present) {
            writer.name("zip")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.zip)
        }
    }
}
