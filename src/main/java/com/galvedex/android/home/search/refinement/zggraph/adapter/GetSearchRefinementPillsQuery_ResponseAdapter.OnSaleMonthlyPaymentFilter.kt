/*
 * Moves an OnSaleMonthlyPaymentFilter between JSON and the generated model by way of its one
 * saleMonthlyPayment field. The nested object is delegated to the SaleMonthlyPayment adapter
 * wrapped in obj() and nullable().
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnSaleMonthlyPaymentFilter` : Adapter<GetSearchRefinementPillsQuery.OnSaleMonthlyPaymentFilter> {
    /**
     * The order of this list sets the indexes selectName returns. saleMonthlyPayment is index 0,
     * which the when below depends on.
     */
    private val RESPONSE_NAMES: List<String> = listOf("saleMonthlyPayment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnSaleMonthlyPaymentFilter {
      var saleMonthlyPayment: GetSearchRefinementPillsQuery.SaleMonthlyPayment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> saleMonthlyPayment = SaleMonthlyPayment.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The constructor gets null when the field was absent or was JSON null, since nullable()
      // maps a JSON null to a Kotlin null.
      return GetSearchRefinementPillsQuery.OnSaleMonthlyPaymentFilter(
        saleMonthlyPayment = saleMonthlyPayment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.OnSaleMonthlyPaymentFilter) {
      writer.name("saleMonthlyPayment")
      SaleMonthlyPayment.obj().nullable().toJson(writer, customScalarAdapters, value.saleMonthlyPayment)
    }
  }
