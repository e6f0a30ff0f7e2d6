/*
 * Converts the JSON response of the financial-profile mutation into FinancialProfileMutation model
 * objects and back, through Apollo's Adapter interface. Data reads the top-level field and hands
 * the nested object to SaveFinancialProfileV2, which in turn hands its two children to the
 * down-payment and credit-score-range adapters, so parsing descends one object level per adapter.
 * Each fromJson loop matches names through selectName against its own RESPONSE_NAMES list, and
 * each toJson writes fields in that same order. Every field is read through a nullable adapter and
 * starts as null, so a field absent from the JSON stays null in the result.
 */
package com.galvedex.android.financialresumedata.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.financialresumedata.zggraph.FinancialProfileMutation
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CreditScoreRangeType_ResponseAdapter

internal object FinancialProfileMutation_ResponseAdapter {
  /**
   * @see FinancialProfileMutation.Data
   */
  object Data : Adapter<FinancialProfileMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancialProfileMutation.Data {
      var _saveFinancialProfileV2: FinancialProfileMutation.SaveFinancialProfileV2? = null
      loop@ while (true) {
        // selectName yields the position of the current name in RESPONSE_NAMES, so 0 means
        // "saveFinancialProfileV2"; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter read a whole JSON object and nullable() lets a JSON
          // null through as null instead of failing.
          0 -> _saveFinancialProfileV2 = SaveFinancialProfileV2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return FinancialProfileMutation.Data(
        saveFinancialProfileV2 = _saveFinancialProfileV2
      )
    }

    /**
     * Emits only the name and value, with no beginObject or endObject, so the caller must already
     * have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinancialProfileMutation.Data) {
      writer.name("saveFinancialProfileV2")
      SaveFinancialProfileV2.obj().nullable().toJson(writer, customScalarAdapters, value.saveFinancialProfileV2)
    }

    /**
     * The position of each name here is the case number used in fromJson, so reordering this list
     * without the when branches mismatches fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("saveFinancialProfileV2")
  }

  /**
   * @see FinancialProfileMutation.SaveFinancialProfileV2
   */
  object SaveFinancialProfileV2 : Adapter<FinancialProfileMutation.SaveFinancialProfileV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancialProfileMutation.SaveFinancialProfileV2 {
      var _selfReportedDownPayment: FinancialProfileMutation.SelfReportedDownPayment? = null
      var _selfReportedCreditScoreRange: FinancialProfileMutation.SelfReportedCreditScoreRange? = null
      loop@ while (true) {
        // Fields can arrive in any order: if selfReportedCreditScoreRange comes first, selectName
        // returns 1 and the second branch runs before the first.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _selfReportedDownPayment = SelfReportedDownPayment.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _selfReportedCreditScoreRange = SelfReportedCreditScoreRange.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return FinancialProfileMutation.SaveFinancialProfileV2(
        selfReportedDownPayment = _selfReportedDownPayment,
        selfReportedCreditScoreRange = _selfReportedCreditScoreRange
      )
    }

    /**
     * Both fields are always written; a null value becomes a JSON null rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinancialProfileMutation.SaveFinancialProfileV2) {
      writer.name("selfReportedDownPayment")
      SelfReportedDownPayment.obj().nullable().toJson(writer, customScalarAdapters, value.selfReportedDownPayment)
      writer.name("selfReportedCreditScoreRange")
      SelfReportedCreditScoreRange.obj().nullable().toJson(writer, customScalarAdapters, value.selfReportedCreditScoreRange)
    }

    private val RESPONSE_NAMES: List<String> = listOf("selfReportedDownPayment", "selfReportedCreditScoreRange")
  }

  /**
   * @see FinancialProfileMutation.SelfReportedCreditScoreRange
   */
  object SelfReportedCreditScoreRange : Adapter<FinancialProfileMutation.SelfReportedCreditScoreRange> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancialProfileMutation.SelfReportedCreditScoreRange {
      var _categoryName: CreditScoreRangeType? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum value goes through CreditScoreRangeType_ResponseAdapter, wrapped so that a
          // JSON null maps to a null categoryName.
          0 -> _categoryName = CreditScoreRangeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return FinancialProfileMutation.SelfReportedCreditScoreRange(
        categoryName = _categoryName
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinancialProfileMutation.SelfReportedCreditScoreRange) {
      writer.name("categoryName")
      CreditScoreRangeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.categoryName)
    }

    private val RESPONSE_NAMES: List<String> = listOf("categoryName")
  }

  /**
   * @see FinancialProfileMutation.SelfReportedDownPayment
   */
  object SelfReportedDownPayment : Adapter<FinancialProfileMutation.SelfReportedDownPayment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancialProfileMutation.SelfReportedDownPayment {
      var _valueAsDollarAmount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter accepts a JSON number or null, so the dollar amount is held as a
          // nullable Int.
          0 -> _valueAsDollarAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return FinancialProfileMutation.SelfReportedDownPayment(
        valueAsDollarAmount = _valueAsDollarAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinancialProfileMutation.SelfReportedDownPayment) {
      writer.name("valueAsDollarAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.valueAsDollarAmount)
    }

    private val RESPONSE_NAMES: List<String> = listOf("valueAsDollarAmount")
  }
}
