/*
 * Builds the form URL from the secure web host, a fixed path, and query parameters drawn from the
 * caller's contact and home details. buildUrl prepares the base URI, then hands the builder to
 * appendAdditionalQueryParameters. That method adds the parameters in a fixed order and skips
 * optional ones that are missing or unusable.
 */
package com.galvedex.android.re.ui.contactform

import android.net.Uri
import com.galvedex.android.webservices.ZillowWebServiceClient
import java.util.Locale

class AbcFormUrlUseCase(
    private val appPackageName: String,
    private val zillowWebServiceClient: ZillowWebServiceClient,
) {
    fun buildUrl(
        leadId: String,
        phoneNumber: String,
        emailAddress: String,
        hasContactedPal: Boolean,
        zipCode: String?,
        price: Int?,
        homeType: String?,
    ): String {
        // path() replaces any path carried by the host string, so the form path takes its place.
        val uriBuilder = Uri.parse(zillowWebServiceClient.getSecureWebHostDomain())
            .buildUpon()
            .path(ABC_ABOUT_PATH)

        appendAdditionalQueryParameters(uriBuilder, leadId, phoneNumber, emailAddress, hasContactedPal, zipCode, price, homeType)
        return uriBuilder.build().toString()
    }

    private fun appendAdditionalQueryParameters(
        uriBuilder: Uri.Builder,
        leadId: String,
        phoneNumber: String,
        emailAddress: String,
        hasContactedPal: Boolean,
        zipCode: String?,
        price: Int?,
        homeType: String?,
    ): Uri.Builder = uriBuilder.apply {
        appendQueryParameter("contactEmail", emailAddress)
        appendQueryParameter("contactPhone", phoneNumber)
        appendQueryParameter("contactAgentZUIDs", "")
        appendQueryParameter("contactedPAL", "$hasContactedPal")
        appendQueryParameter("fromApp", "true")
        appendQueryParameter("p", "android")
        appendQueryParameter("app", appPackageName)
        // Zero or negative prices are left out, while a price of 350000 gives
        // homePurchasePrice=350000.
        if (price != null && price > 0) appendQueryParameter("homePurchasePrice", price.toString())
        homeType?.let { appendQueryParameter("homeType", getMortgageHomeType(it)) }
        // An empty zip code is dropped, but a blank one such as a single space is still sent.
        if (zipCode != null && zipCode.isNotEmpty()) appendQueryParameter("zipcode", zipCode)
        // A blank lead id, including one made only of spaces, adds no leadId parameter.
        if (leadId.isNotBlank()) appendQueryParameter("leadId", leadId)
    }

    /**
     * Uppercasing with Locale.US makes matching independent of the device locale, so "condo" maps
     * to CondoFourOrFewerStories. Unmatched values pass through in their original casing.
     */
    private fun getMortgageHomeType(homeType: String): String = when (homeType.uppercase(Locale.US)) {
        "APARTMENT", "MULTI_FAMILY", "CONDO" -> "CondoFourOrFewerStories"
        "MANUFACTURED" -> "MobileOrManufactured"
        "TOWNHOUSE" -> "TownHouse"
        "SINGLE_FAMILY" -> "SingleFamilyHome"
        else -> homeType
    }

    companion object {
        private const val ABC_ABOUT_PATH = "/mortgage/webviews/ABC.htm"
    }
}
