/*
 * Converts an instant-verification template object between JSON and its Kotlin model. The outer
 * adapter reads each known top-level field by its index. It passes header, and each entry of
 * explanations, to the nested Header and Explanation adapters. Each of those reads __typename and
 * then hands the same JSON object to a separate fragment adapter. The nested objects are wrapped
 * with obj(true) so they are buffered, which lets those adapters rewind and read an object twice,
 * and toJson writes fields in RESPONSE_NAMES order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardTemplateType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLPreApprovalWizardTemplateType_ResponseAdapter

@StabilityInferred(parameters = 0)
object InstantVerificationTemplateCommonImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Header : Adapter<InstantVerificationTemplateCommon.Header> {
    /**
     * Only __typename is matched here; every other field of the object is left for the fragment
     * adapter to read after the rewind.
     */
    private val RESPONSE_NAMES:List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstantVerificationTemplateCommon.Header {
      var __typename: String? = null
      // selectName gives the index of the next field found in RESPONSE_NAMES, and any other result
      // ends the loop, so a missing __typename leaves the variable null and the !! below throws.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Moves the reader back to the start of this object so the header fragment adapter sees
      // every field, including ones the loop passed over; this relies on the buffering from
      // obj(true) in the parent adapter. For {"__typename":"A","x":1}, the loop takes "A", then
      // the fragment adapter reads both fields again.
      reader.rewind()
      val instantVerificationWizardHeaderFragment =
          InstantVerificationWizardHeaderFragmentImpl_ResponseAdapter.InstantVerificationWizardHeaderFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon.Header(
        __typename = __typename!!,
        instantVerificationWizardHeaderFragment = instantVerificationWizardHeaderFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstantVerificationTemplateCommon.Header,
    ) {
      // No object is begun here because the caller's obj wrapper opens it, so the fragment
      // adapter's fields land in the same JSON object as __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InstantVerificationWizardHeaderFragmentImpl_ResponseAdapter.InstantVerificationWizardHeaderFragment.toJson(writer,
          customScalarAdapters, value.instantVerificationWizardHeaderFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  object Explanation : Adapter<InstantVerificationTemplateCommon.Explanation> {
    private val RESPONSE_NAMES:List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstantVerificationTemplateCommon.Explanation {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Same rewind as in Header: the explanation fragment adapter re-reads this whole buffered
      // object from its start.
      reader.rewind()
      val instantVerificationWizardExplanationFragment =
          InstantVerificationWizardExplanationFragmentImpl_ResponseAdapter.InstantVerificationWizardExplanationFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon.Explanation(
        __typename = __typename!!,
        instantVerificationWizardExplanationFragment = instantVerificationWizardExplanationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstantVerificationTemplateCommon.Explanation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InstantVerificationWizardExplanationFragmentImpl_ResponseAdapter.InstantVerificationWizardExplanationFragment.toJson(writer,
          customScalarAdapters, value.instantVerificationWizardExplanationFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  object InstantVerificationTemplateCommon : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon> {
    /**
     * Indices in this list are the cases of the when below; reordering it without changing those
     * cases would store values in the wrong variables.
     */
    private val RESPONSE_NAMES:List<String> = listOf("description", "header", "title", "type",
        "explanations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon {
      var description: String? = null
      var header: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon.Header? = null
      var title: String? = null
      var type: ZHLPreApprovalWizardTemplateType? = null
      var explanations: List<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon.Explanation>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // description and title use the nullable adapter, so a JSON null is kept as null rather
          // than failing.
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> header =
              Header.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // type has no nullable wrapper and is forced with !! below, so a response without it
          // throws when the model is built.
          3 -> type = ZHLPreApprovalWizardTemplateType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // The list as a whole may be null, but each entry is read by the buffered Explanation
          // adapter and must be an object.
          4 -> explanations =
              Explanation.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Fields absent from the JSON stay null here; only type is required.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon(
        description = description,
        header = header,
        title = title,
        type = type!!,
        explanations = explanations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("header")
      // Uses the same buffered, nullable wrapping as fromJson, so a null header is written as JSON
      // null and a present one as a single object.
      Header.obj(true).nullable().toJson(writer, customScalarAdapters, value.header)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      ZHLPreApprovalWizardTemplateType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.type)
      writer.name("explanations")
      Explanation.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.explanations)
    }
  }
}
