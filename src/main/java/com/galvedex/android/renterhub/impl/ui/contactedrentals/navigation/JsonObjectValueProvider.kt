/*
 * Reads one member of a JSON object string with Gson and returns it as text. It returns an empty
 * string for null or empty input and for a missing key.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject

class JsonObjectValueProvider @Inject constructor(
    private val gson: Gson
) {
    fun getJsonObjectMemberValue(data: String?, jsonObjectKey: String): String {
        if (data.isNullOrEmpty()) return ""

        val json = gson.fromJson(data, JsonObject::class.java)
        return if (json.has(jsonObjectKey)) {
            // A primitive member is converted to text, so {"id":5} with key id gives "5".
            json[jsonObjectKey].asString
        } else {
            ""
        }
    }
}
