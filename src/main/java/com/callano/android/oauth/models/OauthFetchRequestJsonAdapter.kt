/*
 * Converts OauthFetchRequest to and from a JSON object with one grantType key. fromJson records in
 * mask whether grantType was read, then picks a constructor based on it. The reflective
 * constructor that applies defaults is looked up and cached only when it is needed. toJson always
 * writes the key.
 */
package com.callano.android.oauth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OauthFetchRequestJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<OauthFetchRequest>() {

	private val options: JsonReader.Options =
		JsonReader.Options.of("grantType")

	private val stringAdapter: JsonAdapter<String> =
		moshi.adapter(String::class.java, emptySet(), "grantType")

	@Volatile
	private var constructorRef: Constructor<OauthFetchRequest>? = null

	override fun fromJson(reader: JsonReader): OauthFetchRequest {
		var grantType: String? = null
		// -1 means grantType was not seen and -2 means it was read. For example, {} leaves -1, so
		// the constructor receives null and -1, and grantType ends up as clientCredentials.
		var mask: Int = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// An explicit JSON null throws instead of falling back to the default, and a
					// repeated key keeps the last value.
					grantType =
						stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull(
								"grantType",
								"grantType",
								reader
							)
					mask = -2
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// When the field was absent, use the synthetic constructor so the default value applies
		return if (mask == -2) {
			OauthFetchRequest(
				grantType = grantType!!,
			)
		} else {
			val constructorRef: Constructor<OauthFetchRequest> =
				this.constructorRef ?: OauthFetchRequest::class.java.getDeclaredConstructor(
					String::class.java,
					Int::class.java,
					Util.DEFAULT_CONSTRUCTOR_MARKER,
				).apply {
					this@OauthFetchRequestJsonAdapter.constructorRef = this
				}
			constructorRef.newInstance(
				grantType,
				mask,
				null,
			)
		}
	}

	override fun toJson(writer: JsonWriter, value: OauthFetchRequest?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("grantType")
		stringAdapter.toJson(writer, value.grantType)

		writer.endObject()
	}

	/**
	 * The capacity of 39 matches the text length: 21 + 17 + 1 characters.
	 */
	override fun toString(): String = buildString(39) {
		append("GeneratedJsonAdapter(").append("OauthFetchRequest")
			.append(')')
	}
}
