/*
 * Converts the JSON response of SimilarHomesQuery to and from its Kotlin model classes, with one
 * adapter object per model type. Reading starts at Data and goes down through Property,
 * Collections, Module, OnCollection, PropertyDetail and Address. Each adapter hands nested objects
 * to the next one through obj(), nullable() and list() wrappers. Each fromJson loops on selectName
 * against its own RESPONSE_NAMES until the object ends, so the order of that list fixes what each
 * index means. Module is the only adapter that reads its object twice: it rewinds after finding
 * __typename, which works because Collections wraps it in a buffered obj(true).
 */
package com.galvedex.android.webservices.queries.gdp.adapter


import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.galvedex.android.webservices.queries.gdp.SimilarHomesQuery
import com.galvedex.android.webservices.queries.gdp.type.CollectionContentType
import com.galvedex.android.webservices.queries.gdp.type.CurrencyType
import com.galvedex.android.webservices.queries.gdp.type.HomeStatus
import com.galvedex.android.webservices.queries.gdp.type.HomeType
import com.galvedex.android.webservices.queries.gdp.type.adapter.CollectionContentType_ResponseAdapter
import com.galvedex.android.webservices.queries.gdp.type.adapter.CurrencyType_ResponseAdapter
import com.galvedex.android.webservices.queries.gdp.type.adapter.HomeStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.gdp.type.adapter.HomeType_ResponseAdapter

object SimilarHomesQuery_ResponseAdapter {
  /**
   * Address reads three optional strings. Any of them absent or null leaves that property null,
   * and an object with none of these keys gives an Address of three nulls.
   */
  @StabilityInferred(parameters = 0)
  object Address : Adapter<SimilarHomesQuery.Address> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SimilarHomesQuery.Address {
      var streetAddress: String? = null
      var state: String? = null
      var city: String? = null
      // selectName returns the position in RESPONSE_NAMES of the next matching key and skips keys
      // not in the list. At the end of the object it returns -1, which falls to else and ends the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If a key appears twice, the later value wins, because each branch only reassigns its
          // var.
          0 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SimilarHomesQuery.Address(
          streetAddress = streetAddress,
          state = state,
          city = city
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SimilarHomesQuery.Address,
    ) {
      // Writes names and values only. The enclosing beginObject and endObject come from the obj()
      // wrapper in the calling adapter, here PropertyDetail.
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
    }

    /**
     * Positions in this list must match the when branches in fromJson. Reordering one without the
     * other would put values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("streetAddress", "state", "city")
  }

  @StabilityInferred(parameters = 0)
  object Collections : Adapter<SimilarHomesQuery.Collections> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SimilarHomesQuery.Collections {
      var modules: List<SimilarHomesQuery.Module?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // From the outside in: the outer nullable() accepts a null modules value, list() walks
          // the array, the inner nullable() accepts null entries, and obj(true) buffers each entry
          // so Module.fromJson can rewind it. For [null, {...}] the result is a two-element list
          // whose first entry is null.
          0 -> modules = Module.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SimilarHomesQuery.Collections(
          modules = modules
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SimilarHomesQuery.Collections,
    ) {
      writer.name("modules")
      // Uses the same wrapper chain as fromJson, so the output has the shape that reading expects.
      Module.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.modules)
    }

    private val RESPONSE_NAMES: List<String> = listOf("modules")
  }

  @StabilityInferred(parameters = 0)
  object Data : Adapter<SimilarHomesQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SimilarHomesQuery.Data {
      var property: SimilarHomesQuery.Property? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses an unbuffered obj() because the Property adapter never rewinds. nullable() turns
          // a JSON null property into a null field.
          0 -> property = Property.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SimilarHomesQuery.Data(
          property = property
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SimilarHomesQuery.Data,
    ) {
      writer.name("property")
      Property.obj().nullable().toJson(writer, customScalarAdapters,
          value.property)
    }

    private val RESPONSE_NAMES: List<String> = listOf("property")
  }

  @StabilityInferred(parameters = 0)
  object Module : Adapter<SimilarHomesQuery.Module> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SimilarHomesQuery.Module {
      var __typename: String? = null
      var contentType: CollectionContentType? = null
      var onCollection: SimilarHomesQuery.OnCollection? = null
      // This first pass reads only __typename and contentType. Fragment keys such as name are
      // skipped here and read on the second pass after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> contentType = CollectionContentType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // __typename is required: a Module object without it throws IllegalStateException here, even
      // if contentType was read. StringAdapter is the non-null adapter, so the value itself cannot
      // be null either.
      check(__typename != null) {
        "__typename was not found"
      }

      // possibleTypes("Collection") matches when __typename equals "Collection". For example, a
      // module whose __typename is "Collection" gets onCollection filled, while any other type
      // name leaves onCollection null and keeps only the type name and contentType.
      if (possibleTypes("Collection").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        // The rewind puts the buffered reader back at the start of this object, so OnCollection
        // can scan it from the beginning. It depends on the obj(true) buffering set up in
        // Collections.
        reader.rewind()
        onCollection = OnCollection.fromJson(reader, customScalarAdapters)
      }

      return SimilarHomesQuery.Module(
          __typename = __typename,
          contentType = contentType,
          onCollection = onCollection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SimilarHomesQuery.Module,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("contentType")
      CollectionContentType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.contentType)
      // Fragment fields go into the same object as __typename and contentType, not into a nested
      // object, which matches how fromJson reads them. A null onCollection adds nothing.
      value.onCollection?.let { OnCollection.toJson(writer, customScalarAdapters, it) }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "contentType")
  }

  @StabilityInferred(parameters = 0)
  object OnCollection : Adapter<SimilarHomesQuery.OnCollection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SimilarHomesQuery.OnCollection {
      var name: String? = null
      var propertyDetails: List<SimilarHomesQuery.PropertyDetail?>? = null
      // Runs on the rewound Module object, so __typename and contentType come up again and are
      // skipped as keys not in this list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Same nesting as modules in Collections, but with an unbuffered obj() because
          // PropertyDetail never rewinds.
          1 -> propertyDetails = PropertyDetail.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // name is required: if the key never appeared, the !! throws NullPointerException.
      // propertyDetails may be missing and then stays null.
      return SimilarHomesQuery.OnCollection(
          name = name!!,
          propertyDetails = propertyDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SimilarHomesQuery.OnCollection,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("propertyDetails")
      PropertyDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.propertyDetails)
    }

    private val RESPONSE_NAMES: List<String> = listOf("name", "propertyDetails")
  }

  @StabilityInferred(parameters = 0)
  object Property : Adapter<SimilarHomesQuery.Property> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SimilarHomesQuery.Property {
      var collections: SimilarHomesQuery.Collections? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Collections is read unbuffered, since only the Module entries inside it need
          // rewinding.
          0 -> collections = Collections.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SimilarHomesQuery.Property(
          collections = collections
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SimilarHomesQuery.Property,
    ) {
      writer.name("collections")
      Collections.obj().nullable().toJson(writer, customScalarAdapters,
          value.collections)
    }

    private val RESPONSE_NAMES: List<String> = listOf("collections")
  }

  @StabilityInferred(parameters = 0)
  object PropertyDetail : Adapter<SimilarHomesQuery.PropertyDetail> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SimilarHomesQuery.PropertyDetail {
      // Every field is optional. A detail object that contains only zpid gives a PropertyDetail
      // with that number and eleven nulls.
      var address: SimilarHomesQuery.Address? = null
      var zpid: Int? = null
      var bathrooms: Double? = null
      var bedrooms: Double? = null
      var livingAreaValue: Double? = null
      var currency: CurrencyType? = null
      var homeStatus: HomeStatus? = null
      var homeStatusForHDP: String? = null
      var homeType: HomeType? = null
      var price: Int? = null
      var hiResImageLink: String? = null
      var mediumImageLink: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // bathrooms, bedrooms and livingAreaValue are read as Double, so fractional values such
          // as 2.5 are kept. zpid and price go through the Int adapter.
          2 -> bathrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> bedrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> livingAreaValue = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          // Enum-typed fields go through their type's ResponseAdapter wrapped in nullable(), so a
          // JSON null becomes a null field instead of being passed to the enum adapter.
          5 -> currency = CurrencyType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          6 -> homeStatus = HomeStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          7 -> homeStatusForHDP = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          8 -> homeType = HomeType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          9 -> price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> hiResImageLink = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          11 -> mediumImageLink = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SimilarHomesQuery.PropertyDetail(
          address = address,
          zpid = zpid,
          bathrooms = bathrooms,
          bedrooms = bedrooms,
          livingAreaValue = livingAreaValue,
          currency = currency,
          homeStatus = homeStatus,
          homeStatusForHDP = homeStatusForHDP,
          homeType = homeType,
          price = price,
          hiResImageLink = hiResImageLink,
          mediumImageLink = mediumImageLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SimilarHomesQuery.PropertyDetail,
    ) {
      // Writes all twelve fields in RESPONSE_NAMES order, each under its own name. Null values are
      // written too, through the nullable adapters.
      writer.name("address")
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("bathrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathrooms)
      writer.name("bedrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
      writer.name("livingAreaValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingAreaValue)
      writer.name("currency")
      CurrencyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.currency)
      writer.name("homeStatus")
      HomeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.homeStatus)
      writer.name("homeStatusForHDP")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.homeStatusForHDP)
      writer.name("homeType")
      HomeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.homeType)
      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("hiResImageLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hiResImageLink)
      writer.name("mediumImageLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumImageLink)
    }

    /**
     * The twelve names map to indices 0 through 11 of the when in fromJson, so adding a field
     * needs a new entry here and a matching branch there.
     */
    private val RESPONSE_NAMES: List<String> = listOf("address",
        "zpid",
        "bathrooms",
        "bedrooms",
        "livingAreaValue",
        "currency",
        "homeStatus",
        "homeStatusForHDP",
        "homeType",
        "price",
        "hiResImageLink",
        "mediumImageLink")
  }
}
