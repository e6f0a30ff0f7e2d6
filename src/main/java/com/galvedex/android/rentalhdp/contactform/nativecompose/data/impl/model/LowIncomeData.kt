/*
 * Pairs an optional income amount with an optional key.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LowIncomeData(
    val income: Int?,
    val key: String?
)
