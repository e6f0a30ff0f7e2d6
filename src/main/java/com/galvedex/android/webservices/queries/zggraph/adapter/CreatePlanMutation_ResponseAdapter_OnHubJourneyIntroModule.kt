/*
 * Reads and writes the HubJourneyIntroModule inline fragment of hubCreatePlan. It takes __typename
 * from the object, rewinds, and lets the JourneyIntroModuleFragment adapter parse the same object
 * for its own fields. It is reached only after the HubCreatePlan adapter's type check passes, with
 * a reader that supports rewind.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragmentImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.CreatePlanMutation
import com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragmentImpl_ResponseAdapter.JourneyIntroModuleFragment

object `CreatePlanMutation_ResponseAdapter$OnHubJourneyIntroModule` : Adapter<CreatePlanMutation.OnHubJourneyIntroModule> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlanMutation.OnHubJourneyIntroModule {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The __typename loop has already read through the object, so the fragment adapter must
      // start again from its first field.
      reader.rewind()
      val journeyIntroModuleFragment = JourneyIntroModuleFragmentImpl_ResponseAdapter.JourneyIntroModuleFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename makes the !! throw a NullPointerException.
      return CreatePlanMutation.OnHubJourneyIntroModule(
        __typename = __typename!!,
        journeyIntroModuleFragment = journeyIntroModuleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlanMutation.OnHubJourneyIntroModule) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the object the caller has opened; no new
      // object is started here.
      JourneyIntroModuleFragmentImpl_ResponseAdapter.JourneyIntroModuleFragment.toJson(writer, customScalarAdapters, value.journeyIntroModuleFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
