/*
 * Converts IVVerifyIdentityResponse to and from a JSON object with a single required status key.
 * Parsing and writing of the status value are left to whatever adapter Moshi supplies for
 * IdentityVerificationStatus.
 */
package com.galvedex.android.feature.unassistedhomeshowing.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.galvedex.android.feature.unassistedhomeshowing.model.IdentityVerificationStatus

class IVVerifyIdentityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IVVerifyIdentityResponse>() {
  /**
   * Index 0 is the only match, so every other key takes the -1 branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val identityVerificationStatusAdapter: JsonAdapter<IdentityVerificationStatus> =
      moshi.adapter(IdentityVerificationStatus::class.java, emptySet(), "status")

  override fun toString() = "GeneratedJsonAdapter(IVVerifyIdentityResponse)"

  override fun fromJson(reader: JsonReader): IVVerifyIdentityResponse {
    var status: IdentityVerificationStatus? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra fields in the response are discarded, value and all.
          reader.skipValue()
        }
        0 -> {
          // A "status" key holding null throws here, even though the property could otherwise
          // simply be absent.
          status = this.identityVerificationStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        }
      }
    }
    reader.endObject()
    // An object with no status key, such as {}, fails here with missingProperty after the whole
    // object has been consumed.
    return IVVerifyIdentityResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: IVVerifyIdentityResponse?) {
    // Null cannot be written directly; wrapping the adapter with nullSafe() is the way to allow
    // it.
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("status")
    this.identityVerificationStatusAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
