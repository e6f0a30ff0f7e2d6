/*
 * Builds the "ForSaleHubAndSpokeHdpCollections" operation, which sends a home's id, an optional
 * ssid, a query context and optional objectives, and reads back that home's collections of other
 * homes. serializeVariables writes the two required variables every time and each Optional only
 * when it is Present. DataAdapter does not follow the selections. It reads the whole answer into
 * plain maps and lists with AnyAdapter, then picks out fields by key, so keys it does not name are
 * ignored and values of the wrong type become null or are dropped.
 */
package com.galvedex.android.forsalehdp.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType
import okio.ByteString.Companion.encodeUtf8

/**
 * The for-sale hub and spoke page's collections query ("ForSaleHubAndSpokeHdpCollections"): the
 * home collections (homes grouped under a title) shown on the home's page for the given objectives.
 */
public class ForSaleHubAndSpokeHdpCollectionsQuery(
  public val zpid: String,
  public val ssid: Optional<String?>,
  public val queryContext: String,
  public val objectives: Optional<List<CollectionContentType>?>,
) : Query<ForSaleHubAndSpokeHdpCollectionsQuery.Data> {
  /**
   * The id is the SHA-256 hex of the document text, so any edit to OPERATION_DOCUMENT, even to
   * spacing, gives a new id.
   */
  override fun id(): String = OPERATION_DOCUMENT.encodeUtf8().sha256().hex()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "ForSaleHubAndSpokeHdpCollections"

  /**
   * An Absent optional leaves its key out, so the document's default applies (ssid = null).
   * Present(null) writes an explicit JSON null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, zpid)
    if (ssid is Optional.Present) {
      writer.name("ssid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, ssid)
    }
    writer.name("queryContext")
    StringAdapter.toJson(writer, customScalarAdapters, queryContext)
    // objectives is written by hand as an array of each enum's rawValue. Present(null) writes
    // null, and Present(emptyList()) writes [].
    if (objectives is Optional.Present) {
      writer.name("objectives")
      if (objectives.value == null) {
        writer.nullValue()
      } else {
        writer.beginArray()
        objectives.value?.forEach { writer.value(it.rawValue) }
        writer.endArray()
      }
    }
  }

  override fun adapter(): Adapter<Data> = DataAdapter

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).build()

  public class Data(
    public val `property`: Property?,
  ) : Query.Data

  /**
   * zpid arrives as a JSON number and is turned into an Int with toInt, which drops any fraction.
   */
  public class Property(
    public val zpid: Int?,
    public val collections: List<Collection>,
  )

  public class Collection(
    public val title: String?,
    public val properties: List<CollectionProperty>,
  )

  /**
   * A home with no numeric zpid in the answer never becomes a CollectionProperty.
   */
  public class CollectionProperty(
    public val zpid: Int,
    public val price: Int?,
    public val address: String?,
  )

  /** Reads the answer as plain JSON values and picks the collections out of it. */
  private object DataAdapter : Adapter<Data> {
    /**
     * If the answer is not an object, or has no property object, Data gets a null property. For
     * example, collections [{"title":"A","properties":[{"zpid":2,"price":300000},{"price":5}]}]
     * give one Collection "A" holding only the home 2 at 300000, because the second entry has no
     * zpid. A missing collections or properties list becomes empty, and list entries that are not
     * objects are skipped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      val property = (AnyAdapter.fromJson(reader, customScalarAdapters) as? Map<*, *>)?.get("property") as? Map<*, *>
      return Data(property?.let {
        Property(
          zpid = (it["zpid"] as? Number)?.toInt(),
          collections = (it["collections"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().map { collection ->
            Collection(
              title = collection["title"] as? String,
              properties = (collection["properties"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().mapNotNull { home ->
                (home["zpid"] as? Number)?.toInt()?.let { zpid ->
                  CollectionProperty(zpid, (home["price"] as? Number)?.toInt(), home["address"] as? String)
                }
              },
            )
          },
        )
      })
    }

    /**
     * Writes the same key and map shape that fromJson reads, with null fields as they stand and a
     * null property as {"property":null}.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Data) {
      val property = value.property?.let {
        mapOf("zpid" to it.zpid, "collections" to it.collections.map { collection ->
          mapOf("title" to collection.title, "properties" to collection.properties.map { home ->
            mapOf("zpid" to home.zpid, "price" to home.price, "address" to home.address)
          })
        })
      }
      AnyAdapter.toJson(writer, customScalarAdapters, mapOf("property" to property))
    }
  }

  public companion object {
    /**
     * Rebuilt on each access. The ssid variable goes to the property field's palsId argument.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query ForSaleHubAndSpokeHdpCollections(\$zpid: ID!, \$ssid: ID = null , \$queryContext: String!, " +
          "\$objectives: [CollectionContentType!]) { property(zpid: \$zpid, palsId: \$ssid) { zpid " +
          "collections(queryContext: \$queryContext, objectives: \$objectives) { title properties { zpid price address } } } }"
  }
}
