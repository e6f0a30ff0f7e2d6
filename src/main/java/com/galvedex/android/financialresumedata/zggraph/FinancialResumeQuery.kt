/*
 * Apollo calls adapter() to parse the response's data object. DataAdapter hands the profile to
 * FinancialProfileV2Adapter, which hands each leaf object to its own adapter, so parsing descends
 * the same three levels that OPERATION_DOCUMENT selects. Every nested object is wrapped in
 * obj().nullable(), so a JSON null at any level reads as a null property. OPERATION_DOCUMENT,
 * ROOT_SELECTIONS and the adapters describe one selection and must change together.
 */
package com.galvedex.android.financialresumedata.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeCategory
import com.galvedex.android.webservices.queries.zggraph.type.DownPayment
import com.galvedex.android.webservices.queries.zggraph.type.FinancialProfile
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Reads the signed-in user's self-reported down payment and credit score range from their
 * financial profile: the values that [FinancialProfileMutation] saves, with the same selection.
 *
 * Written by hand in the shape of Apollo's generated operations (no variables). The credit score
 * range is read as its raw enum name.
 */
public class FinancialResumeQuery : Query<FinancialResumeQuery.Data> {
  /**
   * The id is the constant below. It must be recomputed whenever OPERATION_DOCUMENT changes, or it
   * no longer matches the document it is sent with.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Nothing is written, so the request's variables object is empty.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // No variables.
  }

  /**
   * obj() begins and ends the JSON object around DataAdapter, which is why the inner loop sees
   * only field names.
   */
  public override fun adapter(): Adapter<Data> = DataAdapter.obj()

  /**
   * Built from ROOT_SELECTIONS, so it describes the same fields as the document and the adapters.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(ROOT_SELECTIONS).build()

  /**
   * All instances are equal and share OPERATION_NAME's hash, which fits a query that has no
   * variables to compare.
   */
  public override fun equals(other: Any?): Boolean = other is FinancialResumeQuery

  public override fun hashCode(): Int = OPERATION_NAME.hashCode()

  /** Every level is nullable: a user without a saved profile reads as nulls. */
  public data class Data(
    public val financialProfileV2: FinancialProfileV2?,
  ) : Query.Data

  public data class FinancialProfileV2(
    public val selfReportedDownPayment: SelfReportedDownPayment?,
    public val selfReportedCreditScoreRange: SelfReportedCreditScoreRange?,
  )

  public data class SelfReportedDownPayment(
    public val valueAsDollarAmount: Int?,
  )

  public data class SelfReportedCreditScoreRange(
    /** A CreditScoreRangeType name: POOR, BAD, AVERAGE, GOOD or EXCELLENT. */
    public val categoryName: String?,
  )

  private object DataAdapter : Adapter<Data> {
    private val RESPONSE_NAMES = listOf("financialProfileV2")

    /**
     * The adapter reads field by field until the object ends, so a response that leaves out
     * financialProfileV2 gives the same Data as an explicit null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var profile: FinancialProfileV2? = null
      // selectName returns the index of the next known field in RESPONSE_NAMES, and -1 once the
      // object has no more fields, which ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() reads a JSON null as null; otherwise the nested object is parsed by
          // FinancialProfileV2Adapter.
          0 -> profile = FinancialProfileV2Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return Data(financialProfileV2 = profile)
    }

    /**
     * Writes the same field names and nesting that fromJson reads, so a written Data reads back
     * equal.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("financialProfileV2")
      FinancialProfileV2Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.financialProfileV2)
    }
  }

  private object FinancialProfileV2Adapter : Adapter<FinancialProfileV2> {
    private val RESPONSE_NAMES = listOf("selfReportedDownPayment", "selfReportedCreditScoreRange")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancialProfileV2 {
      var downPayment: SelfReportedDownPayment? = null
      var creditScoreRange: SelfReportedCreditScoreRange? = null
      // Each index assigns only its own variable, so the order of JSON keys doesn't matter, and a
      // missing key leaves its variable null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> downPayment = SelfReportedDownPaymentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> creditScoreRange = SelfReportedCreditScoreRangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // For example, a null down payment and a categoryName of "GOOD" give a profile with a null
      // selfReportedDownPayment. FinancialResumeRepository then maps "GOOD" to CS_660_719.
      return FinancialProfileV2(selfReportedDownPayment = downPayment, selfReportedCreditScoreRange = creditScoreRange)
    }

    /**
     * Both keys are always written, even when their values are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinancialProfileV2) {
      writer.name("selfReportedDownPayment")
      SelfReportedDownPaymentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.selfReportedDownPayment)
      writer.name("selfReportedCreditScoreRange")
      SelfReportedCreditScoreRangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.selfReportedCreditScoreRange)
    }
  }

  private object SelfReportedDownPaymentAdapter : Adapter<SelfReportedDownPayment> {
    private val RESPONSE_NAMES = listOf("valueAsDollarAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfReportedDownPayment {
      var amount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The dollar amount is read as an Int: 40000 reads as 40000, and null stays null.
          0 -> amount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SelfReportedDownPayment(valueAsDollarAmount = amount)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfReportedDownPayment) {
      writer.name("valueAsDollarAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.valueAsDollarAmount)
    }
  }

  private object SelfReportedCreditScoreRangeAdapter : Adapter<SelfReportedCreditScoreRange> {
    private val RESPONSE_NAMES = listOf("categoryName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfReportedCreditScoreRange {
      var categoryName: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The category is kept as a plain string, so a name the client doesn't know still
          // parses. It becomes null only later, in the repository's mapping.
          0 -> categoryName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SelfReportedCreditScoreRange(categoryName = categoryName)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfReportedCreditScoreRange) {
      writer.name("categoryName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.categoryName)
    }
  }

  public companion object {
    /** SHA-256 of [OPERATION_DOCUMENT], as Apollo computes operation ids. */
    public const val OPERATION_ID: String = "c8de616312bc4fe363394469858f9a2d08696cc59e0e7c47454bb8cad1822720"

    /**
     * This must match the operation name inside OPERATION_DOCUMENT, since name() and hashCode()
     * both return or hash it.
     */
    public const val OPERATION_NAME: String = "FinancialResumeQuery"

    /**
     * This text is what id() must correspond to, so any edit to it, even whitespace, calls for a
     * new OPERATION_ID.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query FinancialResumeQuery { financialProfileV2 { selfReportedDownPayment { valueAsDollarAmount } selfReportedCreditScoreRange { categoryName } } }"

    /**
     * Mirrors OPERATION_DOCUMENT field by field with their schema types. A field added to one must
     * also be added to the other and to the adapters.
     */
    private val ROOT_SELECTIONS: List<CompiledField> = listOf(
      CompiledField.Builder(name = "financialProfileV2", type = FinancialProfile.type)
        .selections(
          listOf(
            CompiledField.Builder(name = "selfReportedDownPayment", type = DownPayment.type)
              .selections(listOf(CompiledField.Builder(name = "valueAsDollarAmount", type = GraphQLInt.type).build()))
              .build(),
            CompiledField.Builder(name = "selfReportedCreditScoreRange", type = CreditScoreRangeCategory.type)
              .selections(listOf(CompiledField.Builder(name = "categoryName", type = GraphQLString.type).build()))
              .build(),
          )
        )
        .build()
    )
  }
}
