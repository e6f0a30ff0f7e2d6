/*
 * Converts the listing sub-type fragment between JSON and its data classes. The outer adapter
 * reads one optional listing_sub_type object and hands it to the Listing_sub_type adapter. That
 * adapter stores nine optional Boolean flags by their position in RESPONSE_NAMES. The order of
 * that list is shared by the read array, the constructor call and the write list, so all three
 * must change together.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ListingSubTypeFragmentImpl_ResponseAdapter {
  object ListingSubTypeFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ListingSubTypeFragment> {
    val RESPONSE_NAMES: List<String> = listOf("listing_sub_type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ListingSubTypeFragment {
      var _listing_sub_type: com.galvedex.android.webservices.queries.zggraph.fragment.ListingSubTypeFragment.Listing_sub_type? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the flags object and nullable() lets listing_sub_type itself be JSON null,
          // giving a null field.
          0 -> _listing_sub_type = Listing_sub_type.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ListingSubTypeFragment(
        listing_sub_type = _listing_sub_type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ListingSubTypeFragment,
    ) {
      writer.name("listing_sub_type")
      Listing_sub_type.obj().nullable().toJson(writer, customScalarAdapters, value.listing_sub_type)
    }
  }

  object Listing_sub_type : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ListingSubTypeFragment.Listing_sub_type> {
    /**
     * The position of each name is its slot in the flags array on read and in the value list on
     * write.
     */
    val RESPONSE_NAMES: List<String> = listOf("is_FSBA", "is_FSBO", "is_pending", "is_newHome",
        "is_foreclosure", "is_comingSoon", "is_bankOwned", "is_forAuction", "is_openHouse")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ListingSubTypeFragment.Listing_sub_type {
      // There is one slot per name, all null at first, so flags missing from the JSON stay null.
      val flags = arrayOfNulls<Boolean>(RESPONSE_NAMES.size)

      while (true) {
        val index = reader.selectName(RESPONSE_NAMES)
        // Stops at the first negative result from selectName, such as at the end of the object.
        if (index < 0) break
        // Example: {"is_pending": true} gives index 2, so flags[2] becomes true and is passed as
        // is_pending.
        flags[index] = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ListingSubTypeFragment.Listing_sub_type(
        is_FSBA = flags[0],
        is_FSBO = flags[1],
        is_pending = flags[2],
        is_newHome = flags[3],
        is_foreclosure = flags[4],
        is_comingSoon = flags[5],
        is_bankOwned = flags[6],
        is_forAuction = flags[7],
        is_openHouse = flags[8]
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ListingSubTypeFragment.Listing_sub_type,
    ) {
      // Built in the same order as RESPONSE_NAMES so flags[index] lines up with the name written
      // for it.
      val flags = listOf(value.is_FSBA, value.is_FSBO, value.is_pending, value.is_newHome,
          value.is_foreclosure, value.is_comingSoon, value.is_bankOwned, value.is_forAuction,
          value.is_openHouse)
      // Writes all nine names every time, with JSON null for flags that are null.
      RESPONSE_NAMES.forEachIndexed { index, name ->
        writer.name(name)
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, flags[index])
      }
    }
  }
}
