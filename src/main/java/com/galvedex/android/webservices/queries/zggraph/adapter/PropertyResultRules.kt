/*
 * Converts the PropertyResultRules part of a PersonalizedShoppingQuery response between JSON and
 * its Kotlin model, in both directions. fromJson walks the keys of an object that is already open,
 * matches each key against RESPONSE_NAMES and passes the value to a scalar, enum or nested
 * adapter, then builds the model from what it collected. toJson writes the same thirteen keys back
 * in a fixed order. It hands the two nested shapes to the BrokerPhoneIfRequired adapter and to the
 * ProviderLogoIfRequired object in this package. Every field is nullable, so a key that never
 * arrives stays null.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery
import com.galvedex.android.webservices.queries.zggraph.type.ListingComminglingCategory
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ListingComminglingCategory_ResponseAdapter

object PropertyResultRules : Adapter<PersonalizedShoppingQuery.PropertyResultRules> {
  /**
   * The position of each name is the contract with the when branches in fromJson: entry 0 feeds
   * branch 0, and so on. Inserting or reordering a name without renumbering the branches would
   * store values in the wrong fields.
   */
  private val RESPONSE_NAMES = listOf(
    "canShowAddress",
    "canShowOnMap",
    "canShowAutomatedValuationDisplay",
    "canShowCroppedPhotos",
    "comminglingCategory",
    "builderNameIfRequired",
    "soldByOfficeNameIfRequired",
    "mlsIdIfRequired",
    "mlsNameIfRequired",
    "mlsStatusIfRequired",
    "brokerNameIfRequired",
    "brokerPhoneIfRequired",
    "providerLogoIfRequired",
  )

  /**
   * The reader must already be inside the object, because this method never calls beginObject or
   * endObject; the obj() wrapper used by callers does that. Keys may arrive in any order, and a
   * repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedShoppingQuery.PropertyResultRules {
    // Each local starts as null and changes only if its key is seen. An object without
    // mlsIdIfRequired therefore gives a model whose mlsIdIfRequired is null, not an error.
    var canShowAddress: Boolean? = null
    var canShowOnMap: Boolean? = null
    var canShowAutomatedValuationDisplay: Boolean? = null
    var canShowCroppedPhotos: Boolean? = null
    var comminglingCategory: ListingComminglingCategory? = null
    var builderNameIfRequired: String? = null
    var soldByOfficeNameIfRequired: String? = null
    var mlsIdIfRequired: String? = null
    var mlsNameIfRequired: String? = null
    var mlsStatusIfRequired: String? = null
    var brokerNameIfRequired: String? = null
    var brokerPhoneIfRequired: PersonalizedShoppingQuery.BrokerPhoneIfRequired? = null
    var providerLogoIfRequired: List<PersonalizedShoppingQuery.ProviderLogoIfRequired>? = null

    // The loop ends only through the else branch, which runs when selectName reports no further
    // listed key. For {"canShowOnMap":true}, the first pass takes branch 1 and the second pass
    // breaks.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> canShowAddress = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> canShowOnMap = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> canShowAutomatedValuationDisplay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> canShowCroppedPhotos = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // The enum adapter is wrapped in nullable(), so a JSON null becomes a Kotlin null before
        // it reaches the enum adapter.
        4 -> comminglingCategory = ListingComminglingCategory_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        5 -> builderNameIfRequired = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> soldByOfficeNameIfRequired = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> mlsIdIfRequired = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> mlsNameIfRequired = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> mlsStatusIfRequired = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        10 -> brokerNameIfRequired = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj() reads a nested object through the `PersonalizedShoppingQuery_ResponseAdapter$BrokerPhoneIfRequired` adapter; nullable() lets
        // the whole field be null.
        11 -> brokerPhoneIfRequired = `PersonalizedShoppingQuery_ResponseAdapter$BrokerPhoneIfRequired`.obj().nullable().fromJson(reader, customScalarAdapters)
        // The list itself may be null, but its elements have no nullable() wrapper. Each entry
        // must be an object read by ProviderLogoIfRequired in this package.
        12 -> providerLogoIfRequired = ProviderLogoIfRequired.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PersonalizedShoppingQuery.PropertyResultRules(
      canShowAddress = canShowAddress,
      canShowOnMap = canShowOnMap,
      canShowAutomatedValuationDisplay = canShowAutomatedValuationDisplay,
      canShowCroppedPhotos = canShowCroppedPhotos,
      comminglingCategory = comminglingCategory,
      builderNameIfRequired = builderNameIfRequired,
      soldByOfficeNameIfRequired = soldByOfficeNameIfRequired,
      mlsIdIfRequired = mlsIdIfRequired,
      mlsNameIfRequired = mlsNameIfRequired,
      mlsStatusIfRequired = mlsStatusIfRequired,
      brokerNameIfRequired = brokerNameIfRequired,
      brokerPhoneIfRequired = brokerPhoneIfRequired,
      providerLogoIfRequired = providerLogoIfRequired
    )
  }

  /**
   * Writes only the name/value pairs; the caller or an obj() wrapper opens and closes the object.
   * Null fields are still written as explicit nulls, so the output always carries all thirteen
   * keys in RESPONSE_NAMES order.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: PersonalizedShoppingQuery.PropertyResultRules) {
    writer.name("canShowAddress")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canShowAddress)

    writer.name("canShowOnMap")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canShowOnMap)

    writer.name("canShowAutomatedValuationDisplay")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canShowAutomatedValuationDisplay)

    writer.name("canShowCroppedPhotos")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canShowCroppedPhotos)

    writer.name("comminglingCategory")
    ListingComminglingCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.comminglingCategory)

    writer.name("builderNameIfRequired")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.builderNameIfRequired)

    writer.name("soldByOfficeNameIfRequired")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.soldByOfficeNameIfRequired)

    writer.name("mlsIdIfRequired")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsIdIfRequired)

    writer.name("mlsNameIfRequired")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsNameIfRequired)

    writer.name("mlsStatusIfRequired")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsStatusIfRequired)

    writer.name("brokerNameIfRequired")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokerNameIfRequired)

    writer.name("brokerPhoneIfRequired")
    // Uses the same obj().nullable() chain as branch 11 of fromJson, so a value written here can
    // be read back there.
    `PersonalizedShoppingQuery_ResponseAdapter$BrokerPhoneIfRequired`.obj().nullable().toJson(writer, customScalarAdapters, value.brokerPhoneIfRequired)

    writer.name("providerLogoIfRequired")
    ProviderLogoIfRequired.obj().list().nullable().toJson(writer, customScalarAdapters, value.providerLogoIfRequired)
  }
}
