/*
 * Reads a hubCreatePlan object whose shape depends on its __typename. It first scans for
 * __typename, then for each matching inline fragment it rewinds the reader and hands the whole
 * object to that fragment's adapter. The result holds the typename plus up to two fragment
 * objects, each null when its type check fails. toJson writes __typename and then the fields of
 * each non-null fragment into the same open object.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.CreatePlanMutation

object `CreatePlanMutation_ResponseAdapter$HubCreatePlan` : Adapter<CreatePlanMutation.HubCreatePlan> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlanMutation.HubCreatePlan {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragments are chosen by __typename, so its absence fails here instead of yielding a
      // result with no fragments.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // True only when __typename matches HubJourneyIntroModule. For example, a typename of
      // HubPlanModule leaves this null and fills onHubPlanModule instead.
      val onHubJourneyIntroModule = if (possibleTypes("HubJourneyIntroModule").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The scan above has already consumed the object's fields, so rewinding returns to its
        // start. This depends on the buffered reader supplied by obj(true).
        reader.rewind()
        `CreatePlanMutation_ResponseAdapter$OnHubJourneyIntroModule`.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val onHubPlanModule = if (possibleTypes("HubPlanModule").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        `CreatePlanMutation_ResponseAdapter$OnHubPlanModule`.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return CreatePlanMutation.HubCreatePlan(
        __typename = __typename,
        onHubJourneyIntroModule = onHubJourneyIntroModule,
        onHubPlanModule = onHubPlanModule
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlanMutation.HubCreatePlan) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null fragments are skipped, so only the fields of matching types are written after
      // __typename.
      if (value.onHubJourneyIntroModule != null) {
        `CreatePlanMutation_ResponseAdapter$OnHubJourneyIntroModule`.toJson(writer, customScalarAdapters, value.onHubJourneyIntroModule)
      }
      if (value.onHubPlanModule != null) {
        `CreatePlanMutation_ResponseAdapter$OnHubPlanModule`.toJson(writer, customScalarAdapters, value.onHubPlanModule)
      }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
