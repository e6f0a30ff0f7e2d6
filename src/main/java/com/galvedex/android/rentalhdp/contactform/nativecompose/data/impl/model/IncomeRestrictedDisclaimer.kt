/*
 * Holds a disclaimer's optional custom text and type, as read from JSON.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncomeRestrictedDisclaimer(
    val customText: String?,
    val type: String?
)
