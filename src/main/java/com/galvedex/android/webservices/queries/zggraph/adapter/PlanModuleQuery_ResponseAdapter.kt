/*
 * Converts the JSON response of the plan module query into PlanModuleQuery.Data and back. Data
 * requires the "hubPlanOverview" object and buffers it with obj(true). HubPlanOverview reads
 * __typename and uses it to decide which of the two inline fragment adapters to run.
 * OnHubPlanModule and OnHubJourneyIntroModule each read __typename again, then rewind so that one
 * named fragment adapter can parse the whole object. On writing, __typename comes first, followed
 * by whichever inline fragments are non-null.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.galvedex.android.webservices.queries.zggraph.fragment.`PlanModuleFragmentImpl_ResponseAdapter$PlanModuleFragment`


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.PlanModuleQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragmentImpl_ResponseAdapter

object PlanModuleQuery_ResponseAdapter {
  object Data : Adapter<PlanModuleQuery.Data> {
      private val RESPONSE_NAMES: List<String> = listOf("hubPlanOverview")

      override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): PlanModuleQuery.Data {
          var hubPlanOverview: PlanModuleQuery.HubPlanOverview? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // obj(true) buffers the object so the rewind calls in HubPlanOverview and its
                  // inline fragments can re-read it from the start.
                  0 -> hubPlanOverview = HubPlanOverview.obj(
                      true).fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // hubPlanOverview!! throws a NullPointerException when the response had no
          // "hubPlanOverview" key.
          return PlanModuleQuery.Data(hubPlanOverview = hubPlanOverview!!)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
          value: PlanModuleQuery.Data) {
          writer.name("hubPlanOverview")
          HubPlanOverview.obj(true).toJson(writer, customScalarAdapters,
              value.hubPlanOverview)
      }
  }

  object HubPlanOverview : Adapter<PlanModuleQuery.HubPlanOverview> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): PlanModuleQuery.HubPlanOverview {
          var __typename: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          // Throws an IllegalStateException with this message before any fragment is read, because
          // the type tests below need the concrete type name.
          check(__typename != null) { "__typename was not found" }

          // Only the inline fragments matching the concrete type are read
          var onHubPlanModule: PlanModuleQuery.OnHubPlanModule? = null
          var onHubJourneyIntroModule: PlanModuleQuery.OnHubJourneyIntroModule? = null
          // evaluate tests __typename against the named type. For example, "HubJourneyIntroModule"
          // fills only onHubJourneyIntroModule and leaves onHubPlanModule null, and a type
          // matching neither leaves both null.
          if (possibleTypes("HubJourneyIntroModule").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
                  customScalarAdapters.adapterContext, null)) {
              // The __typename loop has moved the reader past that key, so it must go back to the
              // object start before the fragment reads its fields.
              reader.rewind()
              onHubJourneyIntroModule = OnHubJourneyIntroModule.fromJson(reader,
                  customScalarAdapters)
          }
          // Each branch rewinds on its own, so the two checks are independent and their order does
          // not change what is read.
          if (possibleTypes("HubPlanModule").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
                  customScalarAdapters.adapterContext, null)) {
              reader.rewind()
              onHubPlanModule = OnHubPlanModule.fromJson(reader, customScalarAdapters)
          }
          return PlanModuleQuery.HubPlanOverview(__typename = __typename,
              onHubJourneyIntroModule = onHubJourneyIntroModule, onHubPlanModule = onHubPlanModule)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
          value: PlanModuleQuery.HubPlanOverview) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // A null inline fragment writes nothing, so the output for a type matching neither
          // fragment carries only __typename.
          if (value.onHubJourneyIntroModule != null) {
              OnHubJourneyIntroModule.toJson(writer, customScalarAdapters,
                  value.onHubJourneyIntroModule)
          }

          if (value.onHubPlanModule != null) {
              OnHubPlanModule.toJson(writer, customScalarAdapters, value.onHubPlanModule)
          }
      }
  }

  object OnHubPlanModule : Adapter<PlanModuleQuery.OnHubPlanModule> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): PlanModuleQuery.OnHubPlanModule {
          // Reads this inline fragment's own __typename, then rewinds so the PlanModuleFragment
          // adapter sees the whole object.
          var __typename: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          reader.rewind()
          val planModuleFragment =
              `PlanModuleFragmentImpl_ResponseAdapter$PlanModuleFragment`.fromJson(reader,
                  customScalarAdapters)
          // __typename!! throws a NullPointerException if the key is missing. When this is reached
          // from HubPlanOverview, the key was already found there.
          return PlanModuleQuery.OnHubPlanModule(__typename = __typename!!,
              planModuleFragment = planModuleFragment)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
          value: PlanModuleQuery.OnHubPlanModule) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          `PlanModuleFragmentImpl_ResponseAdapter$PlanModuleFragment`.toJson(writer,
              customScalarAdapters, value.planModuleFragment)
      }
  }

  object OnHubJourneyIntroModule : Adapter<PlanModuleQuery.OnHubJourneyIntroModule> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Follows the same steps as OnHubPlanModule.fromJson, with JourneyIntroModuleFragment as
         * the single named fragment read after the rewind.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): PlanModuleQuery.OnHubJourneyIntroModule {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 ->
                      __typename =
                          StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          reader.rewind()
          val journeyIntroModuleFragment =
              JourneyIntroModuleFragmentImpl_ResponseAdapter.JourneyIntroModuleFragment.fromJson(
                  reader,
                  customScalarAdapters,
              )
          return PlanModuleQuery.OnHubJourneyIntroModule(
              __typename = __typename!!,
              journeyIntroModuleFragment = journeyIntroModuleFragment,
          )
      }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PlanModuleQuery.OnHubJourneyIntroModule,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            JourneyIntroModuleFragmentImpl_ResponseAdapter.JourneyIntroModuleFragment.toJson(
                writer,
                customScalarAdapters,
                value.journeyIntroModuleFragment,
            )
        }
  }
}
