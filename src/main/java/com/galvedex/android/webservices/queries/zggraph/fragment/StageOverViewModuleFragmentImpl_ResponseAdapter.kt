package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

// @generated
/**
 * Adapter responsible for deserializing the GraphQL fragment [StageOverViewModuleFragmentImpl].
 */
object StageOverViewModuleFragmentImpl_ResponseAdapter {
  /**
   * Adapter deserializing GraphQL fragment [StageOverViewModuleFragmentImpl] from a [JsonReader].
   */
  @StabilityInferred(parameters = 0)
  object StageOverViewModuleFragment:
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment {
      var __typename: kotlin.String? = null
      var onHubBasicStageModule:
          com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment.OnHubBasicStageModule? =
          null
      var onHubHighlightedModule:
          com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment.OnHubHighlightedModule? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      val __typename_ = __typename

      if (__typename_ == null) {
        throw IllegalStateException("__typename was not found")
      }

      if (
        possibleTypes("HubBasicStageModule").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename_,
          customScalarAdapters.adapterContext,
          null
        )
      ) {
        reader.rewind()
        onHubBasicStageModule = OnHubBasicStageModule.fromJson(reader, customScalarAdapters)
      }

      if (
        possibleTypes("HubHighlightedModule").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename_,
          customScalarAdapters.adapterContext,
          null
        )
      ) {
        reader.rewind()
        onHubHighlightedModule = OnHubHighlightedModule.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment(
        __typename_,
        onHubBasicStageModule,
        onHubHighlightedModule
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onHubBasicStageModule != null) {
        OnHubBasicStageModule.toJson(writer, customScalarAdapters, value.onHubBasicStageModule)
      }
      if (value.onHubHighlightedModule != null) {
        OnHubHighlightedModule.toJson(writer, customScalarAdapters, value.onHubHighlightedModule)
      }
    }
  }

  /**
   * Adapter deserializing GraphQL fragment [StageOverViewModuleFragmentImpl] from a [JsonReader].
   */
  @StabilityInferred(parameters = 0)
  object OnHubBasicStageModule:
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment.OnHubBasicStageModule> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment.OnHubBasicStageModule {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      val __typename_ = __typename

      reader.rewind()
      val stageBasicModuleFragment =
          StageBasicModuleFragmentImpl_ResponseAdapter.StageBasicModuleFragment.fromJson(
        reader,
        customScalarAdapters
      )

      return com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment.OnHubBasicStageModule(
        __typename = __typename_!!,
        stageBasicModuleFragment = stageBasicModuleFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment.OnHubBasicStageModule
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StageBasicModuleFragmentImpl_ResponseAdapter.StageBasicModuleFragment.toJson(writer,
          customScalarAdapters, value.stageBasicModuleFragment)
    }
  }

  /**
   * Adapter deserializing GraphQL fragment [StageOverViewModuleFragmentImpl] from a [JsonReader].
   */
  @StabilityInferred(parameters = 0)
  object OnHubHighlightedModule:
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment.OnHubHighlightedModule> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment.OnHubHighlightedModule {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      val __typename_ = __typename

      reader.rewind()
      val stageHighlightedModuleFragment =
          StageHighlightedModuleFragmentImpl_ResponseAdapter.StageHighlightedModuleFragment.fromJson(
              reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment.OnHubHighlightedModule(
        __typename = __typename_!!,
        stageHighlightedModuleFragment = stageHighlightedModuleFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment.OnHubHighlightedModule
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StageHighlightedModuleFragmentImpl_ResponseAdapter.StageHighlightedModuleFragment.toJson(writer,
          customScalarAdapters, value.stageHighlightedModuleFragment)
    }
  }
}
