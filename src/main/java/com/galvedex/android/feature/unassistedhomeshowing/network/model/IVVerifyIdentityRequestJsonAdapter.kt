/*
 * Converts IVVerifyIdentityRequest to and from a JSON object with Moshi. The constructor looks up
 * one delegate adapter per property. fromJson reads keys in any order into nullable locals and
 * builds the object only after the closing brace. toJson writes all five properties in a fixed
 * order.
 */
package com.galvedex.android.feature.unassistedhomeshowing.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IVVerifyIdentityRequestJsonAdapter(moshi: Moshi) : JsonAdapter<IVVerifyIdentityRequest>() {
  /**
   * The position of each name here is the index that selectName returns, so the order must match
   * the 0 to 4 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contactAllowed", "legalName", "phoneNumber", "primaryAddress", "primaryEmail")

  /**
   * The delegate adapters are fetched once per instance and reused for every read and write. Only
   * the primaryEmail adapter handles a plain String.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "contactAllowed")
  private val iVLegalNameAdapter: JsonAdapter<IVLegalName> = moshi.adapter(IVLegalName::class.java, emptySet(), "legalName")
  private val iVPhoneNumberAdapter: JsonAdapter<IVPhoneNumber> = moshi.adapter(IVPhoneNumber::class.java, emptySet(), "phoneNumber")
  private val iVPrimaryAddressAdapter: JsonAdapter<IVPrimaryAddress> = moshi.adapter(IVPrimaryAddress::class.java, emptySet(), "primaryAddress")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "primaryEmail")

  override fun toString() = "GeneratedJsonAdapter(IVVerifyIdentityRequest)"

  override fun fromJson(reader: JsonReader): IVVerifyIdentityRequest {
    // Null in these locals means "not seen yet", so the nullable types let fromJson detect keys
    // that are missing.
    var contactAllowed: Boolean? = null
    var legalName: IVLegalName? = null
    var phoneNumber: IVPhoneNumber? = null
    var primaryAddress: IVPrimaryAddress? = null
    var primaryEmail: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value, including nested objects, lets the server
          // add fields without breaking parsing.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails at once instead of being stored. A key that appears twice
          // keeps its last value.
          contactAllowed = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactAllowed", "contactAllowed", reader)
        }
        1 -> {
          legalName = this.iVLegalNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legalName", "legalName", reader)
        }
        2 -> {
          phoneNumber = this.iVPhoneNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
        }
        3 -> {
          primaryAddress = this.iVPrimaryAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryAddress", "primaryAddress", reader)
        }
        4 -> {
          primaryEmail = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryEmail", "primaryEmail", reader)
        }
      }
    }
    reader.endObject()
    // Kotlin evaluates these arguments in written order. For example, an object that has only
    // contactAllowed and primaryEmail reports legalName as the missing property, not phoneNumber.
    return IVVerifyIdentityRequest(
        contactAllowed = contactAllowed ?: throw Util.missingProperty("contactAllowed", "contactAllowed", reader),
        legalName = legalName ?: throw Util.missingProperty("legalName", "legalName", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
        primaryAddress = primaryAddress ?: throw Util.missingProperty("primaryAddress", "primaryAddress", reader),
        primaryEmail = primaryEmail ?: throw Util.missingProperty("primaryEmail", "primaryEmail", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: IVVerifyIdentityRequest?) {
    // A null value is rejected here. Callers that need null output must wrap the adapter with
    // nullSafe().
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // Key order in the output is always this fixed order, whatever order the input was read in.
    writer.name("contactAllowed")
    this.booleanAdapter.toJson(writer, value.contactAllowed)
    writer.name("legalName")
    this.iVLegalNameAdapter.toJson(writer, value.legalName)
    writer.name("phoneNumber")
    this.iVPhoneNumberAdapter.toJson(writer, value.phoneNumber)
    writer.name("primaryAddress")
    this.iVPrimaryAddressAdapter.toJson(writer, value.primaryAddress)
    writer.name("primaryEmail")
    this.stringAdapter.toJson(writer, value.primaryEmail)
    writer.endObject()
  }
}
