/*
 * Converts three nested objects of the contacted-rentals query response between JSON and their
 * model classes, with one stateless singleton adapter per type. Each fromJson expects the reader
 * to already be inside the object. It matches field names against its RESPONSE_NAMES list and
 * fills local nullable variables before building the model. Each toJson writes the same names in a
 * fixed order and never opens or closes the object itself, so the caller has to supply the braces.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

@StabilityInferred(parameters = 0)
object ContactedRentalsQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object ResoFacts : Adapter<ContactedRentalsQuery.ResoFacts> {
    /**
     * selectName returns positions in this list, so the when branches below depend on its order.
     * Moving a name here means renumbering the matching branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("bathroomsFull", "bathroomsHalf",
        "bathroomsOneQuarter", "bathroomsThreeQuarter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactedRentalsQuery.ResoFacts {
      // Every field starts as null, so a name absent from the JSON gives a null property rather
      // than an error. If a name appears twice, the later value wins.
      var _bathroomsFull: Int? = null
      var _bathroomsHalf: Int? = null
      var _bathroomsOneQuarter: Int? = null
      var _bathroomsThreeQuarter: Int? = null
      while(true) {
        // Any result other than 0 to 3 ends the loop. Apollo's reader returns -1 once the object
        // has no more names, and it skips names not in the list.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bathroomsFull = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bathroomsHalf = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _bathroomsOneQuarter =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _bathroomsThreeQuarter =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactedRentalsQuery.ResoFacts(
        bathroomsFull = _bathroomsFull,
        bathroomsHalf = _bathroomsHalf,
        bathroomsOneQuarter = _bathroomsOneQuarter,
        bathroomsThreeQuarter = _bathroomsThreeQuarter
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactedRentalsQuery.ResoFacts
    ) {
      // Writes only name/value pairs. The surrounding object braces come from the caller, such as
      // an obj() wrapper, mirroring fromJson's assumption that the reader is already inside the
      // object.
      writer.name("bathroomsFull")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsFull)
      writer.name("bathroomsHalf")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsHalf)
      writer.name("bathroomsOneQuarter")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.bathroomsOneQuarter)
      writer.name("bathroomsThreeQuarter")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.bathroomsThreeQuarter)
    }
  }

  @StabilityInferred(parameters = 0)
  object RhViewer : Adapter<ContactedRentalsQuery.RhViewer> {
    /**
     * Same index contract as ResoFacts: 0 maps to name and 1 to screenName, so reordering the list
     * means changing the branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("name", "screenName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactedRentalsQuery.RhViewer {
      var _name: String? = null
      var _screenName: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and a missing key both leave the variable null, so the resulting model
          // cannot tell the two cases apart.
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _screenName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactedRentalsQuery.RhViewer(
        name = _name,
        screenName = _screenName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactedRentalsQuery.RhViewer
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("screenName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.screenName)
    }
  }

  @StabilityInferred(parameters = 0)
  object TextLink : Adapter<ContactedRentalsQuery.TextLink> {
    /**
     * Four string fields, indexed 0 to 3 in the order the when branches expect.
     */
    private val RESPONSE_NAMES: List<String> = listOf("action", "text", "url", "data")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactedRentalsQuery.TextLink {
      var _action: String? = null
      var _text: String? = null
      var _url: String? = null
      var _data: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four strings are passed through unchanged. Nothing here checks that url is well-formed
      // or that action matches a known value.
      return ContactedRentalsQuery.TextLink(
        action = _action,
        text = _text,
        url = _url,
        data = _data
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactedRentalsQuery.TextLink
    ) {
      // Output order is fixed as action, text, url, data, whatever order the fields were read in.
      // Null properties are written as JSON null rather than omitted.
      writer.name("action")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("data")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`data`)
    }
  }
}
