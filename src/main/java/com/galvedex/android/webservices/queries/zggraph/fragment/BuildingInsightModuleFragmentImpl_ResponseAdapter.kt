/*
 * Converts between JSON and the insight fragment's data classes, with one adapter for each level.
 * The fragment adapter hands its field to the HomeInsights adapter, which hands each list element
 * to the Insight adapter, which reads strings. Reading fills locals that start as null and then
 * builds the class. Writing emits every key, null or not, in a fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BuildingInsightModuleFragmentImpl_ResponseAdapter {
  object BuildingInsightModuleFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInsightModuleFragment> {
    /**
     * The position of each name here is the index matched by the when in fromJson, so adding or
     * reordering names means changing the branches to match.
     */
    private val RESPONSE_NAMES: List<String> = listOf("homeInsights")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInsightModuleFragment {
      var homeInsights:
          com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInsightModuleFragment.HomeInsights? = null
      // Fields are taken in whatever order the reader yields them. A field never seen leaves its
      // local null, and a repeated field keeps the last value read. Any index without a branch
      // ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // fromJson here reads fields only, and obj() supplies the surrounding object. nullable()
          // turns a JSON null into a null homeInsights instead of parsing it as an object.
          0 -> homeInsights =
              HomeInsights.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInsightModuleFragment(
        homeInsights = homeInsights
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInsightModuleFragment
    ) {
      // The name is written even when the value is null, so the output always contains this key.
      writer.name("homeInsights")
      HomeInsights.obj().nullable().toJson(writer, customScalarAdapters,
          value.homeInsights)
    }
  }

  object HomeInsights :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInsightModuleFragment.HomeInsights> {
    private val RESPONSE_NAMES: List<String> = listOf("insights")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInsightModuleFragment.HomeInsights {
      var insights:
          List<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInsightModuleFragment.Insight?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply inside out: each element may be null, the list holds them, and the
          // whole list may be null. For example, [null, {...}] yields a two-element list whose
          // first item is null.
          0 -> insights =
              Insight.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInsightModuleFragment.HomeInsights(
        insights = insights
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInsightModuleFragment.HomeInsights
    ) {
      writer.name("insights")
      // This must use the same wrapper chain as fromJson, so that written JSON reads back to an
      // equal HomeInsights.
      Insight.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.insights)
    }
  }

  object Insight :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInsightModuleFragment.Insight> {
    private val RESPONSE_NAMES: List<String> = listOf("phrases", "treatmentId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInsightModuleFragment.Insight {
      var phrases: List<String?>? = null
      var treatmentId: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each phrase may be null, so ["a", null] keeps a null second entry.
          0 -> phrases = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> treatmentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInsightModuleFragment.Insight(
        phrases = phrases,
        treatmentId = treatmentId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInsightModuleFragment.Insight
    ) {
      // The output order is fixed here and does not depend on the order in which fields were read.
      writer.name("phrases")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.phrases)
      writer.name("treatmentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.treatmentId)
    }
  }
}
