/*
 * Income sources that Gson reads from camelCase JSON strings, e.g. "selfEmployed" becomes
 * SELF_EMPLOYED.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import com.google.gson.annotations.SerializedName

enum class IncomeType {
    @SerializedName("other") OTHER,
    @SerializedName("employment") EMPLOYMENT,
    @SerializedName("selfEmployed") SELF_EMPLOYED,
    @SerializedName("voucher") VOUCHER
}
