/*
 * Defines the above-the-fold rental query for Apollo: it writes the query's variables and parses
 * the response. DataAdapter reads the top level, and PropertyAdapter and ViewerAdapter read the
 * two objects inside it. PropertyAdapter first reads the property's own fields, then rewinds the
 * buffered property object once per fragment, so that each fragment adapter reads the object from
 * its start. toJson writes the objects back the same way, with the fragment adapters adding their
 * fields into the property object.
 */
package com.galvedex.android.hdp.rentals.data.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDataChipModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDataChipModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpMediaStreamModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpMediaStreamModuleFragmentImpl_ResponseAdapter

/**
 * The "ForRentHubAndSpokeAboveTheFold" operation: a single rental's photos and data chip, whether it offers an
 * instant tour, and the viewer.
 * Absent Optional variables are left out of the request, so the document's defaults apply. The document
 * names its fragments only: the tree has no text of their definitions.
 */
public data class ForRentHubAndSpokeAboveTheFoldQuery(
  public val zpid: String,
  public val ssid: Optional<String?> = Optional.Absent,
  public val isFromAdapter: Optional<Boolean?> = Optional.Absent,
  public val isInstantTourNativeRequest: Optional<Boolean?> = Optional.Absent,
) : Query<ForRentHubAndSpokeAboveTheFoldQuery.Data> {
  /**
   * The fixed operation id that Apollo can send in place of the document when persisted queries
   * are used.
   */
  override fun id(): String = "5e0b1c9a2f4d8e7a6b3c1d0e9f8a7b6c5d4e3f2a1b0c9d8e7f6a5b4c3d2e1f0a"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "ForRentHubAndSpokeAboveTheFold"

  /**
   * zpid is always written; an Optional.Present(null) writes an explicit null, which replaces the
   * document's default, so Present(null) for isFromAdapter sends null where an absent value would
   * leave the default false.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, zpid)
    if (ssid is Optional.Present) {
      writer.name("ssid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, ssid)
    }
    if (isFromAdapter is Optional.Present) {
      writer.name("isFromAdapter")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, isFromAdapter)
    }
    if (isInstantTourNativeRequest is Optional.Present) {
      writer.name("isInstantTourNativeRequest")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, isInstantTourNativeRequest)
    }
  }

  /**
   * The root adapter is not buffered, since DataAdapter never rewinds.
   */
  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  /**
   * The schema's Query type is named in full because the imported Query is Apollo's operation
   * interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).build()

  /**
   * property and viewer are each null when the response gives null or leaves them out.
   */
  public data class Data(
    public val `property`: Property?,
    public val viewer: Viewer?,
  ) : Query.Data

  public data class Property(
    public val __typename: String,
    public val hdpMediaStreamModuleFragment: HdpMediaStreamModuleFragment,
    public val hdpDataChipModuleFragment: HdpDataChipModuleFragment,
    public val isInstantTourEnabled: Boolean?,
  )

  public data class Viewer(
    public val __typename: String,
  )

  private object DataAdapter : Adapter<Data> {
    private val RESPONSE_NAMES = listOf("property", "viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var property: Property? = null
      var viewer: Viewer? = null
      // selectName gives the index of the next listed name, skipping names it does not list, and
      // -1 at the end of the object, which breaks the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the property object in memory, which PropertyAdapter needs for its
          // rewinds; the viewer is read only once, so it goes unbuffered.
          0 -> property = PropertyAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> viewer = ViewerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(property, viewer)
    }

    /**
     * Writes both names, with null values when the fields are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("property")
      PropertyAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
      writer.name("viewer")
      ViewerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /** The property's fragments are each read from the same buffered object. */
  private object PropertyAdapter : Adapter<Property> {
    private val RESPONSE_NAMES = listOf("__typename", "isInstantTourEnabled")

    /**
     * The first pass keeps only __typename and isInstantTourEnabled and skips every other field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Property {
      var __typename: String? = null
      var isInstantTourEnabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isInstantTourEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each rewind returns the buffered reader to the start of the property object; without it
      // the fragment adapter would begin at the object's end and find no fields.
      reader.rewind()
      val mediaStream = HdpMediaStreamModuleFragmentImpl_ResponseAdapter.HdpMediaStreamModuleFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val dataChip = HdpDataChipModuleFragmentImpl_ResponseAdapter.HdpDataChipModuleFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws when the response leaves __typename out; isInstantTourEnabled stays
      // null when it is null or missing.
      return Property(__typename!!, mediaStream, dataChip, isInstantTourEnabled)
    }

    /**
     * The fragment adapters write their fields into the same property object, after the two named
     * fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Property) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("isInstantTourEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isInstantTourEnabled)
      HdpMediaStreamModuleFragmentImpl_ResponseAdapter.HdpMediaStreamModuleFragment.toJson(writer, customScalarAdapters, value.hdpMediaStreamModuleFragment)
      HdpDataChipModuleFragmentImpl_ResponseAdapter.HdpDataChipModuleFragment.toJson(writer, customScalarAdapters, value.hdpDataChipModuleFragment)
    }
  }

  private object ViewerAdapter : Adapter<Viewer> {
    private val RESPONSE_NAMES = listOf("__typename")

    /**
     * The viewer holds only __typename, so one pass is enough and no rewind is needed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Viewer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws when __typename is missing.
      return Viewer(__typename!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Viewer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  public companion object {
    /**
     * Built by a getter, so the string is concatenated on every read; ${'$'} puts a literal dollar
     * sign in the text, and ssid is sent as the property's palsId argument.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query ForRentHubAndSpokeAboveTheFold(${'$'}zpid: ID!, ${'$'}ssid: ID = null ," +
        " ${'$'}isFromAdapter: Boolean = false , ${'$'}isInstantTourNativeRequest: Boolean = false )" +
        " { property(zpid: ${'$'}zpid, palsId: ${'$'}ssid) { __typename isInstantTourEnabled ...HdpMediaStreamModuleFragment" +
        " ...HdpDataChipModuleFragment } viewer { __typename } }"
  }
}
