/*
 * Converts the nearby-schools fragment between Apollo JSON and its Kotlin data classes, in both
 * directions. The top-level adapter reads four keys and passes each nested object to a sibling
 * adapter in this object (AssignedSchool, ResoFacts, ListingMetadata, AttributionInfo). Those
 * sibling adapters read their scalar fields through Apollo's nullable scalar adapters. Every field
 * on both sides is nullable, so a key missing from the response leaves its property null rather
 * than failing. Reading follows the reader's field order, while writing emits every key in the
 * fixed order of each RESPONSE_NAMES list, writing nulls explicitly.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object HdpNearbySchoolsFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the fragment root. Its fromJson and toJson work on the fields of an object the
   * caller has already opened, since no beginObject or endObject call appears here.
   */
  object HdpNearbySchoolsFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment> {
    /**
     * selectName returns an index into this list, so the order must match the when branches in
     * fromJson: 0 is assignedSchools and 3 is attributionInfo.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "assignedSchools", 
        "resoFacts", 
        "listingMetadata", 
        "attributionInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment {
      // Each local starts null and stays null if its key never appears, which the constructor
      // below accepts because every property is nullable.
      var assignedSchools:
          List<com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.AssignedSchool?>? =
          null
      var resoFacts: com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.ResoFacts? =
          null
      var listingMetadata:
          com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.ListingMetadata? =
          null
      var attributionInfo:
          com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.AttributionInfo? =
          null

      // Loops until selectName gives an index outside 0..3, then builds the result from whatever
      // was read. If a key repeats, the later value replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters compose from the inside out: obj() wraps AssignedSchool with object open
          // and close, the inner nullable() lets single entries be null, list() reads a JSON
          // array, and the outer nullable() lets the whole field be null. For example,
          // [{"name":"A"}, null] gives a two-element list whose second entry is null, while a JSON
          // null gives a null list.
          0 -> assignedSchools =
              AssignedSchool.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Uses the same object-then-nullable wrapping as above but without a list, so the field
          // holds one object or null.
          1 -> resoFacts =
              ResoFacts.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> listingMetadata =
              ListingMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> attributionInfo =
              AttributionInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment(
          assignedSchools = assignedSchools,
          resoFacts = resoFacts,
          listingMetadata = listingMetadata,
          attributionInfo = attributionInfo
      )
    }

    /**
     * Writes all four keys unconditionally and in the fixed order below, so a null property
     * becomes an explicit JSON null rather than an omitted key. The caller opens and closes the
     * surrounding object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment,
    ) {
      writer.name("assignedSchools")
      // Uses the same adapter chain as the read side, so the written JSON can be read back through
      // fromJson into an equal value.
      AssignedSchool.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.assignedSchools)

      writer.name("resoFacts")
      ResoFacts.obj().nullable().toJson(writer, customScalarAdapters, value.resoFacts)

      writer.name("listingMetadata")
      ListingMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.listingMetadata)

      writer.name("attributionInfo")
      AttributionInfo.obj().nullable().toJson(writer, customScalarAdapters, value.attributionInfo)
    }
  }

  /**
   * Reads and writes one entry of the assignedSchools list. The obj() wrapper in the parent
   * adapter supplies the surrounding braces.
   */
  object AssignedSchool :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.AssignedSchool> {
    /**
     * Maps positions to branches for fromJson: 0 is name, 1 rating, 2 grades, 3 distance and 4
     * link.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "name", 
        "rating", 
        "grades", 
        "distance", 
        "link"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.AssignedSchool {
      var name: String? = null
      var rating: Int? = null
      var grades: String? = null
      var distance: Double? = null
      var link: String? = null

      // Each scalar is decoded with its nullable adapter, so a JSON null for rating, say, yields
      // null instead of an error. A key repeated later overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> rating = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> grades = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Stored as a Double, so a fractional distance such as 0.4 is kept as read.
          3 -> distance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.AssignedSchool(
          name = name,
          rating = rating,
          grades = grades,
          distance = distance,
          link = link
      )
    }

    /**
     * Mirrors fromJson with the same five names and the same scalar adapters, writing nulls as
     * JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.AssignedSchool,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("rating")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rating)

      writer.name("grades")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.grades)

      writer.name("distance")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distance)

      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * Holds four school-related strings. Every field uses NullableStringAdapter, so each one reads
   * and writes as a string or null.
   */
  object ResoFacts :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.ResoFacts> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "elementarySchool", 
        "middleOrJuniorSchool", 
        "highSchool", 
        "elementarySchoolDistrict"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.ResoFacts {
      var elementarySchool: String? = null
      var middleOrJuniorSchool: String? = null
      var highSchool: String? = null
      var elementarySchoolDistrict: String? = null

      // Follows the same read loop as the other adapters: indices 0..3 from RESPONSE_NAMES pick
      // the field, and anything else stops reading.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> elementarySchool = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> middleOrJuniorSchool =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> highSchool = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> elementarySchoolDistrict =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.ResoFacts(
          elementarySchool = elementarySchool,
          middleOrJuniorSchool = middleOrJuniorSchool,
          highSchool = highSchool,
          elementarySchoolDistrict = elementarySchoolDistrict
      )
    }

    /**
     * Emits elementarySchool, middleOrJuniorSchool, highSchool and elementarySchoolDistrict in
     * that order, each one even when null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.ResoFacts,
    ) {
      writer.name("elementarySchool")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.elementarySchool)

      writer.name("middleOrJuniorSchool")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.middleOrJuniorSchool)

      writer.name("highSchool")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.highSchool)

      writer.name("elementarySchoolDistrict")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.elementarySchoolDistrict)
    }
  }

  /**
   * A single-field adapter that uses the same loop shape, with one branch.
   */
  object ListingMetadata :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.ListingMetadata> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "comminglingCategoryIsRulesApplicable"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.ListingMetadata {
      // Stays null if the key is absent or its value is JSON null, so callers see three states:
      // true, false or null.
      var comminglingCategoryIsRulesApplicable: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> comminglingCategoryIsRulesApplicable =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.ListingMetadata(
          comminglingCategoryIsRulesApplicable = comminglingCategoryIsRulesApplicable
      )
    }

    /**
     * Always writes its one key, writing null when the property is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.ListingMetadata,
    ) {
      writer.name("comminglingCategoryIsRulesApplicable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.comminglingCategoryIsRulesApplicable)
    }
  }

  /**
   * A single-string adapter, reached here through the parent's AttributionInfo.obj().nullable()
   * chain.
   */
  object AttributionInfo :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.AttributionInfo> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "mlsName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.AttributionInfo {
      var mlsName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any selectName result other than 0 ends the loop, so mlsName stays null when the key
          // is never matched.
          0 -> mlsName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.AttributionInfo(
          mlsName = mlsName
      )
    }

    /**
     * Writes mlsName as a string or as an explicit null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.AttributionInfo,
    ) {
      writer.name("mlsName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsName)
    }
  }
}
