/*
 * Converts the Assumptions block of the personalized payment data between JSON and a
 * PersonalizedPaymentDataFragment.Assumptions value. fromJson reads the keys of an object the
 * caller has already opened. It gives each of the five object-valued keys to its own nested
 * adapter, reads title as a nullable string, and builds the result when the keys run out. toJson
 * writes the same six keys in a fixed order and also leaves the surrounding braces to the caller.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

 @androidx.compose.runtime.internal.StabilityInferred(parameters = 0) 
internal object PersonalizedPaymentDataFragmentImpl_ResponseAdapter_Assumptions : com.apollographql.apollo3.api.Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Assumptions> {
  /**
   * selectName returns a key's position in this list, and the when branches below match on those
   * positions, so reordering or inserting a name without renumbering the branches sends values
   * into the wrong fields.
   */
  private val RESPONSE_NAMES = listOf("creditScore", "downPayment", "homePrice", "interestRate", "loanProgram", "title")

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Assumptions {
    // Each field starts null and stays null when its key is absent, so a response without
    // homePrice still builds an Assumptions, with homePrice = null.
    var creditScore: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.CreditScore? = null
    var downPayment: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.DownPayment? = null
    var homePrice: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.HomePrice? = null
    var interestRate: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.InterestRate? = null
    var loanProgram: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.LoanProgram? = null
    var title: String? = null

    // If a key appears twice, the later value wins, because each branch only reassigns its var.
    while(true) {
      // Any result outside 0..5, which is what the reader gives once no listed key remains, falls
      // to else and returns the fields gathered so far.
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() makes the nested adapter open and close the inner JSON object itself, and
        // nullable() turns a JSON null into a Kotlin null before the nested adapter sees it.
        0 -> creditScore = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$CreditScore`.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> downPayment = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$DownPayment`.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> homePrice = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$HomePrice`.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> interestRate = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$InterestRate`.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> loanProgram = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$LoanProgram`.obj().nullable().fromJson(reader, customScalarAdapters)
        5 -> title = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return PersonalizedPaymentDataFragment.Assumptions(
              creditScore = creditScore,
              downPayment = downPayment,
              homePrice = homePrice,
              interestRate = interestRate,
              loanProgram = loanProgram,
              title = title
          )
      }
    }
  }

  /**
   * Only names and values are written here; beginObject and endObject come from the caller, as the
   * obj() wrapper does for the nested calls below.
   */
  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters:
      com.apollographql.apollo3.api.CustomScalarAdapters, `value`:
      com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Assumptions) {
    writer.name("creditScore")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$CreditScore`.obj().nullable().toJson(writer, customScalarAdapters, value.creditScore)
    writer.name("downPayment")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$DownPayment`.obj().nullable().toJson(writer, customScalarAdapters, value.downPayment)
    writer.name("homePrice")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$HomePrice`.obj().nullable().toJson(writer, customScalarAdapters, value.homePrice)
    writer.name("interestRate")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$InterestRate`.obj().nullable().toJson(writer, customScalarAdapters, value.interestRate)
    writer.name("loanProgram")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$LoanProgram`.obj().nullable().toJson(writer, customScalarAdapters, value.loanProgram)
    writer.name("title")
    com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
