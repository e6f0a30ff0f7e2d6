/*
 * Converts a stage detail module between JSON and StageDetailModuleFragment, using the object's
 * __typename to decide which inline fragment to fill. The outer fromJson reads only __typename.
 * For each type condition it matches, it rewinds the reader and hands the same object to the
 * OnHubBasicStageModule or OnHubInProgressStageModule adapter. That adapter reads __typename
 * again, rewinds once more and delegates the remaining fields to the nested stage fragment
 * adapter. The toJson methods never open or close an object, so the caller must already have one
 * open.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

public object `StageDetailModuleFragmentImpl_ResponseAdapter` {
  public object `StageDetailModuleFragment` :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment> {
    /**
     * Only __typename is listed, so the loop below reads the type name and leaves every other
     * field for the fragment adapters that run after a rewind.
     */
    public val RESPONSE_NAMES:
        List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment {
      var `__typename`: String? = null
      var `onHubBasicStageModule`:
          com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment.OnHubBasicStageModule? =
          null
      var `onHubInProgressStageModule`:
          com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment.OnHubInProgressStageModule?
          = null
      // Index 0 stores __typename; any other result from selectName ends the loop, including
      // reaching the end of the object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException with this message before any type
      // condition is evaluated.
      checkNotNull(`__typename`) {
        "__typename was not found"
      }
      // Each matching inline fragment re-reads the same object from the start
      if(possibleTypes("HubBasicStageModule").evaluate(customScalarAdapters.adapterContext.variables(),
          `__typename`, customScalarAdapters.adapterContext, null)) {
        // The selectName loop has already moved past __typename, so without this rewind the
        // fragment adapter would start mid-object and miss fields.
        reader.rewind()
        `onHubBasicStageModule` = OnHubBasicStageModule.fromJson(reader, customScalarAdapters)
      }
      // This is a separate if rather than an else, so each condition is checked on its own; a
      // __typename matching neither leaves both fragments null.
      if(possibleTypes("HubInProgressStageModule").evaluate(customScalarAdapters.adapterContext.variables(),
          `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        `onHubInProgressStageModule` =
            OnHubInProgressStageModule.fromJson(reader, customScalarAdapters)
      }
      // For example, {"__typename":"HubBasicStageModule",...} passes only the first check, so the
      // result has onHubBasicStageModule set and onHubInProgressStageModule null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment(
        __typename = `__typename`,onHubBasicStageModule =
          `onHubBasicStageModule`,onHubInProgressStageModule = `onHubInProgressStageModule`)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment
    ) {
      // No beginObject is called here, so these names are written into an object the caller has
      // already opened.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
      // A null fragment writes nothing, so only the fragments that were filled while reading add
      // fields after __typename.
      if(value.`onHubBasicStageModule` != null) {
        OnHubBasicStageModule.toJson(writer, customScalarAdapters, value.`onHubBasicStageModule`)
      }
      if(value.`onHubInProgressStageModule` != null) {
        OnHubInProgressStageModule.toJson(writer, customScalarAdapters,
            value.`onHubInProgressStageModule`)
      }
    }
  }

  public object `OnHubInProgressStageModule` :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment.OnHubInProgressStageModule> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment.OnHubInProgressStageModule {
      var `__typename`: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Rewinding lets the nested fragment adapter read the whole object from the start, including
      // __typename.
      reader.rewind()
      val `stageInProgressModuleFragment` =
          StageInProgressModuleFragmentImpl_ResponseAdapter.`StageInProgressModuleFragment`.fromJson(
          reader, customScalarAdapters)

      // If __typename was absent, this `!!` throws NullPointerException rather than the
      // checkNotNull message used by the outer adapter.
      return com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment.OnHubInProgressStageModule(__typename = `__typename`!!,
          stageInProgressModuleFragment = `stageInProgressModuleFragment`)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment.OnHubInProgressStageModule
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
      // The nested adapter writes its fields into the same open object, directly after __typename.
      StageInProgressModuleFragmentImpl_ResponseAdapter.`StageInProgressModuleFragment`.toJson(writer,
          customScalarAdapters, value.`stageInProgressModuleFragment`)
    }
  }

  public object `OnHubBasicStageModule` :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment.OnHubBasicStageModule> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment.OnHubBasicStageModule {
      var `__typename`: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Same rewind-and-delegate step as OnHubInProgressStageModule, but the fields are read by
      // the basic stage fragment adapter.
      reader.rewind()
      val `stageBasicModuleFragment` =
          StageBasicModuleFragmentImpl_ResponseAdapter.`StageBasicModuleFragment`.fromJson(reader,
          customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment.OnHubBasicStageModule(__typename = `__typename`!!,
          stageBasicModuleFragment = `stageBasicModuleFragment`)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment.OnHubBasicStageModule
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
      StageBasicModuleFragmentImpl_ResponseAdapter.`StageBasicModuleFragment`.toJson(writer,
          customScalarAdapters, value.`stageBasicModuleFragment`)
    }
  }
}
