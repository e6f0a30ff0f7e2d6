/*
 * Phone number that Moshi can serialize and Android can pass as a Parcelable; countryCode defaults
 * to 1 when a constructor call or JSON omits it.
 */
package com.callano.android.lib.api.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
@Keep
data class ZgIvPhoneNumberData(val number: String, val countryCode: Int = 1) : Parcelable
