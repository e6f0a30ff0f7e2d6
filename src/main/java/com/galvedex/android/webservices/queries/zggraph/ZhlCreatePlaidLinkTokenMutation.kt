/*
 * Asks the server for a Plaid Link token for one borrower on one loan. The two String variables
 * are written with stringVariable. Rather than reusing a shared adapter, adapter() builds a
 * hand-written one that walks both JSON levels itself: the zhlCreatePlaidLinkToken object, then
 * its linkToken field. It reduces the result to a single String in Data, and toJson writes the
 * same nesting back out. rootField carries no selections, and the id repeats the name.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Apollo operation that asks for a Plaid Link token for a borrower of a loan, to open Plaid Link
 * with.
 */
data class ZhlCreatePlaidLinkTokenMutation(
  val loanId: String,
  val borrowerId: String,
) : Mutation<ZhlCreatePlaidLinkTokenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The keys match $loanId and $borrowerId; the field arguments are spelled loanID and
    // borrowerID.
    writer.stringVariable("loanId", loanId)
    writer.stringVariable("borrowerId", borrowerId)
  }

  /**
   * A new adapter is created on every call, and it is not wrapped in obj(), so fromJson and toJson
   * open and close the response object themselves.
   */
  override fun adapter(): Adapter<Data> = object : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var token: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // Any field other than zhlCreatePlaidLinkToken is skipped, and so is any inner field other
        // than linkToken, so extra fields in the reply do no harm.
        when (reader.selectName(listOf("zhlCreatePlaidLinkToken"))) {
          0 -> {
            reader.beginObject()
            while (reader.hasNext()) {
              when (reader.selectName(listOf("linkToken"))) {
                0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> reader.skipValue()
              }
            }
            reader.endObject()
          }
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // If linkToken never appeared, token is still null and this throws a NullPointerException.
      return Data(token!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      // Writes {"zhlCreatePlaidLinkToken": {"linkToken": …}}, the same nesting that fromJson
      // reads.
      writer.beginObject().name("zhlCreatePlaidLinkToken").beginObject().name("linkToken").value(value.linkToken).endObject().endObject()
    }
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).build()

  data class Data(
    val linkToken: String
  ) : Mutation.Data

  companion object {
    /**
     * The id is the same text as OPERATION_NAME.
     */
    const val OPERATION_ID: String = "ZhlCreatePlaidLinkToken"

    val OPERATION_DOCUMENT: String
      get() = "mutation ZhlCreatePlaidLinkToken(\$loanId: String!, \$borrowerId: String!) { zhlCreatePlaidLinkToken(loanID: \$loanId, borrowerID: \$borrowerId) { linkToken } }"

    const val OPERATION_NAME: String = "ZhlCreatePlaidLinkToken"
  }
}
