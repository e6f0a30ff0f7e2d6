/*
 * Serializes a SearchFilterInput into a JSON object for an Apollo GraphQL request. It handles only
 * the writing direction: reading this type back from JSON fails by design. Each of the seven
 * filter fields is an Optional and is written in a fixed order. Each field is handed to the
 * adapter for its own filter input type, wrapped so that object, null and Optional cases are
 * handled.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvedex.android.webservices.queries.zggraph.type.SearchFilterInput

@StabilityInferred(parameters = 1)
object SearchFilterInput_InputAdapter : Adapter<SearchFilterInput> {
  /**
   * Input types only appear in request variables and are never parsed from a response, so reaching
   * this path throws instead of returning a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilterInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchFilterInput,
  ) {
    // Only Optional.Present fields are written, so an Absent field leaves its key out of the
    // object. Present(null) still writes the key with a JSON null through nullable(). For example,
    // Present(null) for booleanValue emits "booleanValue": null, while Absent emits nothing.
    if (value.booleanValue is Optional.Present) {
                  writer.name("booleanValue")
                  
                // obj() writes the nested filter as its own JSON object, and present() unwraps the
                // Optional before that adapter sees it.
                com.galvedex.android.webservices.queries.zggraph.type.adapter.BooleanFilterInput_InputAdapter.obj()
                .nullable().present().toJson(writer, customScalarAdapters, value.booleanValue)

                }
if (value.dateValue is Optional.Present) {
                  writer.name("dateValue")
                  
                com.galvedex.android.webservices.queries.zggraph.type.adapter.DateFilterInput_InputAdapter.obj()
                .nullable().present().toJson(writer, customScalarAdapters, value.dateValue)

                }
if (value.floatValue is Optional.Present) {
                  writer.name("floatValue")
                  
                com.galvedex.android.webservices.queries.zggraph.type.adapter.FloatFilterInput_InputAdapter.obj()
                .nullable().present().toJson(writer, customScalarAdapters, value.floatValue)

                }
if (value.intValue is Optional.Present) {
                  writer.name("intValue")
                  
                com.galvedex.android.webservices.queries.zggraph.type.adapter.IntegerFilterInput_InputAdapter.obj()
                .nullable().present().toJson(writer, customScalarAdapters, value.intValue)

                }
if (value.minMaxFloat is Optional.Present) {
                  writer.name("minMaxFloat")
                  
                com.galvedex.android.webservices.queries.zggraph.type.adapter.MinMaxFloatFilterInput_InputAdapter.obj()
                .nullable().present().toJson(writer, customScalarAdapters, value.minMaxFloat)

                }
if (value.minMaxInt is Optional.Present) {
                  writer.name("minMaxInt")
                  
                com.galvedex.android.webservices.queries.zggraph.type.adapter.MinMaxIntFilterInput_InputAdapter.obj()
                .nullable().present().toJson(writer, customScalarAdapters, value.minMaxInt)

                }
if (value.stringValue is Optional.Present) {
                  writer.name("stringValue")
                  
                com.galvedex.android.webservices.queries.zggraph.type.adapter.StringFilterInput_InputAdapter.obj()
                .nullable().present().toJson(writer, customScalarAdapters, value.stringValue)
}
  }
}
