/*
 * Converts the special-offers fragment between JSON and Kotlin objects: the outer adapter handles
 * the "specialOffers" list and passes each element to the SpecialOffer adapter, which handles
 * description and endDate. Each fromJson pulls names with selectName, stores matches in locals and
 * builds the data class after the loop, so absent fields stay null. Neither toJson opens a JSON
 * object itself; obj() does that per offer, and the outer adapter writes into an object the caller
 * has begun.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BuildingSpecialOfferFragmentImpl_ResponseAdapter {
  object BuildingSpecialOfferFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingSpecialOfferFragment> {
    /**
     * selectName returns the position in this list, so index 0 means "specialOffers" in the when
     * below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "specialOffers"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingSpecialOfferFragment {
      var _specialOffers: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingSpecialOfferFragment.SpecialOffer>? = null
      while (true) {
        // Any result other than 0 ends the loop, and the fragment is built from what was read so
        // far.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _specialOffers = SpecialOffer.obj().list().nullable()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingSpecialOfferFragment(
        specialOffers = _specialOffers
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingSpecialOfferFragment) {
      writer.name("specialOffers")
      // The key is written even when the list is null, so output always carries "specialOffers".
      SpecialOffer.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.specialOffers)
    }
  }

  object SpecialOffer : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingSpecialOfferFragment.SpecialOffer> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "endDate"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingSpecialOfferFragment.SpecialOffer {
      var _description: String? = null
      var _endDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // endDate is read as a generic JSON value rather than a typed date, so callers must
          // check its runtime type.
          1 -> _endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingSpecialOfferFragment.SpecialOffer(
        description = _description,
        endDate = _endDate
      )
    }

    /**
     * Both keys are written every time, in RESPONSE_NAMES order, with null emitted as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingSpecialOfferFragment.SpecialOffer) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }
}
