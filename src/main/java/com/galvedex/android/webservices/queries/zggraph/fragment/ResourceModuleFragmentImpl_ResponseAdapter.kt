/*
 * Parses and writes the JSON for a module fragment whose shape depends on its GraphQL __typename.
 * The top-level ResourceModuleFragment adapter reads __typename first. For each inline-fragment
 * branch whose possible type matches, it rewinds the reader and passes the same object to that
 * branch's adapter. That adapter reads __typename again and rewinds once more, so the shared basic
 * or in-progress fragment adapter can read the whole object. The JsonReader must therefore be able
 * to return to the start of the current object, and writing mirrors this by adding fields to an
 * object the caller has already opened.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ResourceModuleFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object OnHubBasicResourceModule : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment.OnHubBasicResourceModule> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment.OnHubBasicResourceModule {
      var __typename: String? = null
      // The loop runs until selectName no longer returns a listed name; index 0 is the only entry,
      // so any other result ends the scan, and __typename stays null if the field never appears.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the object so the fragment adapter sees every field, including
      // those already passed while looking for __typename.
      reader.rewind()
      val resourceBasicModuleFragment = ResourceBasicModuleFragmentImpl_ResponseAdapter.ResourceBasicModuleFragment.fromJson(reader, customScalarAdapters)

      // The !! throws a NullPointerException when the object had no __typename, whereas the parent
      // adapter reports a named message.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment.OnHubBasicResourceModule(
        __typename = __typename!!,
        resourceBasicModuleFragment = resourceBasicModuleFragment
      )
    }

    /**
     * No beginObject or endObject is called, so __typename and the nested fragment's fields all
     * land in whatever object the caller has open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment.OnHubBasicResourceModule) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ResourceBasicModuleFragmentImpl_ResponseAdapter.ResourceBasicModuleFragment.toJson(writer, customScalarAdapters, value.resourceBasicModuleFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  object OnHubInProgressResourceModule : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment.OnHubInProgressResourceModule> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment.OnHubInProgressResourceModule {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val resourceInProgressModuleFragment = ResourceInProgressModuleFragmentImpl_ResponseAdapter.ResourceInProgressModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment.OnHubInProgressResourceModule(
        __typename = __typename!!,
        resourceInProgressModuleFragment = resourceInProgressModuleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment.OnHubInProgressResourceModule) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ResourceInProgressModuleFragmentImpl_ResponseAdapter.ResourceInProgressModuleFragment.toJson(writer, customScalarAdapters, value.resourceInProgressModuleFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  object ResourceModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Copying into a val lets the compiler treat the typename as non-null after checkNotNull; a
      // missing field fails with IllegalStateException and the message below.
      val __typename_1 = __typename
      checkNotNull(__typename_1) {
        "__typename was not found"
      }
      var onHubBasicResourceModule: com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment.OnHubBasicResourceModule? = null
      // Each branch is tested on its own, not as else-if. For example, the typename
      // HubInProgressResourceModule skips this block and fills only the second field, while a
      // typename matching neither leaves both null and keeps just __typename.
      if (possibleTypes("HubBasicResourceModule").evaluate(customScalarAdapters.adapterContext.variables(), __typename_1, customScalarAdapters.adapterContext, null)) {
        // A rewind is needed before each branch because the typename loop or an earlier branch has
        // already consumed part of the object.
        reader.rewind()
        onHubBasicResourceModule = OnHubBasicResourceModule.fromJson(reader, customScalarAdapters)
      }

      var onHubInProgressResourceModule: com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment.OnHubInProgressResourceModule? = null
      if (possibleTypes("HubInProgressResourceModule").evaluate(customScalarAdapters.adapterContext.variables(), __typename_1, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onHubInProgressResourceModule = OnHubInProgressResourceModule.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment(
        __typename_1,
        onHubBasicResourceModule,
        onHubInProgressResourceModule
      )
    }

    /**
     * Null branches are skipped, so the output holds __typename plus the fields of whichever
     * branches were set during parsing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onHubBasicResourceModule != null) {
        OnHubBasicResourceModule.toJson(writer, customScalarAdapters, value.onHubBasicResourceModule)
      }
      if (value.onHubInProgressResourceModule != null) {
        OnHubInProgressResourceModule.toJson(writer, customScalarAdapters, value.onHubInProgressResourceModule)
      }
    }
  }
}
