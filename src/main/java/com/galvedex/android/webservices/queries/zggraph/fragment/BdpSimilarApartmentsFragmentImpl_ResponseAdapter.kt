/*
 * Converts the similar-apartments fragment between JSON and its Kotlin model, with one adapter per
 * nesting level. The root adapter reads a list of modules. Each module adapter reads its type name
 * and, only for a Collection, passes the same object to the collection adapter. That adapter reads
 * a list of building cards, and each card passes its whole object to the building-card fragment
 * adapter. Module and card objects are read through buffered adapters so that their adapters can
 * rewind and read the same object twice, and writing follows the same nesting, with fragment
 * fields written into the enclosing object.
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

object BdpSimilarApartmentsFragmentImpl_ResponseAdapter {
  object BdpSimilarApartmentsFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpSimilarApartmentsFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BdpSimilarApartmentsFragment {
      // Stays null when the key is absent, so a response without modules yields a null list rather
      // than an empty one.
      var _modules: List<com.galvedex.android.webservices.queries.zggraph.fragment.BdpSimilarApartmentsFragment.Module?>? = null
      while(true) {
        // Each pass handles the next matching key, and any result other than 0, including the end
        // of the object, stops the loop, so the branch index must equal the name's position in
        // RESPONSE_NAMES.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable allows a null list and the inner nullable allows null entries,
          // while obj(true) buffers each module so that Module can rewind it.
          0 -> _modules = BdpSimilarApartmentsFragmentImpl_ResponseAdapter.Module.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // filterNotNull drops null entries, so [module, null, module] becomes a list of two modules,
      // while a null list stays null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BdpSimilarApartmentsFragment(
          modules = _modules?.filterNotNull()
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BdpSimilarApartmentsFragment) {
      writer.name("modules")
      // Uses the same adapter chain as fromJson, so the written shape is one that fromJson
      // accepts.
      BdpSimilarApartmentsFragmentImpl_ResponseAdapter.Module.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.modules)
    }

    private val RESPONSE_NAMES = listOf("modules")
  }

  object Module : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpSimilarApartmentsFragment.Module> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BdpSimilarApartmentsFragment.Module {
      var __typename: String? = null
      // Left null unless the type name selects the Collection branch below.
      var onCollection: com.galvedex.android.webservices.queries.zggraph.fragment.BdpSimilarApartmentsFragment.OnCollection? = null
      while(true) {
        // Only __typename is matched here; the object's other keys are passed over and read after
        // the rewind, so key order in the JSON does not matter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A module without a type name fails with IllegalStateException, because the branch choice
      // below depends on it.
      check(__typename != null) {
        "__typename was not found"
      }
      // True when the type name is Collection; for any other type, such as Apartment, onCollection
      // stays null and only __typename is kept.
      if (possibleTypes("Collection").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The inline fragment reads the same object again from the start
        reader.rewind()
        onCollection = OnCollection.fromJson(reader, customScalarAdapters)
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BdpSimilarApartmentsFragment.Module(
          __typename = __typename,
          onCollection = onCollection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BdpSimilarApartmentsFragment.Module) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The collection fields go into the same object as __typename rather than a nested one,
      // matching how fromJson read them from a single object.
      if (value.onCollection != null) { OnCollection.toJson(writer, customScalarAdapters, value.onCollection) }
    }

    private val RESPONSE_NAMES = listOf("__typename")
  }

  object OnCollection : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpSimilarApartmentsFragment.OnCollection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BdpSimilarApartmentsFragment.OnCollection {
      var _buildingCards: List<com.galvedex.android.webservices.queries.zggraph.fragment.BdpSimilarApartmentsFragment.BuildingCard?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each card object because BuildingCard rewinds it; null entries are
          // allowed here and removed below.
          0 -> _buildingCards = BdpSimilarApartmentsFragmentImpl_ResponseAdapter.BuildingCard.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null or missing buildingCards stays null, and null cards are filtered out.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BdpSimilarApartmentsFragment.OnCollection(
          buildingCards = _buildingCards?.filterNotNull()
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BdpSimilarApartmentsFragment.OnCollection) {
      writer.name("buildingCards")
      BdpSimilarApartmentsFragmentImpl_ResponseAdapter.BuildingCard.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.buildingCards)
    }

    private val RESPONSE_NAMES = listOf("buildingCards")
  }

  object BuildingCard : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpSimilarApartmentsFragment.BuildingCard> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BdpSimilarApartmentsFragment.BuildingCard {
      var __typename: String? = null
      // The rewind below runs whatever the type name is, so every card is read twice: once here
      // for __typename and once by the card fragment adapter.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from the start
      reader.rewind()
      val _bdpBuildingCardFragment = BdpBuildingCardFragmentImpl_ResponseAdapter.BdpBuildingCardFragment.fromJson(reader, customScalarAdapters)
      // A card whose JSON lacks __typename throws NullPointerException here, while Module uses
      // check for the same case.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BdpSimilarApartmentsFragment.BuildingCard(
          __typename = __typename!!,
          bdpBuildingCardFragment = _bdpBuildingCardFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BdpSimilarApartmentsFragment.BuildingCard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The card fragment's fields are written into the same object, right after __typename.
      BdpBuildingCardFragmentImpl_ResponseAdapter.BdpBuildingCardFragment.toJson(writer, customScalarAdapters, value.bdpBuildingCardFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
  }
}
