/*
 * Builds absolute web URLs on the host given by webHost.uri for the questionnaire flow: two fixed
 * pages and two seller-dashboard pages. Each method starts a fresh Uri.Builder, sets the host as
 * its encoded path and appends a path. The dashboard methods then add query parameters, always
 * including fromApp and hideNavBar flags and the installation ID as trackingId. Nothing is cached
 * between calls, so each call reads the current installationId.
 */
package com.galvedex.android.miso.questionnaire.impl

import android.net.Uri
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.di.host.WebHost

class QuestionnaireUrlBuilder(
    private val installationIdProvider: InstallationIdProvider,
    private val webHost: WebHost,
) {
    fun buildFindAnAgentUrl(): String {
        return Uri.Builder()
            .encodedPath(webHost.uri)
            .appendEncodedPath("professionals/listing-agent--real-estate-agent-reviews")
            .build()
            .toString()
    }

    fun buildViewOurSellerGuideUrl(): String {
        return Uri.Builder()
            .encodedPath(webHost.uri)
            .appendEncodedPath("sellers-guide")
            .build()
            .toString()
    }

    fun buildSellerDashboardHandoffUrl(
        misoId: String,
        productSuite: String?,
        productComponents: List<String>?,
        buyboxType: String?,
    ): String {
        // All three product parameters are added only when productSuite, productComponents and
        // buyboxType are each non-null; if any one is null, none of them is sent. The components
        // are comma-joined before appendQueryParameter encodes them, so listOf("a", "b") becomes
        // the single value "a,b".
        return if (productSuite != null && productComponents != null && buyboxType != null) {
            Uri.Builder()
                .encodedPath(webHost.uri)
                .appendEncodedPath("sell/options/generating-offer")
                .appendQueryParameter("misoId", misoId)
                .appendQueryParameter("fromApp", "true")
                .appendQueryParameter("hideNavBar", "true")
                .appendQueryParameter("trackingId", installationIdProvider.installationId)
                .appendQueryParameter("productSuite", productSuite)
                .appendQueryParameter("productComponents", productComponents.joinToString(","))
                .appendQueryParameter("buyboxType", buyboxType)
                .build()
                .toString()
        } else {
            Uri.Builder()
                .encodedPath(webHost.uri)
                .appendEncodedPath("sell/options/generating-offer")
                .appendQueryParameter("misoId", misoId)
                .appendQueryParameter("fromApp", "true")
                .appendQueryParameter("hideNavBar", "true")
                .appendQueryParameter("trackingId", installationIdProvider.installationId)
                .build()
                .toString()
        }
    }

    /**
     * entryLink is split at its first '?'. The part before it is appended to the host path. The
     * part after it becomes the starting encoded query, and the fixed parameters are added after
     * it. For "/dash?x=1" the path is the host plus "/dash" and the query starts with x=1. A link
     * without '?' gives an empty prior query. A null entryLink leaves only the host path.
     */
    fun buildSellerDashboardOfferExistsUrl(entryLink: String?): String {
        return Uri.Builder()
            .encodedPath(webHost.uri + entryLink?.substringBefore('?').orEmpty())
            .encodedQuery(entryLink?.substringAfter('?', ""))
            .appendQueryParameter("t", "miso_reentry_omhdp")
            .appendQueryParameter("hideNavBar", "true")
            .appendQueryParameter("fromApp", "true")
            .appendQueryParameter("p", "android")
            .appendQueryParameter("trackingId", installationIdProvider.installationId)
            .build()
            .toString()
    }

    companion object
}
