package com.galvedex.android.zo.util

import android.net.Uri
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.webservices.ZillowWebServiceClient

/**
 * Builds the web pages the zo upsells open: the seller questionnaire for a home, and the
 * refinance rates for a zip code and property type.
 */
object UpsellQuestionnaireUrlUtil {
    enum class UpsellType(val trackingValue: String) {
        ESTIMATED_SALE_PRICE("android-inline_omhdp_estimated-sale-price"),
    }

    /** The seller questionnaire for [zpid], or null when the zpid is not a valid one. */
    fun buildEstSalePriceUpsellUrl(zpid: Int, upsellType: UpsellType): String? {
        if (zpid <= 0 || zpid == HomeInfo.INVALID_ZPID) return null
        return Uri.parse(ZillowWebServiceClient.getWebHostDomain()).buildUpon()
            .appendEncodedPath("sell/questionnaire")
            .appendQueryParameter("zpid", zpid.toString())
            .appendQueryParameter("t", upsellType.trackingValue)
            .build().toString()
    }

    /** The refinance rates page; a missing zip code or property type is left out of the query. */
    fun buildMortgageRefiUpsellUrl(zipCode: String?, propertyType: String?): String {
        val builder = Uri.parse(ZillowWebServiceClient.getWebHostDomain()).buildUpon()
            .appendEncodedPath("homeloans/refinance")
        zipCode?.takeIf { it.isNotBlank() }?.let { builder.appendQueryParameter("zip", it) }
        propertyType?.takeIf { it.isNotBlank() }?.let { builder.appendQueryParameter("propertyType", it) }
        return builder.appendQueryParameter("t", "android-inline_omhdp_zgm-refinance").build().toString()
    }
}
