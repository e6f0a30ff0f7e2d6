/*
 * Turns the rentalMonthlyPayment selection of an OnRentalMonthlyPaymentFilter into the model
 * object and back. The nested value is passed to the RentalMonthlyPayment adapter under obj() and
 * nullable().
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnRentalMonthlyPaymentFilter` : Adapter<GetSearchRefinementPillsQuery.OnRentalMonthlyPaymentFilter> {
    private val RESPONSE_NAMES: List<String> = listOf("rentalMonthlyPayment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnRentalMonthlyPaymentFilter {
      var rentalMonthlyPayment: GetSearchRefinementPillsQuery.RentalMonthlyPayment? = null
      while (true) {
        // selectName matches against RESPONSE_NAMES, and with one entry only a result of 0 assigns
        // the field. Every other result takes the break.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rentalMonthlyPayment = RentalMonthlyPayment.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSearchRefinementPillsQuery.OnRentalMonthlyPaymentFilter(
        rentalMonthlyPayment = rentalMonthlyPayment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.OnRentalMonthlyPaymentFilter) {
      writer.name("rentalMonthlyPayment")
      // nullable() writes a null rentalMonthlyPayment as JSON null instead of passing it on to the
      // object adapter, which takes a non-null value.
      RentalMonthlyPayment.obj().nullable().toJson(writer, customScalarAdapters, value.rentalMonthlyPayment)
    }
  }
