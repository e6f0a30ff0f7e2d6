/*
 * Converts OauthResponse to and from a JSON object whose accessToken and refreshToken keys are
 * both required strings. fromJson stores each key in a local as it appears, skips unknown keys,
 * and constructs the object only when both are present. toJson writes them in a fixed order,
 * accessToken first.
 */
package com.callano.android.oauth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OauthResponseJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<OauthResponse>() {

	private val options: JsonReader.Options =
		JsonReader.Options.of("accessToken", "refreshToken")

	/**
	 * A single String adapter serves both fields: it is looked up under the accessToken name and
	 * reused for refreshToken.
	 */
	private val stringAdapter: JsonAdapter<String> =
		moshi.adapter(String::class.java, emptySet(), "accessToken")

	override fun fromJson(reader: JsonReader): OauthResponse {
		var accessToken: String? = null
		var refreshToken: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns the index into options: 0 for accessToken, 1 for refreshToken,
			// and -1 for any other key.
			when (reader.selectName(options)) {
				0 -> accessToken =
					stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("accessToken",
							"accessToken", reader)
				1 -> refreshToken =
					stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("refreshToken",
							"refreshToken", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// accessToken is checked first, so {} reports accessToken as missing even though
		// refreshToken is absent too.
		return OauthResponse(
			accessToken = accessToken
					?: throw Util.missingProperty("accessToken",
							"accessToken", reader),
			refreshToken = refreshToken
					?: throw Util.missingProperty("refreshToken",
					"refreshToken", reader),
		)
	}

	override fun toJson(writer: JsonWriter, value: OauthResponse?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("accessToken")
		stringAdapter.toJson(writer, value.accessToken)

		writer.name("refreshToken")
		stringAdapter.toJson(writer, value.refreshToken)

		writer.endObject()
	}

	/**
	 * The capacity of 35 equals 21 + 13 + 1 characters.
	 */
	override fun toString(): String = buildString(35) {
		append("GeneratedJsonAdapter(").append("OauthResponse").append(')')
	}
}
