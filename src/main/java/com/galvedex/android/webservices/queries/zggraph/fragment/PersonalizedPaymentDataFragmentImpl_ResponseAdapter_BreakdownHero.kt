/*
 * Reads and writes the BreakdownHero block, which has three strings and one boolean, as a
 * PersonalizedPaymentDataFragment.BreakdownHero. Every field is a scalar, so the library's
 * nullable string and boolean adapters handle them directly and no nested adapters are used.
 * fromJson collects keys until the reader has no listed key left, and toJson writes the four keys
 * in fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

 @androidx.compose.runtime.internal.StabilityInferred(parameters = 0) 
internal object PersonalizedPaymentDataFragmentImpl_ResponseAdapter_BreakdownHero : com.apollographql.apollo3.api.Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.BreakdownHero> {
  /**
   * Branch indices 0..3 in fromJson follow this order, so "showTitleTooltip" must stay at position
   * 2 to be read as a Boolean.
   */
  private val RESPONSE_NAMES = listOf("bodyText", "estMonthlyPayment", "showTitleTooltip", "title")

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.BreakdownHero {
    var bodyText: String? = null
    var estMonthlyPayment: String? = null
    // Boolean? rather than Boolean keeps three states: true, false, or missing/null from the
    // server.
    var showTitleTooltip: Boolean? = null
    var title: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bodyText = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> estMonthlyPayment = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // NullableBooleanAdapter accepts a JSON null and returns null for it, so showTitleTooltip
        // ends up null both when the key is absent and when it is explicitly null.
        2 -> showTitleTooltip = com.apollographql.apollo3.api.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> title = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return PersonalizedPaymentDataFragment.BreakdownHero(
              bodyText = bodyText,
              estMonthlyPayment = estMonthlyPayment,
              showTitleTooltip = showTitleTooltip,
              title = title
          )
      }
    }
  }

  /**
   * Writes into an object the caller has already begun. Each scalar is written straight away, so a
   * null estMonthlyPayment comes out as JSON null.
   */
  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters:
      com.apollographql.apollo3.api.CustomScalarAdapters, `value`:
      com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.BreakdownHero) {
    writer.name("bodyText")
    com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyText)
    writer.name("estMonthlyPayment")
    com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.estMonthlyPayment)
    writer.name("showTitleTooltip")
    com.apollographql.apollo3.api.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTitleTooltip)
    writer.name("title")
    com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
