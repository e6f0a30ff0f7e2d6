/*
 * Parses one entry of the next-submit-flow component list, a polymorphic object whose concrete
 * GraphQL type decides which fragment models get filled. fromJson reads __typename first. Then,
 * for each of five candidate types that the name matches, it rewinds the reader and hands the
 * whole object to that fragment's adapter. The result carries the type name plus five nullable
 * fragment fields, and only the matching ones are set. toJson reverses this: it writes __typename
 * and lets each non-null fragment adapter add its fields to the same JSON object.
 */
package com.galvedex.android.touring.zggraph.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.galvedex.android.touring.zggraph.SubmitFlowQuery
import com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment
import com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragmentImpl_ResponseAdapter
import com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment
import com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragmentImpl_ResponseAdapter
import com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment
import com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragmentImpl_ResponseAdapter
import com.galvedex.android.touring.zggraph.fragment.RequestTourFragment
import com.galvedex.android.touring.zggraph.fragment.RequestTourFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.`PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$PropertyLeadSubmitFormFragment`

/**
 * A response adapter, used to parse JSON into models and serialize models to JSON
 */
public object `SubmitFlowQuery_ResponseAdapter$NextSubmitFlowComponent` :
    Adapter<SubmitFlowQuery.NextSubmitFlowComponent> {
  /**
   * Only __typename is read by name here. Every other field is left for the fragment adapters,
   * which read the object again after a rewind.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun
      fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmitFlowQuery.NextSubmitFlowComponent {
    var _requestTourFragment: RequestTourFragment? = null
    var _propertyLeadSubmitFormFragment: PropertyLeadSubmitFormFragment? = null
    var _formQuestionnaireFragment: FormQuestionnaireFragment? = null
    var _financeUpsellFragment: FinanceUpsellFragment? = null
    var _nonConfirmationUpsellFragment: NonConfirmationUpsellFragment? = null
    var __typename: String? = null
    while (true) {
      // The loop keeps reading while selectName finds __typename, and any other result ends it.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A component without __typename fails with IllegalStateException, because the fragment choice
    // below cannot be made without it.
    checkNotNull(__typename) { "__typename was not found" }
    // Each check is independent. For a __typename such as "FormQuestionnaire", only the third
    // block runs and the other four fragments stay null. A name matching none of the five leaves
    // every fragment null but still returns the type name.
    if (possibleTypes("RequestTour").evaluate(
        customScalarAdapters.adapterContext.variables(), __typename,
        customScalarAdapters.adapterContext, null)) {
      // Rewind is needed because the loop above has already consumed part of the object. The
      // fragment adapter must start again from the object's first field, and each later block
      // rewinds again for the same reason.
      reader.rewind()
      _requestTourFragment = RequestTourFragmentImpl_ResponseAdapter.RequestTourFragment.fromJson(
          reader, customScalarAdapters)
    }
    if (possibleTypes("PropertyLeadSubmitForm").evaluate(
        customScalarAdapters.adapterContext.variables(), __typename,
        customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      _propertyLeadSubmitFormFragment =
          `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$PropertyLeadSubmitFormFragment`.fromJson(reader,
          customScalarAdapters)
    }
    if (possibleTypes("FormQuestionnaire").evaluate(
        customScalarAdapters.adapterContext.variables(), __typename,
        customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      _formQuestionnaireFragment =
          FormQuestionnaireFragmentImpl_ResponseAdapter.FormQuestionnaireFragment.fromJson(reader,
          customScalarAdapters)
    }
    if (possibleTypes("FinanceUpsellPage").evaluate(
        customScalarAdapters.adapterContext.variables(), __typename,
        customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      _financeUpsellFragment =
          FinanceUpsellFragmentImpl_ResponseAdapter.FinanceUpsellFragment.fromJson(reader,
          customScalarAdapters)
    }
    if (possibleTypes("NonConfirmationUpsellPage").evaluate(
        customScalarAdapters.adapterContext.variables(), __typename,
        customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      _nonConfirmationUpsellFragment =
          NonConfirmationUpsellFragmentImpl_ResponseAdapter.NonConfirmationUpsellFragment.fromJson(reader,
          customScalarAdapters)
    }
    // __typename is known to be non-null here because of the checkNotNull above.
    return SubmitFlowQuery.NextSubmitFlowComponent(
      __typename = __typename,
      requestTourFragment = _requestTourFragment,
      propertyLeadSubmitFormFragment = _propertyLeadSubmitFormFragment,
      formQuestionnaireFragment = _formQuestionnaireFragment,
      financeUpsellFragment = _financeUpsellFragment,
      nonConfirmationUpsellFragment = _nonConfirmationUpsellFragment
    )
  }

  public override
      fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitFlowQuery.NextSubmitFlowComponent,
  ) {
    // The fragment adapters are called without a preceding writer.name, so they write their fields
    // directly into this same object after __typename.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Null fragments are skipped, which mirrors fromJson leaving a fragment null when its type did
    // not match.
    if (value.requestTourFragment != null) {
      RequestTourFragmentImpl_ResponseAdapter.RequestTourFragment.toJson(writer,
          customScalarAdapters, value.requestTourFragment)
    }
    if (value.propertyLeadSubmitFormFragment != null) {
      `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$PropertyLeadSubmitFormFragment`.toJson(writer,
          customScalarAdapters, value.propertyLeadSubmitFormFragment)
    }
    if (value.formQuestionnaireFragment != null) {
      FormQuestionnaireFragmentImpl_ResponseAdapter.FormQuestionnaireFragment.toJson(writer,
          customScalarAdapters, value.formQuestionnaireFragment)
    }
    if (value.financeUpsellFragment != null) {
      FinanceUpsellFragmentImpl_ResponseAdapter.FinanceUpsellFragment.toJson(writer,
          customScalarAdapters, value.financeUpsellFragment)
    }
    if (value.nonConfirmationUpsellFragment != null) {
      NonConfirmationUpsellFragmentImpl_ResponseAdapter.NonConfirmationUpsellFragment.toJson(writer,
          customScalarAdapters, value.nonConfirmationUpsellFragment)
    }
  }
}
