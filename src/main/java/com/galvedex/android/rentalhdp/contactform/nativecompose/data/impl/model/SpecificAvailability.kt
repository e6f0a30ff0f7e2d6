/*
 * Wraps one nullable date string held in a JSON object.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecificAvailability(val date: String?)
