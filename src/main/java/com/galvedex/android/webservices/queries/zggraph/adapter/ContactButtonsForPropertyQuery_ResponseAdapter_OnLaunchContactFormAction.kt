/*
 * Converts the contact-form action fragment, which holds two optional strings, cfURL and variant,
 * for the Action adapter; that adapter hands it the rewound action object. Both values are
 * nullable, so a missing key is not an error. toJson writes both keys, each as JSON null when
 * unset, into the object the Action adapter has already started.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery

object ContactButtonsForPropertyQuery_ResponseAdapter_OnLaunchContactFormAction :
    Adapter<ContactButtonsForPropertyQuery.OnLaunchContactFormAction> {
  /**
   * Position 0 maps to cfURL and position 1 to variant in the when branches below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("cfURL", "variant")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactButtonsForPropertyQuery.OnLaunchContactFormAction {
    var cfURL : String? = null
    var variant : String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cfURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> variant = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: {"__typename":"LaunchContactFormAction","cfURL":"u"} gives cfURL = "u" and variant
    // = null.
    return ContactButtonsForPropertyQuery.OnLaunchContactFormAction(
      cfURL = cfURL,
      variant = variant
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactButtonsForPropertyQuery.OnLaunchContactFormAction
  ) {
    // Without beginObject these keys join the surrounding action object next to __typename.
    writer.name("cfURL")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.cfURL)
    writer.name("variant")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.variant)
  }
}
