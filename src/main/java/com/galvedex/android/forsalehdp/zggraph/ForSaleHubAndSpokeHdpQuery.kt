/*
 * Builds the "ForSaleHubAndSpokeHdp" operation on top of ForSaleHdpQuery: it reuses that query's
 * document body, root selections and response adapters. Its own document is a new header with
 * three variables, followed by ForSaleHdpQuery's text after the first ") {" with the rich media
 * variable renamed. Because the body is copied at run time, any change to ForSaleHdpQuery's
 * document also changes this document and its id. Data holds the property and richMedia objects
 * exactly as ForSaleHdpQuery's adapters read them.
 */
package com.galvedex.android.forsalehdp.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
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
import com.galvedex.android.forsalehdp.zggraph.adapter.ForSaleHdpQuery_ResponseAdapter
import com.galvedex.android.forsalehdp.zggraph.selections.ForSaleHdpQuerySelections
import okio.ByteString.Companion.encodeUtf8

/**
 * The for-sale hub and spoke page's above-the-fold query ("ForSaleHubAndSpokeHdp"): the same home
 * fields as the for-sale page's first query (photos, chip, facts, insights, metrics, listing sub
 * type), read by its adapters; the rich media carousel photos come with isMppNonImxGalleryEnabled.
 */
public class ForSaleHubAndSpokeHdpQuery(
  public val zpid: String,
  public val ssid: Optional<String?>,
  public val isMppNonImxGalleryEnabled: Optional<Boolean?>,
) : Query<ForSaleHubAndSpokeHdpQuery.Data> {
  /**
   * The hash is taken over the derived document, so it follows edits to ForSaleHdpQuery's document
   * as well.
   */
  override fun id(): String = OPERATION_DOCUMENT.encodeUtf8().sha256().hex()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "ForSaleHubAndSpokeHdp"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, zpid)
    if (ssid is Optional.Present) {
      writer.name("ssid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, ssid)
    }
    // When the flag is Absent, false is written only if the adapter context asks for default
    // Boolean values; false matches the document's default. Otherwise the key is left out.
    if (isMppNonImxGalleryEnabled is Optional.Present) {
      writer.name("isMppNonImxGalleryEnabled")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, isMppNonImxGalleryEnabled)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("isMppNonImxGalleryEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
  }

  /**
   * obj() writes the object's begin and end around DataAdapter, which reads and writes only the
   * fields.
   */
  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  /**
   * The selections are ForSaleHdpQuery's own, since the body of the document is the same.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
      .selections(ForSaleHdpQuerySelections.__root)
      .build()

  public class Data(
    public val `property`: ForSaleHdpQuery.Property?,
    public val richMedia: ForSaleHdpQuery.RichMedia?,
  ) : Query.Data

  private object DataAdapter : Adapter<Data> {
    private val RESPONSE_NAMES: List<String> = listOf("property", "richMedia")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var property: ForSaleHdpQuery.Property? = null
      var richMedia: ForSaleHdpQuery.RichMedia? = null
      // The loop stops once selectName gives an index other than 0 or 1. A field never seen stays
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null Property instead of reading it as an object.
          0 -> property = ForSaleHdpQuery_ResponseAdapter.Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> richMedia = ForSaleHdpQuery_ResponseAdapter.RichMedia.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(property = property, richMedia = richMedia)
    }

    /**
     * Both keys are always written, with a null value written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Data) {
      writer.name("property")
      ForSaleHdpQuery_ResponseAdapter.Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
      writer.name("richMedia")
      ForSaleHdpQuery_ResponseAdapter.RichMedia.obj(true).nullable().toJson(writer, customScalarAdapters, value.richMedia)
    }
  }

  public companion object {
    /**
     * substringAfter returns the whole source string if ") {" is not found. replace renames every
     * use of the variable in the body.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query ForSaleHubAndSpokeHdp(\$zpid: ID!, \$ssid: ID = null , \$isMppNonImxGalleryEnabled: Boolean = false ) {" +
          ForSaleHdpQuery.OPERATION_DOCUMENT.substringAfter(") {")
              .replace("\$includeRichMediaCarouselPhotos", "\$isMppNonImxGalleryEnabled")
  }
}
