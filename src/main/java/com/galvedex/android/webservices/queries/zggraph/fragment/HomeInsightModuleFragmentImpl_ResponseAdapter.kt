/*
 * Converts HomeInsightModuleFragment to and from JSON through three nested Apollo adapters. The
 * top adapter reads "homeInsights" as a list of HomeInsight, each HomeInsight reads "insights" as
 * a list of Insight, and Insight reads phrases and two ids. Every field and every list element is
 * nullable, so no key is required, and each fromJson leaves an absent field null instead of
 * failing. Each toJson mirrors the reading side and writes every key even when its value is null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object HomeInsightModuleFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object HomeInsightModuleFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment> {
    /**
     * Index 0 in this list is the value that the when branch below matches.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "homeInsights"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment {
      var _homeInsights: List<com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment.HomeInsight?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out. obj() reads one HomeInsight object, nullable()
          // allows a null element, list() reads the JSON array, and the outer nullable() allows
          // the whole array to be null. For [{...}, null] the result is a two-item list whose
          // second entry is null.
          0 -> _homeInsights = HomeInsight.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment(
        homeInsights = _homeInsights
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment
    ) {
      writer.name("homeInsights")
      HomeInsight.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.homeInsights)
    }
  }

  @StabilityInferred(parameters = 0)
  object HomeInsight :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment.HomeInsight> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "insights"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment.HomeInsight {
      var _insights: List<com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment.Insight?>? = null

      // Stops at the first selectName result other than 0. A repeated "insights" key overwrites
      // the earlier list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _insights = Insight.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment.HomeInsight(
        insights = _insights
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment.HomeInsight
    ) {
      writer.name("insights")
      Insight.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.insights)
    }
  }

  @StabilityInferred(parameters = 0)
  object Insight :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment.Insight> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "phrases",
      "modelId",
      "treatmentId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment.Insight {
      // All three start null and stay null when their key is absent, since the Insight constructor
      // accepts null for each.
      var _phrases: List<String?>? = null
      var _modelId: String? = null
      var _treatmentId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Null elements are kept, so ["a", null] reads as a two-item list and is not filtered.
          0 -> _phrases = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _modelId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _treatmentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment.Insight(
        phrases = _phrases,
        modelId = _modelId,
        treatmentId = _treatmentId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment.Insight
    ) {
      // Keys are always written in the order phrases, modelId, treatmentId, matching
      // RESPONSE_NAMES, whatever order they were read in.
      writer.name("phrases")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.phrases)

      writer.name("modelId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.modelId)

      writer.name("treatmentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.treatmentId)
    }
  }
}
