/*
 * Residence kinds that Gson reads from lowercase strings such as "own" and "rent".
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import com.google.gson.annotations.SerializedName

enum class ResidenceType {
    @SerializedName("other") OTHER,
    @SerializedName("own") OWN,
    @SerializedName("rent") RENT
}
