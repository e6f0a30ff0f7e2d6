/*
 * Reads the lot id of the building at a point given by two optional coordinates, and parses the
 * reply with a private adapter kept beside the types. serializeVariables writes only the
 * coordinates that were set, the client sends the document, and DataAdapter reads building and
 * then lotId. Either value is left null when the reply holds null or leaves it out.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Apollo operation for the lot id of the building at a point.
 */
data class LotIdQuery(
  val latitude: Optional<Double?> = Optional.Absent,
  val longitude: Optional<Double?> = Optional.Absent,
) : Query<LotIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Absent leaves the variable out entirely, while Present(null) writes an explicit JSON null;
    // for example, LotIdQuery(latitude = Optional.Present(1.5)) writes only latitude: 1.5.
    if (latitude is Optional.Present) {
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, latitude.value)
    }
    if (longitude is Optional.Present) {
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, longitude.value)
    }
  }

  /**
   * obj() opens and closes the top-level data object around the field loop of DataAdapter.
   */
  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).build()

  data class Data(
    val building: Building?,
  ) : Query.Data

  data class Building(
    val lotId: Long?,
  )

  /**
   * Reads and writes Data by hand, one JSON name at a time.
   */
  private object DataAdapter : Adapter<Data> {
    /**
     * obj(true) wraps the nested adapter so the building object is opened and closed around the
     * loop below; the true flag selects the buffered form of that wrapper.
     */
    private val building = object : Adapter<Building> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Building {
        var lotId: Long? = null
        while (true) {
          // A result of 0 means the next name is lotId. Any other result skips the pending value
          // while entries remain and otherwise ends the loop, so unknown keys are ignored and a
          // missing lotId stays null.
          when (reader.selectName(listOf("lotId"))) {
            // An explicit null is consumed with nextNull, so the reader moves past it instead of
            // calling nextLong on a null token.
            0 -> lotId = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull().let { null } else reader.nextLong()
            else -> if (reader.hasNext()) reader.skipValue() else break
          }
        }
        // For example, {"lotId": 42} gives Building(42), and {} gives Building(null).
        return Building(lotId)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Building) {
        writer.name("lotId")
        // A null lotId is written as JSON null rather than left out, so the written object always
        // has the lotId key.
        value.lotId?.let { writer.value(it) } ?: writer.nullValue()
      }
    }.obj(true)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var value: Building? = null
      while (true) {
        when (reader.selectName(listOf("building"))) {
          // For example, {"building": null} gives Data(null), and {"building": {"lotId": 7}} gives
          // Data(Building(7)).
          0 -> value = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull().let { null } else building.fromJson(reader, customScalarAdapters)
          else -> if (reader.hasNext()) reader.skipValue() else break
        }
      }
      return Data(value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      // building is always written, as JSON null when the value is null.
      writer.name("building")
      value.building?.let { building.toJson(writer, customScalarAdapters, it) } ?: writer.nullValue()
    }
  }

  companion object {
    const val OPERATION_ID: String = "LotId"

    /**
     * The escaped dollar signs become literal variable markers in the query text. latitude and
     * longitude are nullable Float variables, matching the Optional<Double?> properties.
     */
    val OPERATION_DOCUMENT: String
      get() = "query LotId(\$latitude: Float, \$longitude: Float) { building(latitude: \$latitude, longitude: \$longitude) { lotId } }"

    const val OPERATION_NAME: String = "LotId"
  }
}
