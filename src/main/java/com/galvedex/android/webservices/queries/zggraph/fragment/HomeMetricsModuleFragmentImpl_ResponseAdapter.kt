/*
 * Converts the home metrics fragment between JSON and HomeMetricsModuleFragment using two
 * stateless adapter objects, one for the outer fields and one for the nested ResoFacts. Reading
 * walks the current object's keys into local nulls and builds the data class once the loop ends.
 * The outer adapter hands the resoFacts value to the inner adapter through obj() and nullable().
 * Writing emits every field by name in a fixed order, nulls included. Neither adapter opens or
 * closes the JSON object itself, so the caller or wrapper must do that.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object HomeMetricsModuleFragmentImpl_ResponseAdapter {

  @StabilityInferred(parameters = 0)
  object HomeMetricsModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment> {
    /**
     * Each name's position is the index that selectName returns, so this list must match the when
     * branches in fromJson; for example, "pageViewCount" sits at position 3 and lands in branch 3.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "timeOnZillow",
      "daysOnZillow",
      "favoriteCount",
      "pageViewCount",
      "resoFacts"
    )

    /**
     * A key absent from the JSON leaves its field null, and a key that appears twice keeps the
     * last value read; any index outside 0..4 ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment {
      var timeOnZillow: String? = null
      var daysOnZillow: Int? = null
      var favoriteCount: Int? = null
      var pageViewCount: Int? = null
      var resoFacts: com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment.ResoFacts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timeOnZillow = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> daysOnZillow = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> favoriteCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> pageViewCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested object's braces around ResoFacts.fromJson, and nullable() turns
          // a JSON null into a null ResoFacts without calling the inner adapter.
          4 -> resoFacts = ResoFacts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment(
        timeOnZillow = timeOnZillow,
        daysOnZillow = daysOnZillow,
        favoriteCount = favoriteCount,
        pageViewCount = pageViewCount,
        resoFacts = resoFacts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment
    ) {
      writer.name("timeOnZillow")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeOnZillow)

      writer.name("daysOnZillow")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysOnZillow)

      writer.name("favoriteCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.favoriteCount)

      writer.name("pageViewCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pageViewCount)

      writer.name("resoFacts")
      // nullable() is the outer wrapper, so a null resoFacts is written as JSON null and a
      // non-null one as a nested object.
      ResoFacts.obj().nullable().toJson(writer, customScalarAdapters, value.resoFacts)
    }
  }

  @StabilityInferred(parameters = 0)
  object ResoFacts : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment.ResoFacts> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "offerReviewDate"
    )

    /**
     * Uses the same loop as the outer adapter but with a single name, so a missing or null
     * offerReviewDate gives ResoFacts(offerReviewDate = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment.ResoFacts {
      var offerReviewDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> offerReviewDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment.ResoFacts(
        offerReviewDate = offerReviewDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment.ResoFacts
    ) {
      writer.name("offerReviewDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.offerReviewDate)
    }
  }
}
