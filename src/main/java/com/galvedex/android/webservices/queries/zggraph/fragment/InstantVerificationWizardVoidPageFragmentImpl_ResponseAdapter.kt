/*
 * Converts the void page fragment between JSON and its data classes, with one adapter object per
 * class. The page adapter reads pageID, type and template in any key order. It hands template to
 * the Template adapter through obj(true), which buffers that object so it can be read twice.
 * Template first reads only __typename and, if it names ZHLPreApprovalVoidWizardTemplate, rewinds
 * so OnZHLPreApprovalVoidWizardTemplate can read type from the same object. Writing follows the
 * same path in a fixed key order, with the branch fields placed inside the template object right
 * after __typename.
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
 * Reads and writes [com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardVoidPageFragment].
 */
object InstantVerificationWizardVoidPageFragmentImpl_ResponseAdapter {
  object InstantVerificationWizardVoidPageFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardVoidPageFragment> {
    /**
     * Positions in this list are the indexes selectName returns and the when branches below match
     * on, so reordering it means changing the branches too.
     */
    private val RESPONSE_NAMES: List<String> = listOf("pageID", "type", "template")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardVoidPageFragment {
      // Each field starts null so the loop can accept keys in any order; absent keys stay null
      // until the checks at the end.
      var pageID: ZHLPreApprovalWizardAssetPageID? = null
      var type: ZHLPreApprovalWizardType? = null
      var template: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardVoidPageFragment.Template? = null
      // The loop ends at the first selectName result no branch handles, such as the end of the
      // object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageID = ZHLPreApprovalWizardAssetPageID_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = ZHLPreApprovalWizardType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the template object so that Template.fromJson can rewind the reader
          // after reading __typename.
          2 -> template = Template.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required: if any key was absent, its !! throws NullPointerException
      // instead of returning a partial page.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardVoidPageFragment(
        pageID = pageID!!,
        type = type!!,
        template = template!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardVoidPageFragment) {
      writer.name("pageID")
      ZHLPreApprovalWizardAssetPageID_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageID)
      writer.name("type")
      ZHLPreApprovalWizardType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("template")
      // The same buffered wrapper is used on write, opening and closing the template object around
      // the fields Template writes.
      Template.obj(true).toJson(writer, customScalarAdapters, value.template)
    }
  }

  object Template : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardVoidPageFragment.Template> {
    /**
     * Only __typename is read in the first pass; the type field is left for the inline branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardVoidPageFragment.Template {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var onZHLPreApprovalVoidWizardTemplate: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardVoidPageFragment.OnZHLPreApprovalVoidWizardTemplate? = null
      // Checks whether __typename is in the single-type set: for example
      // "ZHLPreApprovalVoidWizardTemplate" passes, and any other name leaves the branch null.
      if (possibleTypes("ZHLPreApprovalVoidWizardTemplate").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding goes back to the start of the template object, so the branch adapter sees
        // every field again; this relies on the buffering from obj(true) in the caller.
        reader.rewind()
        onZHLPreApprovalVoidWizardTemplate = OnZHLPreApprovalVoidWizardTemplate.fromJson(reader, customScalarAdapters)
      }
      // __typename is required; a template object without it makes !! throw.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardVoidPageFragment.Template(
        __typename = __typename!!,
        onZHLPreApprovalVoidWizardTemplate = onZHLPreApprovalVoidWizardTemplate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardVoidPageFragment.Template) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the branch fields into the same object after __typename, with no nested object,
      // matching how fromJson read them; a null branch writes only __typename.
      value.onZHLPreApprovalVoidWizardTemplate?.let { OnZHLPreApprovalVoidWizardTemplate.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnZHLPreApprovalVoidWizardTemplate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardVoidPageFragment.OnZHLPreApprovalVoidWizardTemplate> {
    /**
     * The list holds only type; __typename is handled by Template.
     */
    private val RESPONSE_NAMES: List<String> = listOf("type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardVoidPageFragment.OnZHLPreApprovalVoidWizardTemplate {
      var type: ZHLPreApprovalWizardTemplateType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = ZHLPreApprovalWizardTemplateType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // type is required; the branch is only read after the typename check, so a matching template
      // without type makes !! throw.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardVoidPageFragment.OnZHLPreApprovalVoidWizardTemplate(
        type = type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardVoidPageFragment.OnZHLPreApprovalVoidWizardTemplate) {
      writer.name("type")
      ZHLPreApprovalWizardTemplateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

}
