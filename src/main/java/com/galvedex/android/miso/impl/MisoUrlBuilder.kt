/*
 * Builds the web URLs that the upsell screens open. Each public method picks a "t" tracking value,
 * from the app surface and, for the showcase, also from the variant. buildLink then joins that
 * value with the web host, the action link's path and query, fixed app flags and the installation
 * id. The OFF_MARKET and OWNER_DASHBOARD surfaces have their own values. Any other surface, or
 * null, gives "unknown". The installation id is read again on every build.
 */
package com.galvedex.android.miso.impl

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.miso.impl.showcase.ShowcaseVariant
import com.galvedex.android.util.placement.AppSurfaceId
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.di.host.WebHost

@StabilityInferred(parameters = 0)
class MisoUrlBuilder(
    private val webHost: WebHost,
    private val installationIdProvider: InstallationIdProvider,
) {
    fun buildMisoQuestionnaireUrl(appSurfaceId: AppSurfaceId?, actionLink: String?): String {
        // The surface id is nullable, so a null value falls into the else branch as well and
        // yields "unknown".
        val questionTParameter = when (appSurfaceId) {
            AppSurfaceId.OFF_MARKET -> "omhdp_android-top_cash-offer-speed-v1_cta"
            AppSurfaceId.OWNER_DASHBOARD -> "odash_android-top_cash-offer-speed-v1_cta"
            else -> "unknown"
        }

        return buildLink(
            link = actionLink,
            questionnaireTParameter = questionTParameter
        )
    }

    fun buildMisoShowcaseQuestionnaireUrl(appSurfaceId: AppSurfaceId?, actionLink: String?, variant: ShowcaseVariant): String {
        val questionTParameter = getShowcaseQuestionnaireTParameter(appSurfaceId, variant)

        return buildLink(
            link = actionLink,
            questionnaireTParameter = questionTParameter
        )
    }

    /**
     * The surface is checked first and the variant second. For example, OWNER_DASHBOARD with
     * VariantB gives "odash_android-top_showcase-money-sale-price-emphasis", and OWNER_DASHBOARD
     * with any other variant gives "odash_android-top_showcase-moneyV2". An unrecognised surface
     * gives "unknown" whatever the variant.
     */
    private fun getShowcaseQuestionnaireTParameter(appSurfaceId: AppSurfaceId?, variant: ShowcaseVariant) = when (appSurfaceId) {
        AppSurfaceId.OFF_MARKET -> getShowcaseOffMarketTParameter(variant)
        AppSurfaceId.OWNER_DASHBOARD -> getShowcaseOwnerDashBoardTParameter(variant)
        else -> "unknown"
    }

    private fun getShowcaseOffMarketTParameter(variant: ShowcaseVariant) = when (variant) {
        ShowcaseVariant.VariantB -> "omhdp_android-top_showcase-money-sale-price-emphasis"
        else -> "omhdp_android-top_showcase-moneyV2"
    }

    private fun getShowcaseOwnerDashBoardTParameter(variant: ShowcaseVariant) = when (variant) {
        ShowcaseVariant.VariantB -> "odash_android-top_showcase-money-sale-price-emphasis"
        else -> "odash_android-top_showcase-moneyV2"
    }

    /**
     * The reentry "t" value is fixed and does not depend on the surface.
     */
    fun buildMisoReentryUrl(actionLink: String?): String {
        return buildLink(
            link = actionLink,
            questionnaireTParameter = "miso_reentry_omhdp"
        )
    }

    /**
     * Splits the action link at its first '?': the path is appended to the web host and the
     * existing query is kept, then the tracking parameters follow it. With no '?', the link is
     * used as the path only and has no existing query. A null link leaves only the web host as
     * the path.
     */
    private fun buildLink(link: String?, questionnaireTParameter: String): String {
        // The path and the query are set as already encoded, so they are used as given. The
        // appended parameter values are encoded by Uri.Builder. For example, the link "/sell?x=1"
        // gives the path webHost.uri + "/sell" and then the query
        // "x=1&t=…&hideNavBar=true&fromapp=true&p=android&trackingId=…", in that order.
        val uriBuilder = Uri.Builder()
            .encodedPath(webHost.uri + link.orEmpty().substringBefore('?'))
            .encodedQuery(link?.substringAfter('?', ""))
            .appendQueryParameter("t", questionnaireTParameter)
            .appendQueryParameter("hideNavBar", "true")
            .appendQueryParameter("fromapp", "true")
            .appendQueryParameter("p", "android")
            .appendQueryParameter("trackingId", installationIdProvider.getInstallationId())

        return uriBuilder.build().toString()
    }

    companion object
}
