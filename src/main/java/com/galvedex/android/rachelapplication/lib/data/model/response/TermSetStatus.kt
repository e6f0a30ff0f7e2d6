/*
 * Acceptance state of a term set that Gson reads from lowercase strings, with rawValue holding the
 * same string.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class TermSetStatus(val rawValue: String) {
    @SerializedName("current")
    Current("current"),

    @SerializedName("never")
    Never("never"),

    @SerializedName("previous")
    Previous("previous"),
}
