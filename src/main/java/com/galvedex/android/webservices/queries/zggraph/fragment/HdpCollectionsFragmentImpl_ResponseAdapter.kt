/*
 * Converts the HdpCollectionsFragment selection between JSON and nested Kotlin objects using
 * Apollo adapters. The top adapter reads the modules array and hands each element to Module.
 * Module reads __typename and contentType. Only when the type evaluates as Collection does it
 * rewind and let OnCollection read name, placement and propertyDetails from the same object. Each
 * property detail is read three times from its start: once for __typename, then by the mini card
 * fragment adapter and by the bathroom fragment adapter. toJson walks the same tree and writes the
 * fields back in a fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType
import com.galvedex.android.webservices.queries.zggraph.type.ModulePlacement
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CollectionContentType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ModulePlacement_ResponseAdapter

internal object HdpCollectionsFragmentImpl_ResponseAdapter {
  object HdpCollectionsFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment> {
    /**
     * selectName returns the index of a key in this list, so the when branches must keep the same
     * order as these names.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "modules",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment {
      var modules: List<com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.Module?>? = null
      // selectName skips keys not in RESPONSE_NAMES and returns -1 once the object has no more
      // keys, which ends the loop; a missing modules key leaves modules null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element so Module.fromJson can rewind it; the inner
          // nullable() allows null elements and the outer one a null array, giving List<Module?>?.
          0 -> modules =
              Module.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment(
        modules = modules
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment,
    ) {
      // No beginObject or endObject is written here, so the caller must already have opened the
      // enclosing object.
      writer.name("modules")
      Module.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.modules)
    }
  }

  object Module :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.Module> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "contentType",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.Module {
      // __typename is read first because it decides below whether the Collection fields are parsed
      // at all.
      var __typename: String? = null
      var contentType: CollectionContentType? = null
      var onCollection: com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.OnCollection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> contentType =
              CollectionContentType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A module without __typename cannot be classified, so parsing stops here instead of
      // returning a partial module.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // True when __typename is Collection: for example {'__typename':'Collection','name':'A'}
      // sets onCollection, while any other type name leaves it null even if a name key is present.
      if (possibleTypes("Collection").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // The first loop has consumed the object and skipped name, placement and propertyDetails;
        // rewind goes back to its first key, which works because obj(true) buffered the element.
        reader.rewind()
        onCollection = OnCollection.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.Module(
        __typename = __typename,
        contentType = contentType,
        onCollection = onCollection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.Module,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("contentType")
      CollectionContentType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.contentType)
      // The Collection fields go into the same JSON object as __typename and contentType,
      // mirroring how fromJson read them, and are omitted when onCollection is null.
      if (value.onCollection != null) {
        OnCollection.toJson(writer, customScalarAdapters, value.onCollection)
      }
    }
  }

  object OnCollection :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.OnCollection> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "placement",
        "propertyDetails",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.OnCollection {
      var name: String? = null
      var placement: ModulePlacement? = null
      var propertyDetails: List<com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.PropertyDetail?>? = null
      while (true) {
        // Keys that Module already handled, such as __typename and contentType, are skipped by
        // selectName here.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> placement =
              ModulePlacement_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Property details are buffered like modules so each one can be rewound for its two
          // fragment reads.
          2 -> propertyDetails =
              PropertyDetail.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.OnCollection(
        name = name!!,
        placement = placement,
        propertyDetails = propertyDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.OnCollection,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("placement")
      ModulePlacement_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.placement)
      writer.name("propertyDetails")
      PropertyDetail.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.propertyDetails)
    }
  }

  object PropertyDetail :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.PropertyDetail> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.PropertyDetail {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each fragment reads the same object again from its start
      reader.rewind()
      // Both fragments are read whatever __typename holds.
      val hdpMiniCardFragment =
          HdpMiniCardFragmentImpl_ResponseAdapter.HdpMiniCardFragment.fromJson(reader,
              customScalarAdapters)
      // The mini card adapter has read to the end of the object, so without this second rewind the
      // bathroom adapter would find no keys.
      reader.rewind()
      val bathroomFragment =
          BathroomFragmentImpl_ResponseAdapter.BathroomFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws a NullPointerException when the key is missing, unlike Module, which
      // throws IllegalStateException with a message.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.PropertyDetail(
        __typename = __typename!!,
        hdpMiniCardFragment = hdpMiniCardFragment,
        bathroomFragment = bathroomFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment.PropertyDetail,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Both fragments write their fields into this one object after __typename, matching the
      // single object fromJson read them from.
      HdpMiniCardFragmentImpl_ResponseAdapter.HdpMiniCardFragment.toJson(writer,
          customScalarAdapters, value.hdpMiniCardFragment)
      BathroomFragmentImpl_ResponseAdapter.BathroomFragment.toJson(writer, customScalarAdapters,
          value.bathroomFragment)
    }
  }
}
