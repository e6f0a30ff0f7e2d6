/*
 * Converts the JSON of one wizard page to and from the page data class, choosing which fields to
 * fill by the object's __typename. The top adapter reads __typename first. For each of the two
 * page types whose type condition that name meets, it rewinds the reader and hands the same object
 * to that type's adapter. Each of those adapters reads __typename again, rewinds, and passes the
 * whole object to the void-page or asset-page fragment adapter. Writing goes the other way and
 * puts all fields into one object that the caller has already opened.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.ZHLIcon
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardAssetPageID
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardTemplateType
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLIcon_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLPreApprovalWizardAssetPageID_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLPreApprovalWizardTemplateType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLPreApprovalWizardType_ResponseAdapter

/**
 * Reads and writes [com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment].
 */
object InstantVerificationWizardPageFragmentImpl_ResponseAdapter {
  /**
   * Needs a reader placed inside the page object that can rewind, since the type adapters read the
   * object again from its start.
   */
  object InstantVerificationWizardPageFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment> {
    /**
     * Only __typename is read at this level, and every other field is left to the type adapters.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment {
      var __typename: String? = null
      // selectName gives 0 for __typename, and any other result ends the scan, so __typename stays
      // null if the object never had it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var onZHLPreApprovalVoidWizardPage: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment.OnZHLPreApprovalVoidWizardPage? = null
      // Each type condition is tested on its own against the __typename just read, using the
      // adapter context's variables, and a page that fails it keeps that field null. For example,
      // __typename ZHLPreApprovalWizardAssetPage fails this test and passes the next one.
      if (possibleTypes("ZHLPreApprovalVoidWizardPage").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding goes back to the start of the object, so the type adapter sees every field,
        // including those the scan above passed over.
        reader.rewind()
        onZHLPreApprovalVoidWizardPage = OnZHLPreApprovalVoidWizardPage.fromJson(reader, customScalarAdapters)
      }
      var onZHLPreApprovalWizardAssetPage: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment.OnZHLPreApprovalWizardAssetPage? = null
      if (possibleTypes("ZHLPreApprovalWizardAssetPage").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onZHLPreApprovalWizardAssetPage = OnZHLPreApprovalWizardAssetPage.fromJson(reader, customScalarAdapters)
      }
      // A response object without __typename makes the !! throw here instead of giving a page.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment(
        __typename = __typename!!,
        onZHLPreApprovalVoidWizardPage = onZHLPreApprovalVoidWizardPage,
        onZHLPreApprovalWizardAssetPage = onZHLPreApprovalWizardAssetPage
      )
    }

    /**
     * Writes into an object the caller has already begun, and opens or closes none itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null field writes nothing, so only the page types set on the value add their fields
      // after __typename.
      value.onZHLPreApprovalVoidWizardPage?.let { OnZHLPreApprovalVoidWizardPage.toJson(writer, customScalarAdapters, it) }
      value.onZHLPreApprovalWizardAssetPage?.let { OnZHLPreApprovalWizardAssetPage.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads the page object twice: once for __typename, then, after a rewind, in full through the
   * void-page fragment adapter.
   */
  object OnZHLPreApprovalVoidWizardPage : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment.OnZHLPreApprovalVoidWizardPage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment.OnZHLPreApprovalVoidWizardPage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Together with the top adapter's scan, this makes three passes over one object: the top
      // scan, this scan and the fragment read.
      val instantVerificationWizardVoidPageFragment = InstantVerificationWizardVoidPageFragmentImpl_ResponseAdapter.InstantVerificationWizardVoidPageFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment.OnZHLPreApprovalVoidWizardPage(
        __typename = __typename!!,
        instantVerificationWizardVoidPageFragment = instantVerificationWizardVoidPageFragment
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same open object, so the fragment
     * is merged into the page instead of nested under a key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment.OnZHLPreApprovalVoidWizardPage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InstantVerificationWizardVoidPageFragmentImpl_ResponseAdapter.InstantVerificationWizardVoidPageFragment.toJson(writer, customScalarAdapters, value.instantVerificationWizardVoidPageFragment)
    }
  }

  /**
   * Works like the void-page adapter but hands the rewound object to the asset-page fragment
   * adapter.
   */
  object OnZHLPreApprovalWizardAssetPage : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment.OnZHLPreApprovalWizardAssetPage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment.OnZHLPreApprovalWizardAssetPage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start where the __typename scan stopped
      // and miss the fields that scan passed.
      reader.rewind()
      val instantVerificationWizardAssetPageFragment = InstantVerificationWizardAssetPageFragmentImpl_ResponseAdapter.InstantVerificationWizardAssetPageFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment.OnZHLPreApprovalWizardAssetPage(
        __typename = __typename!!,
        instantVerificationWizardAssetPageFragment = instantVerificationWizardAssetPageFragment
      )
    }

    /**
     * Merges the fields the same way as the void-page adapter, writing into the object the caller
     * opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment.OnZHLPreApprovalWizardAssetPage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InstantVerificationWizardAssetPageFragmentImpl_ResponseAdapter.InstantVerificationWizardAssetPageFragment.toJson(writer, customScalarAdapters, value.instantVerificationWizardAssetPageFragment)
    }
  }

}
