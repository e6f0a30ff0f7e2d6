package com.galvedex.android.webservices.core

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.util.ZLog

import java.util.IllegalFormatException
import java.util.Locale

/**
 * Builds the site URLs (home pages, terms, contact and report-a-problem forms) that the app opens
 * in web views or shares. Functions that take a host build on it; the others use the public site.
 */
object ZillowUrlUtil {

    private const val PUBLIC_WEB_HOST = "https://www.homes.example"

    enum class PropertyPageType {
        HDP,
        BDP
    }

    @JvmStatic
    fun getZillowTermsOfUseUrl(hostDomain: String?): String = "$hostDomain/corp/Terms.htm"

    @JvmStatic
    fun getZillowPrivacyPolicyUrl(hostDomain: String?): String = "$hostDomain/corp/Privacy.htm"

    @JvmStatic
    fun getZillowPrivacyPortalUrl(): String = "https://privacy.homes.example/"

    @JvmStatic
    fun getZillowMobileChoices(): String = "$PUBLIC_WEB_HOST/corp/MobileChoices.htm"

    @JvmStatic
    fun getZillowHelpDeskUrl(): String = "https://help.homes.example/hc/en-us"

    @JvmStatic
    fun getZillowZestimateUrl(): String = "$PUBLIC_WEB_HOST/zestimate/"

    @JvmStatic
    fun getHomeOwnersEditHomeInfoUrl(): String = "$PUBLIC_WEB_HOST/homeowners/edit-home-facts/"

    @JvmStatic
    fun getZestimateInfoUrl(hostDomain: String?): String = "$hostDomain/static/mobile/MobileZestimateInfo.html"

    /**
     * Short home page URL on the public site, e.g. "https://www.homes.example/homedetails/42_zpid/".
     */
    @JvmStatic
    fun getViewOnZillowUrl(zpid: Int): String = getViewOnZillowUrl(PUBLIC_WEB_HOST, zpid)

    @JvmStatic
    fun getViewOnZillowUrl(hostDomain: String?, zpid: Int): String = "$hostDomain/homedetails/${zpid}_zpid/"

    /**
     * Home page URL with the address in its path, e.g. ".../homedetails/1-Main-St-Seattle-WA-98101/42_zpid/";
     * a home without a full address gets the short URL.
     */
    @JvmStatic
    fun getViewOnZillowUrl(hostDomain: String?, home: HomeInfo): String {
        val parts = listOf(home.getStreetAddress(), home.getCity(), home.getState(), home.getZipCode())
        if (parts.any { it.isNullOrBlank() }) {
            return getViewOnZillowUrl(hostDomain, home.zpid)
        }
        val encodedAddress = parts.joinToString("-").replace(' ', '-')
        return "$hostDomain/homedetails/$encodedAddress/${home.zpid}_zpid/"
    }

    /**
     * @param skinVersion version of the page skin the form is shown in (8 for the home details page)
     */
    @JvmStatic
    @JvmOverloads
    fun getReportProblemUrl(linkHost: String?, propertyId: Int, skinVersion: Int = 8): String? =
        format("%s/mobile/ReportProblem.htm?zpid=%d&skinver=%d", linkHost, propertyId, skinVersion)

    /**
     * @param entryPoint where the edit started, sent for tracking
     * @param timestamp time of the request, which keeps web views from showing a cached form
     */
    @JvmStatic
    fun getEditHomeFactsUrl(hostDomain: String?, entryPoint: String, timestamp: Long, zpid: Int): String? =
        format("%s/homeowners/edit-home-facts/%d/?entryPoint=%s&t=%d", hostDomain, zpid, entryPoint, timestamp)

    @JvmStatic
    fun getClaimHomeUrl(hostDomain: String?, zpid: Int): String? =
        format("%s/myzillow/ClaimHome.htm?zpid=%d&fromApp=android", hostDomain, zpid)

    @JvmStatic
    fun getReleaseVerifiedClaimedHomeUrl(hostDomain: String?, zpid: Int): String? =
        format("%s/myzillow/ReleaseVerifiedClaimedHome.htm?zpid=%d&fromApp=android", hostDomain, zpid)

    /**
     * @param source name of the form's placement, e.g. "mobile_apps_v1"
     */
    @JvmStatic
    fun getContactFormUrl(secureHostDomain: String?, zpid: Int, source: String): String? =
        format("%s/mobile/ContactForm.htm?zpid=%d&source=%s", secureHostDomain, zpid, source)

    /**
     * Rental contact form for a home or building page, e.g.
     * ".../rentals/ui/rcf/RcfUi?zpid=42&appName=com.example&pageType=BDP".
     */
    @JvmStatic
    fun getNewContactFormUrl(
        hostDomain: String?,
        zpid: Int,
        requestToApply: Boolean,
        propertyPageType: PropertyPageType,
        appName: String?,
    ): String? {
        val url = format(
            "%s/rentals/ui/rcf/RcfUi?zpid=%d&appName=%s&pageType=%s",
            hostDomain,
            zpid,
            appName,
            propertyPageType.name
        ) ?: return null
        return if (requestToApply) "$url&customFormType=ready" else url
    }

    private fun format(pattern: String, vararg args: Any?): String? =
        try {
            String.format(Locale.US, pattern, *args)
        } catch (ife: IllegalFormatException) {
            ZLog.error("Illegal string format creating URL: $pattern")
            null
        }
}
