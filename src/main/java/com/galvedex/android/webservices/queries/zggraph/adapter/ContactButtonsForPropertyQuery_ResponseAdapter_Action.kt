/*
 * Parses a polymorphic action object by first reading only __typename. Then, for each of four
 * concrete type names that the typename satisfies, it rewinds and hands the same object to the
 * matching fragment adapter. The result keeps __typename plus one nullable field per fragment, so
 * a caller tells the kind of action by which field is non-null. Rewinding needs a reader that can
 * replay the object, which the caller supplies by wrapping this adapter in obj(true). toJson
 * reverses the process: it writes __typename, then lets each present fragment adapter append its
 * own fields to the same JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery

object ContactButtonsForPropertyQuery_ResponseAdapter_Action : Adapter<ContactButtonsForPropertyQuery.Action> {
  /**
   * Only __typename is matched in this first pass; the other keys of the object are read by the
   * fragment adapters after a rewind.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyQuery.Action {
    var __typename: String? = null
    while (true) {
      // The loop ends as soon as selectName returns anything other than 0, which happens when no
      // further key in this list is found in the object.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without __typename no fragment can be chosen, so check throws IllegalStateException with
    // this message.
    check(__typename != null) {
      "__typename was not found"
    }
    // Each matching inline fragment rewinds the reader and parses the whole object again
    val OnLaunchContactFormAction = if (possibleTypes("LaunchContactFormAction").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) 
    {
      reader.rewind()
      ContactButtonsForPropertyQuery_ResponseAdapter_OnLaunchContactFormAction.fromJson(reader, customScalarAdapters)
    } else null
    val OnLaunchTourFormAction = if (possibleTypes("LaunchTourFormAction").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) 
    {
      reader.rewind()
      ContactButtonsForPropertyQuery_ResponseAdapter_OnLaunchTourFormAction.fromJson(reader, customScalarAdapters)
    } else null
    val OnDialPhoneNumberAction = if (possibleTypes("DialPhoneNumberAction").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) 
    {
      reader.rewind()
      ContactButtonsForPropertyQuery_ResponseAdapter_OnDialPhoneNumberAction.fromJson(reader, customScalarAdapters)
    } else null
    val OnLaunchExternalUrlAction = if (possibleTypes("LaunchExternalUrlAction").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) 
    {
      reader.rewind()
      ContactButtonsForPropertyQuery_ResponseAdapter_OnLaunchExternalUrlAction.fromJson(reader, customScalarAdapters)
    } else null
    // For example, __typename "DialPhoneNumberAction" passes only the third test, so
    // onDialPhoneNumberAction is set and the other three are null; a typename that matches none of
    // the four leaves all four null.
    return ContactButtonsForPropertyQuery.Action(
        __typename = __typename, 
        onLaunchContactFormAction = OnLaunchContactFormAction, 
        onLaunchTourFormAction = OnLaunchTourFormAction, 
        onDialPhoneNumberAction = OnDialPhoneNumberAction, 
        onLaunchExternalUrlAction = OnLaunchExternalUrlAction
    )
  }

  override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ContactButtonsForPropertyQuery.Action,
  ) {
    // There is no beginObject here because the enclosing obj wrapper opens and closes the object,
    // so __typename and the fragment fields below end up in one flat object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Null fragments are skipped entirely rather than written as JSON null, so the output carries
    // only the fields of the fragments that are present.
    if (value.onLaunchContactFormAction != null) {
      ContactButtonsForPropertyQuery_ResponseAdapter_OnLaunchContactFormAction.toJson(writer, customScalarAdapters, value.onLaunchContactFormAction)
    }
    if (value.onLaunchTourFormAction != null) {
      ContactButtonsForPropertyQuery_ResponseAdapter_OnLaunchTourFormAction.toJson(writer, customScalarAdapters, value.onLaunchTourFormAction)
    }
    if (value.onDialPhoneNumberAction != null) {
      ContactButtonsForPropertyQuery_ResponseAdapter_OnDialPhoneNumberAction.toJson(writer, customScalarAdapters, value.onDialPhoneNumberAction)
    }
    if (value.onLaunchExternalUrlAction != null) {
      ContactButtonsForPropertyQuery_ResponseAdapter_OnLaunchExternalUrlAction.toJson(writer, customScalarAdapters, value.onLaunchExternalUrlAction)
    }
  }
}
