/*
 * Converts between JSON and the HdpListingAttributionFragment model and its five nested types,
 * with one Adapter object per type. Each fromJson walks one JSON object key by key, keeps each
 * recognised field in a local variable, and builds the model once the loop ends; each toJson
 * writes the same keys in RESPONSE_NAMES order. The top-level adapter reaches the nested adapters
 * through obj() and nullable() wrappers. It then rewinds the reader so the ListedByFragment
 * adapter can parse the same object, and on output it merges that fragment's fields into the same
 * object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The adapter objects hold only their private key lists, so they share no mutable state between
 * calls.
 */
object HdpListingAttributionFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object AttributionInfo :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.AttributionInfo> {
    /**
     * The order of this list sets the indices matched in fromJson's when; reordering it without
     * renumbering the branches would put values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("attributionTitle", "mlsId", "mlsName",
        "mlsDisclaimer", "providerLogo", "lastChecked", "lastUpdated")

    /**
     * Reads the fields of an object whose braces are handled by the obj() wrapper around this
     * adapter. Every field is optional, so a missing key leaves its variable null. For example,
     * {"mlsName":"A","lastUpdated":null} hits index 2 then index 6, which gives mlsName "A" and
     * null for the other six fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.AttributionInfo {
      var attributionTitle: String? = null
      var mlsId: String? = null
      var mlsName: String? = null
      var mlsDisclaimer: String? = null
      var providerLogo: String? = null
      var lastChecked: String? = null
      var lastUpdated: String? = null
      // selectName gives the position in RESPONSE_NAMES of the next key, and any other result ends
      // the loop. A key that appears twice in the JSON is assigned twice, so the later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> attributionTitle = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> mlsId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> mlsName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> mlsDisclaimer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> providerLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> lastChecked = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> lastUpdated = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.AttributionInfo(
        attributionTitle = attributionTitle,
        mlsId = mlsId,
        mlsName = mlsName,
        mlsDisclaimer = mlsDisclaimer,
        providerLogo = providerLogo,
        lastChecked = lastChecked,
        lastUpdated = lastUpdated
      )
    }

    /**
     * Emits all seven keys, with nulls written explicitly, in RESPONSE_NAMES order, so fromJson
     * can read every field back. There are no beginObject or endObject calls here, because obj()
     * supplies them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.AttributionInfo,
    ) {
      writer.name("attributionTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attributionTitle)

      writer.name("mlsId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsId)

      writer.name("mlsName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsName)

      writer.name("mlsDisclaimer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsDisclaimer)

      writer.name("providerLogo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerLogo)

      writer.name("lastChecked")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastChecked)

      writer.name("lastUpdated")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastUpdated)
    }
  }

  @StabilityInferred(parameters = 0)
  object HdpListingAttributionFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment> {
    /**
     * Indices 0 to 6 match the when branches below. The ListedByFragment fields are absent from
     * this list because they are read in a second pass.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "timeZone", "attributionInfo",
        "pals", "listingMetadata", "resoFacts", "listing_sub_type")

    /**
     * Reads the same object in two passes. First the loop collects this fragment's own keys; then
     * the ListedByFragment adapter picks out its keys. __typename is the only required field, and
     * if it never appears, the !! in the constructor call throws a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment {
      var __typename: String? = null
      var timeZone: String? = null
      var attributionInfo: com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.AttributionInfo? = null
      var pals: List<com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.Pal?>? = null
      var listingMetadata: com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.ListingMetadata? = null
      var resoFacts: com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.ResoFacts? = null
      var listing_sub_type: com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.Listing_sub_type? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the non-null StringAdapter, not NullableStringAdapter, because __typename is
          // required and is expected to be a string.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> timeZone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested object's braces. nullable() turns a JSON null into a
          // null field without calling AttributionInfo at all.
          2 -> attributionInfo =
              AttributionInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          // Both the list and each element may be null. For example, [null, {"palsId":"a"}] yields
          // a one-element list (null entries are dropped), while a JSON null yields a null list.
          3 -> pals =
              Pal.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // The same obj().nullable() pattern applies here: a JSON null leaves listingMetadata
          // null.
          4 -> listingMetadata =
              ListingMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> resoFacts =
              ResoFacts.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> listing_sub_type =
              Listing_sub_type.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The embedded fragment reads the same object again from the start
      reader.rewind()
      // The constructor needs this result, so an exception thrown while parsing the rewound object
      // aborts the whole fragment.
      val listedByFragment =
          `ListedByFragmentImpl_ResponseAdapter$ListedByFragment`.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment(
        __typename = __typename!!,
        timeZone = timeZone,
        attributionInfo = attributionInfo,
        pals = pals?.filterNotNull(),
        listingMetadata = listingMetadata,
        resoFacts = resoFacts,
        listing_sub_type = listing_sub_type,
        listedByFragment = listedByFragment
      )
    }

    /**
     * Writes this fragment's keys and then the ListedByFragment keys into one open object, so the
     * output is a single flat object. This mirrors fromJson, which reads both from one object. The
     * caller must already have opened that object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("timeZone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeZone)

      writer.name("attributionInfo")
      AttributionInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.attributionInfo)

      writer.name("pals")
      // A null list is written as JSON null. A present list is written element by element through
      // the nullable Pal adapter.
      Pal.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.pals)

      writer.name("listingMetadata")
      ListingMetadata.obj().nullable().toJson(writer, customScalarAdapters,
          value.listingMetadata)

      writer.name("resoFacts")
      ResoFacts.obj().nullable().toJson(writer, customScalarAdapters,
          value.resoFacts)

      writer.name("listing_sub_type")
      Listing_sub_type.obj().nullable().toJson(writer, customScalarAdapters,
          value.listing_sub_type)

      // No name() call comes before this, because the ListedByFragment adapter writes its own keys
      // directly into the current object.
      `ListedByFragmentImpl_ResponseAdapter$ListedByFragment`.toJson(writer, customScalarAdapters,
          value.listedByFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  object ListingMetadata :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.ListingMetadata> {
    /**
     * There is one key, so index 0 is the only result that stores anything.
     */
    private val RESPONSE_NAMES: List<String> = listOf("mustDisplayDisclaimerBelowAttribution")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.ListingMetadata {
      // The value stays null when the key is absent or is JSON null, so callers see three states:
      // true, false or null.
      var mustDisplayDisclaimerBelowAttribution: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mustDisplayDisclaimerBelowAttribution =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.ListingMetadata(
        mustDisplayDisclaimerBelowAttribution = mustDisplayDisclaimerBelowAttribution
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.ListingMetadata,
    ) {
      // The key is written even when the value is null, so the output always carries it.
      writer.name("mustDisplayDisclaimerBelowAttribution")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.mustDisplayDisclaimerBelowAttribution)
    }
  }

  @StabilityInferred(parameters = 0)
  object Listing_sub_type :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.Listing_sub_type> {
    private val RESPONSE_NAMES: List<String> = listOf("is_FSBO")

    /**
     * Follows the same one-key pattern as ListingMetadata: is_FSBO is null unless the object holds
     * a boolean under exactly that key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.Listing_sub_type {
      var is_FSBO: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> is_FSBO = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.Listing_sub_type(
        is_FSBO = is_FSBO
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.Listing_sub_type,
    ) {
      // Writes null explicitly rather than leaving out the key.
      writer.name("is_FSBO")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_FSBO)
    }
  }

  @StabilityInferred(parameters = 0)
  object Pal :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.Pal> {
    private val RESPONSE_NAMES: List<String> = listOf("palsId", "name")

    /**
     * The list() wrapper in the top-level adapter calls this once per non-null element of pals. An
     * element such as {"name":"B"} gives palsId null and name "B".
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.Pal {
      var palsId: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> palsId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.Pal(
        palsId = palsId,
        name = name
      )
    }

    /**
     * The keys are written in the same order that fromJson's indices expect: palsId, then name.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.Pal,
    ) {
      writer.name("palsId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.palsId)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  @StabilityInferred(parameters = 0)
  object ResoFacts :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.ResoFacts> {
    private val RESPONSE_NAMES: List<String> = listOf("listAOR", "offerReviewDate")

    /**
     * Both fields are kept as raw strings, and offerReviewDate gets no date parsing here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.ResoFacts {
      var listAOR: String? = null
      var offerReviewDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> listAOR = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> offerReviewDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.ResoFacts(
        listAOR = listAOR,
        offerReviewDate = offerReviewDate
      )
    }

    /**
     * Key order mirrors RESPONSE_NAMES: listAOR, then offerReviewDate, both written even when
     * null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment.ResoFacts,
    ) {
      writer.name("listAOR")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listAOR)

      writer.name("offerReviewDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.offerReviewDate)
    }
  }
}
