/*
 * Writes a PetsInput as the body of a GraphQL input object. Five fields are required and written
 * on every call through AnyAdapter, and only description is checked for presence. Reading throws,
 * as with the other input adapters.
 */
package com.galvedex.android.rachelapplication.lib.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.rachelapplication.lib.type.PetsInput

object PetsInput_InputAdapter : Adapter<PetsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PetsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PetsInput
  ) {
    // cats, largeDogs, mediumDogs, other and smallDogs have no Optional wrapper, so their keys are
    // always written, in the order shown with description among them. AnyAdapter takes a non-null
    // value here.
    writer.name("cats")
    AnyAdapter.toJson(writer, customScalarAdapters, value.cats)
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.description)
    }
    writer.name("largeDogs")
    AnyAdapter.toJson(writer, customScalarAdapters, value.largeDogs)
    writer.name("mediumDogs")
    AnyAdapter.toJson(writer, customScalarAdapters, value.mediumDogs)
    writer.name("other")
    AnyAdapter.toJson(writer, customScalarAdapters, value.other)
    writer.name("smallDogs")
    AnyAdapter.toJson(writer, customScalarAdapters, value.smallDogs)
  }
}
