/*
 * Answer kinds that Gson reads from the JSON strings "boolean" and "string"; @Keep keeps the enum
 * through code shrinking.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class AnswerType {
    @SerializedName("boolean")
    BOOLEAN,

    @SerializedName("string")
    STRING,
}
