/*
 * Holds a user data response's user and property info, each of which may be absent.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserDataResponse(
    val userInfo: UserInfo?,
    val propertyInfo: PropertyInfo?
)
