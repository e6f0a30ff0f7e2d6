/*
 * Converts the JSON result of the financial profile save mutation into nested Kotlin objects and
 * back again. Data reads the one top-level field and hands its object to
 * SaveFinancialProfileByEncodedZuid, which passes its two nested objects to
 * SelfReportedCreditScoreRange and SelfReportedDownPayment; enum fields go to the shared type
 * adapters. Each fromJson keeps one local per field, fills whichever fields the reader offers in
 * any order, and builds the result only after its loop ends. Each toJson writes the same fields
 * back in a fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.SaveFinancialProfileMutation
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.DownPaymentOption
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CreditScoreRangeType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.DownPaymentOption_ResponseAdapter

object SaveFinancialProfileMutation_ResponseAdapter {

  // Data
  @StabilityInferred(parameters = 0)
  object Data: Adapter<SaveFinancialProfileMutation.Data> {
    /**
     * The index of each entry here is the case number in the when below, so reordering entries
     * would send values to the wrong field.
     */
    private val RESPONSE_NAMES: List<String> = listOf("saveFinancialProfileByEncodedZuid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveFinancialProfileMutation.Data {
      var _saveFinancialProfileByEncodedZuid: SaveFinancialProfileMutation.SaveFinancialProfileByEncodedZuid? = null

      // The loop runs until selectName returns a value that matches no case, so fields may arrive
      // in any order and a field that never appears leaves its local null.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() steps into and out of the nested JSON object, and nullable() turns a JSON null
          // into a null field instead of passing it to the inner adapter.
          0 -> _saveFinancialProfileByEncodedZuid = SaveFinancialProfileByEncodedZuid.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return SaveFinancialProfileMutation.Data(
        saveFinancialProfileByEncodedZuid = _saveFinancialProfileByEncodedZuid
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveFinancialProfileMutation.Data) {
      // Only name/value pairs are written here, so the enclosing object must already be open on
      // the writer; for the nested adapters below, obj() opens and closes it.
      writer.name("saveFinancialProfileByEncodedZuid")
      SaveFinancialProfileByEncodedZuid.obj().nullable().toJson(writer, customScalarAdapters, value.saveFinancialProfileByEncodedZuid)

    }
  }
    
  // SaveFinancialProfileByEncodedZuid
  @StabilityInferred(parameters = 0)
  object SaveFinancialProfileByEncodedZuid: Adapter<SaveFinancialProfileMutation.SaveFinancialProfileByEncodedZuid> {
    /**
     * This order matches cases 0 to 3 in fromJson and the write order in toJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("lastUpdated", "selfReportedCreditScoreRange", "selfReportedDownPayment", "zuid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveFinancialProfileMutation.SaveFinancialProfileByEncodedZuid {
      var _lastUpdated: String? = null
      var _selfReportedCreditScoreRange: SaveFinancialProfileMutation.SelfReportedCreditScoreRange? = null
      var _selfReportedDownPayment: SaveFinancialProfileMutation.SelfReportedDownPayment? = null
      // zuid is the only non-null field of this object; the local starts as null only so that the
      // code can tell it has not been read yet.
      var _zuid: Int? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lastUpdated = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _selfReportedCreditScoreRange = SelfReportedCreditScoreRange.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _selfReportedDownPayment = SelfReportedDownPayment.obj().nullable().fromJson(reader, customScalarAdapters)
          // IntAdapter is used, not the nullable variant, so a JSON null is not accepted as a
          // value here.
          3 -> _zuid = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! throws if the response had no zuid field, while the other three fields may stay
      // null. For example, {"zuid": 42} gives null lastUpdated, null nested objects and zuid 42.
      return SaveFinancialProfileMutation.SaveFinancialProfileByEncodedZuid(
        lastUpdated = _lastUpdated,
        selfReportedCreditScoreRange = _selfReportedCreditScoreRange,
        selfReportedDownPayment = _selfReportedDownPayment,
        zuid = _zuid!!
      )
    }

    /**
     * All four fields are written, nulls as JSON null, in RESPONSE_NAMES order, so fromJson can
     * read this output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveFinancialProfileMutation.SaveFinancialProfileByEncodedZuid) {
      writer.name("lastUpdated")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastUpdated)
      writer.name("selfReportedCreditScoreRange")
      SelfReportedCreditScoreRange.obj().nullable().toJson(writer, customScalarAdapters, value.selfReportedCreditScoreRange)
      writer.name("selfReportedDownPayment")
      SelfReportedDownPayment.obj().nullable().toJson(writer, customScalarAdapters, value.selfReportedDownPayment)
      writer.name("zuid")
      IntAdapter.toJson(writer, customScalarAdapters, value.zuid)

    }
  }
    
  // SelfReportedCreditScoreRange
  @StabilityInferred(parameters = 0)
  object SelfReportedCreditScoreRange: Adapter<SaveFinancialProfileMutation.SelfReportedCreditScoreRange> {
    private val RESPONSE_NAMES: List<String> = listOf("categoryName", "lastUpdated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveFinancialProfileMutation.SelfReportedCreditScoreRange {
      var _categoryName: CreditScoreRangeType? = null
      var _lastUpdated: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Enum decoding is left to the shared type adapter, and nullable() lets categoryName
          // come back as null.
          0 -> _categoryName = CreditScoreRangeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _lastUpdated = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return SaveFinancialProfileMutation.SelfReportedCreditScoreRange(
        categoryName = _categoryName,
        lastUpdated = _lastUpdated
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveFinancialProfileMutation.SelfReportedCreditScoreRange) {
      writer.name("categoryName")
      CreditScoreRangeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.categoryName)
      writer.name("lastUpdated")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastUpdated)

    }
  }
    
  // SelfReportedDownPayment
  @StabilityInferred(parameters = 0)
  object SelfReportedDownPayment: Adapter<SaveFinancialProfileMutation.SelfReportedDownPayment> {
    /**
     * The dollar amount and the percent are separate nullable ints. Nothing here checks that only
     * one of them is set or that they agree with valuePreference.
     */
    private val RESPONSE_NAMES: List<String> = listOf("lastUpdated", "valueAsDollarAmount", "valueAsPercent", "valuePreference")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveFinancialProfileMutation.SelfReportedDownPayment {
      var _lastUpdated: String? = null
      var _valueAsDollarAmount: Int? = null
      var _valueAsPercent: Int? = null
      var _valuePreference: DownPaymentOption? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lastUpdated = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _valueAsDollarAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // For example, {"valueAsPercent": 20} with no other keys gives valueAsPercent 20 and
          // null for the other three fields.
          2 -> _valueAsPercent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _valuePreference = DownPaymentOption_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return SaveFinancialProfileMutation.SelfReportedDownPayment(
        lastUpdated = _lastUpdated,
        valueAsDollarAmount = _valueAsDollarAmount,
        valueAsPercent = _valueAsPercent,
        valuePreference = _valuePreference
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveFinancialProfileMutation.SelfReportedDownPayment) {
      writer.name("lastUpdated")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastUpdated)
      writer.name("valueAsDollarAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.valueAsDollarAmount)
      writer.name("valueAsPercent")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.valueAsPercent)
      writer.name("valuePreference")
      // The enum is written through the same shared adapter used for reading, so a null
      // valuePreference comes out as JSON null.
      DownPaymentOption_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.valuePreference)

    }
  }
    }
