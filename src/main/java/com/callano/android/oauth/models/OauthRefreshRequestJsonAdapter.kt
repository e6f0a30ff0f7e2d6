/*
 * Converts OauthRefreshRequest to and from a JSON object whose only key is refreshToken. fromJson
 * accepts the key anywhere in the object, skips unknown keys, and builds the result only after the
 * whole object is consumed. toJson writes the token back under the same key.
 */
package com.callano.android.oauth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OauthRefreshRequestJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<OauthRefreshRequest>() {

	private val options: JsonReader.Options =
		JsonReader.Options.of("refreshToken")

	private val stringAdapter: JsonAdapter<String> =
		moshi.adapter(String::class.java, emptySet(), "refreshToken")

	override fun fromJson(reader: JsonReader): OauthRefreshRequest {
		var refreshToken: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An explicit null throws unexpectedNull, and a repeated key overwrites the
				// earlier value.
				0 -> refreshToken =
					stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull(
							"refreshToken",
							"refreshToken",
							reader
						)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A missing key leaves refreshToken null, so missingProperty is thrown here, after
		// endObject has already run.
		return OauthRefreshRequest(
			refreshToken = refreshToken
				?: throw Util.missingProperty("refreshToken",
						"refreshToken", reader),
		)
	}

	override fun toJson(writer: JsonWriter, value: OauthRefreshRequest?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("refreshToken")
		stringAdapter.toJson(writer, value.refreshToken)

		writer.endObject()
	}

	/**
	 * The capacity of 41 equals 21 + 19 + 1 characters.
	 */
	override fun toString(): String = buildString(41) {
		append("GeneratedJsonAdapter(").append("OauthRefreshRequest")
			.append(')')
	}
}
