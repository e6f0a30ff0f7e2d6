/*
 * Turns a URL-encoded JSON object of numbered custom variables into an Int-to-String map for
 * analytics. The raw text is decoded, parsed with Moshi, copied into a mutable map, and then given
 * a flag under the legacy keystone index. Null input, an unsupported charset or a parse error
 * makes the result null, and the exception is logged; the flag is added only when parsing yields a
 * map.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.util.ZLog

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.reflect.Type
import java.net.URLDecoder

class GetCustomVarsFromJsonUseCase {
    fun getCustomVariablesMap(
        customVariablesRawJson: String?,
    ): Map<Int, String>? {
        // decodeAscii returns null when the charset is unsupported, and that makes the whole
        // result null.
        val customVariablesDecodedJson = customVariablesRawJson?.let {
            decodeAscii(it)
        }

        val customVariablesMap: Map<Int, String>? = customVariablesDecodedJson?.let {
            var deserializedMap: Map<Int, String>? = null

            try {
                val moshi = Moshi.Builder().build()
                // Moshi needs an explicit parameterized type for a generic map. JSON object keys
                // are text, so the adapter reads a key such as "4" as the Int 4.
                val keystoneJsonType: Type =
                    Types.newParameterizedType(
                        MutableMap::class.java,
                        Integer::class.java,
                        String::class.java,
                    )

                val keystoneJsonAdapter: JsonAdapter<Map<Int, String>> =
                    moshi.adapter(keystoneJsonType)
                // Malformed JSON raises an IOException and mismatched value types raise a
                // JsonDataException. Both are logged and leave deserializedMap null.
                deserializedMap = keystoneJsonAdapter.fromJson(it)
            } catch (e: JsonDataException) {
                ZLog.error(e)
            } catch (e: IOException) {
                ZLog.error(e)
            }

            deserializedMap
        }

        ?.toMutableMap()
        ?.also {
            // This runs on the mutable copy, because the adapter's map is typed as read-only.
            it.addMetaDataForGA()
        }

        return customVariablesMap
    }

    private fun decodeAscii(
        string: String
    ): String? {
        return try {
            // Turns %XX sequences into characters and '+' into spaces, so
            // "%7B%221%22%3A%22a%22%7D" becomes {"1":"a"}.
            URLDecoder.decode(
                string,
                "ASCII"
            )
        } catch (e: UnsupportedEncodingException) {
            ZLog.error(e)
            null
        }
    }

    fun MutableMap<Int, String>.addMetaDataForGA() {
        // Appends the isMNWV flag to the legacy keystone JSON object, or creates it when missing or empty.
        val legacyKeystoneJsonStringKey =
            CustomVariable.LEGACY_KEYSTONE_JSON_STRING.getGoogleIndex()

        val value =
            this[legacyKeystoneJsonStringKey]?.let {
                // The last character of the stored text is dropped and the flag is appended, so
                // {"a": "b"} becomes {"a": "b", "isMNWV": "1"}.
                if (it.isNotEmpty()) {
                    "${it.substring(0, it.length - 1)}, \"isMNWV\": \"1\"}"
                } else {
                    "{\"isMNWV\": \"1\"}"
                }
            } ?: "{\"isMNWV\": \"1\"}"
        // Writes the entry in place, so the map the caller receives contains it.
        this[legacyKeystoneJsonStringKey] = value
    }
}
