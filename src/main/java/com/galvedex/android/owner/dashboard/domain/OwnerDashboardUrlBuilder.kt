/*
 * Builds the web page URLs the owner dashboard opens, one method per page, all rooted at the
 * configured secure web host. Each method starts a Uri.Builder whose encoded path is the whole
 * host string, appends fixed path segments, then adds query parameters. Uri.Builder renders the
 * path before the query, so mixing the order of the two kinds of append calls does not change the
 * output. Path segments are appended as already encoded, while query values are percent-encoded.
 * Time-based cache-buster values are supplied by the caller rather than read here.
 */
package com.galvedex.android.owner.dashboard.domain

import android.net.Uri

import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.di.host.WebHost

private const val HIDE_MODULES = "hideModules"

private const val HOME_SUMMARY = "homeSummary"

private const val MODULE_SEPARATOR = ","

private const val UPSELL_SLOT = "upsellSlot"

private const val DEVICE = "device"

private const val DEVICE_TYPE_KEY = "deviceType"

private const val DEVICE_TYPE_VALUE = "android"

private const val CLIENT = "client"

private const val APP_OWNER_DASHBOARD = "app-owner-dashboard"

private const val MYZILLOW_CANCEL_FOR_SALE = "myzillow/CancelForSale.htm"

private const val PZPID = "pzpid"

private const val DEL = "del"

private const val FALSE = "false"

private const val CLAIMING_CLAIM_PROPERTY = "claiming/ClaimProperty.htm"

private const val ZPID = "zpid"

private const val ACTION = "action"

private const val EDIT_HOME_FACTS = "EditHomeFacts"

private const val EDIT_POSTING = "EditPosting"

private const val ENTRY = "entry"

private const val OWNER_VIEW = "OwnerView"

private const val FROM_APP = "fromApp"

private const val TRUE = "true"

/**
 * This uses the same key string as CACHE_BUST_KEY below, and both add a cid parameter.
 */
private const val CACHE_BUSTER = "cid"

private const val SELLER_REFRESH_LISTING = "seller/refresh/"

private const val PROFESSIONALS_AGENT_REVIEWS = "professionals/real-estate-agent-reviews"

private const val SERVICE = "service"

private const val SELLING = "Selling"

private const val RENTAL_MANAGER_PROPERTIES = "rental-manager/properties"

private const val HOST_APP = "hostApp"

private const val POST_REAL_ESTATE_LISTINGS = "post-real-estate-listings"

private const val INTERNAL_TRACKING_CODE = "itc"

private const val LIST_FOR_SALE_BY_AGENT = "OwnerDash_FSBA"

private const val FOR_SALE_BY_OWNER = "for-sale-by-owner"

private const val LIST_FOR_SALE_BY_OWNER = "OwnerDash_FSBO"

private const val MOBILE_REPORT_A_PROBLEM = "mobile/MobileReportProblem.htm"

private const val ZPROP = "zprop"

private const val UNCLAIM_CLAIMED_HOME_URL_PARTIAL = "claiming/owner/ReleaseClaim.htm"

private const val CACHE_BUST_KEY = "cid"

private const val MOBILE = "mobile"

private const val RENTAL_MANAGER = "rental-manager"

private const val EDIT_FEED_LISTING = "rentals/edit-feed-listing"

private const val NOT_OWNER_LISTING = "rentals/not-owner-listing"

private const val LINK_TYPE = "linkType"

class OwnerDashboardUrlBuilder(
    private val packageName: String,
    webHost: WebHost,
    private val installationIdProvider: InstallationIdProvider
) {
    /**
     * The host value is read once at construction and kept for every URL this builder makes.
     */
    private val secureWebHostDomain = webHost.uri

    /**
     * With host H and zpid 123 this yields
     * H/app-owner-dashboard/123?hideModules=homeSummary%2CupsellSlot&device=<installation
     * id>&deviceType=android&client=<package name>. The joined comma is percent-encoded, and the
     * zpid is not encoded, so any reserved character in it passes through as is.
     */
    fun buildWebViewUrl(zpid: String): String {
        return Uri.Builder()
            .encodedPath(secureWebHostDomain)
            .appendEncodedPath(APP_OWNER_DASHBOARD)
            .appendEncodedPath(zpid)
            .appendQueryParameter(HIDE_MODULES, listOf(HOME_SUMMARY, UPSELL_SLOT).joinToString(separator = MODULE_SEPARATOR))
            .appendQueryParameter(DEVICE, installationIdProvider.installationId)
            .appendQueryParameter(DEVICE_TYPE_KEY, DEVICE_TYPE_VALUE)
            .appendQueryParameter(CLIENT, packageName)
            .build().toString()
    }

    /**
     * The id is sent as pzpid together with del=false, and no other builder here uses the pzpid
     * key.
     */
    fun buildCancelListingUrl(zpid: String): String {
        return Uri.Builder()
            .encodedPath(secureWebHostDomain)
            .appendEncodedPath(MYZILLOW_CANCEL_FOR_SALE)
            .appendQueryParameter(PZPID, zpid)
            .appendQueryParameter(DEL, FALSE)
            .build().toString()
    }

    /**
     * This uses the same path as buildEditListingUrl but with action EditHomeFacts and an extra
     * entry=OwnerView. The caller's millisecond value goes into cid, so calls with different
     * values give distinct URLs.
     */
    fun buildEditHomeFactsUrl(zpid: String, systemMillis: Long): String {
        return Uri.Builder()
            .encodedPath(secureWebHostDomain)
            .appendEncodedPath(CLAIMING_CLAIM_PROPERTY)
            .appendQueryParameter(ZPID, zpid)
            .appendQueryParameter(ACTION, EDIT_HOME_FACTS)
            .appendQueryParameter(ENTRY, OWNER_VIEW)
            .appendQueryParameter(FROM_APP, TRUE)
            .appendQueryParameter(CACHE_BUSTER, systemMillis.toString())
            .build().toString()
    }

    fun buildEditListingUrl(zpid: String, systemMillis: Long): String {
        return Uri.Builder()
            .encodedPath(secureWebHostDomain)
            .appendEncodedPath(CLAIMING_CLAIM_PROPERTY)
            .appendQueryParameter(ZPID, zpid)
            .appendQueryParameter(ACTION, EDIT_POSTING)
            .appendQueryParameter(FROM_APP, TRUE)
            .appendQueryParameter(CACHE_BUSTER, systemMillis.toString())
            .build().toString()
    }

    /**
     * The query is appended before the path segment, but the result is still
     * H/seller/refresh/?zpid=123 because the builder places the path ahead of the query.
     */
    fun buildExtendListingUrl(zpid: String): String {
        return Uri.Builder()
            .encodedPath(secureWebHostDomain)
            .appendQueryParameter(ZPID, zpid)
            .appendEncodedPath(SELLER_REFRESH_LISTING)
            .build().toString()
    }

    /**
     * A null searchUrl becomes an empty segment. A non-null one is inserted unencoded, so it must
     * already be a valid encoded path fragment.
     */
    fun buildFindSellersAgentUrl(searchUrl: String?): String {
        return Uri.Builder()
            .encodedPath(secureWebHostDomain)
            .appendEncodedPath(PROFESSIONALS_AGENT_REVIEWS)
            .appendEncodedPath(searchUrl.orEmpty())
            .appendQueryParameter(SERVICE, SELLING)
            .appendQueryParameter(FROM_APP, TRUE)
            .build().toString()
    }

    /**
     * Reuses the device type value android as the hostApp parameter and takes no property id.
     */
    fun buildListForRentUrl(): String {
        return Uri.Builder()
            .encodedPath(secureWebHostDomain)
            .appendEncodedPath(RENTAL_MANAGER_PROPERTIES)
            .appendQueryParameter(HOST_APP, DEVICE_TYPE_VALUE)
            .build().toString()
    }

    fun buildListForSaleByAgentUrl(zpid: String): String {
        return Uri.Builder()
            .encodedPath(secureWebHostDomain)
            .appendEncodedPath(POST_REAL_ESTATE_LISTINGS)
            .appendQueryParameter(INTERNAL_TRACKING_CODE, LIST_FOR_SALE_BY_AGENT)
            .appendQueryParameter(ZPID, zpid)
            .build().toString()
    }

    fun buildListForSaleByOwnerUrl(zpid: String): String {
        return Uri.Builder()
            .encodedPath(secureWebHostDomain)
            .appendEncodedPath(FOR_SALE_BY_OWNER)
            .appendQueryParameter(INTERNAL_TRACKING_CODE, LIST_FOR_SALE_BY_OWNER)
            .appendQueryParameter(ZPID, zpid)
            .appendQueryParameter(FROM_APP, TRUE)
            .build().toString()
    }

    /**
     * As with the extend URL, the zprop query is set before the path yet renders after it.
     */
    fun buildReportAProblemUrl(zpid: String): String {
        return Uri.Builder()
            .encodedPath(secureWebHostDomain)
            .appendQueryParameter(ZPROP, zpid)
            .appendEncodedPath(MOBILE_REPORT_A_PROBLEM)
            .build().toString()
    }

    /**
     * Unlike the edit builders, cid comes first among the query parameters here.
     */
    fun buildUnclaimUrl(zpid: String, systemMillis: Long): String {
        return Uri.Builder()
            .encodedPath(secureWebHostDomain)
            .appendEncodedPath(UNCLAIM_CLAIMED_HOME_URL_PARTIAL)
            .appendQueryParameter(CACHE_BUST_KEY, systemMillis.toString())
            .appendQueryParameter(ZPID, zpid)
            .appendQueryParameter(MOBILE, TRUE)
            .appendQueryParameter(FROM_APP, TRUE)
            .build().toString()
    }

    fun buildEditRentalsZrmpNoProvider(): String {
        return Uri.Builder()
            .encodedPath(secureWebHostDomain)
            .appendEncodedPath(RENTAL_MANAGER)
            .appendQueryParameter(FROM_APP, TRUE)
            .build().toString()
    }

    /**
     * The provider listing id is placed unencoded between properties and listing; for example, id
     * 77 gives H/rental-manager/properties/77/listing?fromApp=true.
     */
    fun buildEditRentalsZrmpWithProvider(expectedProviderListingId: String): String {
        return Uri.Builder()
            .encodedPath(secureWebHostDomain)
            .appendEncodedPath(RENTAL_MANAGER_PROPERTIES)
            .appendEncodedPath(expectedProviderListingId)
            .appendEncodedPath("listing")
            .appendQueryParameter(FROM_APP, TRUE)
            .build().toString()
    }

    fun buildEditRentalsNoZrmp(zpid: String): String {
        return Uri.Builder()
            .encodedPath(secureWebHostDomain)
            .appendEncodedPath(EDIT_FEED_LISTING)
            .appendEncodedPath(zpid)
            .appendQueryParameter(FROM_APP, TRUE)
            .build().toString()
    }

    /**
     * linkType is percent-encoded as a query value, while zpid is a raw path segment.
     */
    fun buildEditRentalsNoResponsibleAgent(zpid: String, linkType: String): String {
        return Uri.Builder()
            .encodedPath(secureWebHostDomain)
            .appendEncodedPath(NOT_OWNER_LISTING)
            .appendEncodedPath(zpid)
            .appendQueryParameter(LINK_TYPE, linkType)
            .appendQueryParameter(FROM_APP, TRUE)
            .build().toString()
    }
}
