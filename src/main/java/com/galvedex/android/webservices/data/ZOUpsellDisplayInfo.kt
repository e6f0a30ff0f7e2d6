/*
 * Wraps optional display attributes; Moshi finds ZOUpsellDisplayInfoJsonAdapter for it.
 */
package com.galvedex.android.webservices.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZOUpsellDisplayInfo(
        val displayAttributes: ClaimedHomeDisplayAttributes?,
)
