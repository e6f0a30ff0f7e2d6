/*
 * Builds the inputs for the touring forms and their requests. The form builders take the auth
 * cookie and two session cookies from the given cookie list. They then ask the login manager from
 * the app injector whether a user is signed in, and only then read a stored email address to
 * prefill the form. Feature flags are read through isSplitFeatureEnabled. getTourSafeOkHttpClient
 * derives a client without the global params interceptor. The functions keep no state of their
 * own.
 */
package com.galvedex.android.re.ui.util

import android.content.Context
import com.galvedex.android.dagger.Injector
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import com.galvedex.android.network.http.AddGlobalParamsInterceptor
import com.galvedex.android.network.okhttp.CookieUtil
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.ZgGraphHeaderData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.leadsubmission.ZgFormAgentInfo
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import com.galvedex.android.touring.webview.TourWebViewData
import com.galvedex.android.ui.base.R
import com.galvedex.android.util.App
import com.galvedex.android.util.PreferenceUtil
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import okhttp3.Cookie
import okhttp3.OkHttpClient

fun getZgTourContactAgentFormData(
    zpid: Int,
    tourContactFormRenderData: TourContactFormRenderData,
    featureFlags: LegacyTourFeatureFlags,
    impressionData: ZgTourContactFormImpressionData,
    placement: TourFormPlacement,
    zmCookies: List<Cookie>,
    propertyTypeForAnalytics: String?,
    agentInfo: ZgFormAgentInfo? = null,
    variant: String? = null,
    zuid: String?,
): ZgFormContactAgentFormData {
    // A non-null variant argument overrides the variant carried by the render data; either string
    // goes through ContactFormVariant.fromString.
    val formVariant =
        ContactFormVariant.fromString(variant ?: tourContactFormRenderData.variant)
    // Each value is null when the list lacks that cookie, so a session without cookies still
    // yields form data, with null credentials.
    val authCookie = CookieUtil.retrieveAuthCookie(zmCookies)?.value
    val ssidCookie =
        CookieUtil.getCookieForCookieName("ZILLOW_SSID", zmCookies)?.value
    val sidCookie =
        CookieUtil.getCookieForCookieName("ZILLOW_SID", zmCookies)?.value
    // Resolved from App.application rather than from a passed context, so callers need no context
    // of their own.
    val loginManagerInterface =
        Injector.injector(App.application, ZgTourInjector::class.java).getLoginManagerInterface()
    // The stored email is read only for a signed-in user; otherwise it stays null even if
    // preferences still hold one.
    val prefilledEmailAddress = if (loginManagerInterface.isUserLoggedIn()) {
        PreferenceUtil.getString(R.string.pref_key_email_address, null)
    } else {
        null
    }
    // Arguments are positional, so their order must match the ZgFormContactAgentFormData
    // constructor.
    return ZgFormContactAgentFormData(
        zpid,
        zuid,
        sidCookie,
        ssidCookie,
        authCookie,
        tourContactFormRenderData,
        featureFlags,
        impressionData,
        placement,
        formVariant,
        null,
        prefilledEmailAddress,
        null,
        propertyTypeForAnalytics,
        null,
        agentInfo,
    )
}

private fun getFeatureFlagManager(context: Context) =
    Injector.injector(context, ZgTourInjector::class.java).featureFlagManager()

/**
 * Uses the same cookie and email steps as getZgTourContactAgentFormData, but the result also
 * carries backup web view data, the contact form location, a referral URL and a product type.
 */
fun getZgTourFormData(
    zpid: Int,
    backupWebViewData: TourWebViewData = TourWebViewData(""),
    tourContactFormRenderData: TourContactFormRenderData,
    featureFlags: LegacyTourFeatureFlags,
    contactFormLocation: ContactFormLocation,
    zmCookies: List<Cookie>,
    referralUrl: String? = null,
    productType: String? = null,
    zuid: String?,
): ZgTourFormData {
    val authCookie = CookieUtil.retrieveAuthCookie(zmCookies)?.value
    val ssidCookie =
        CookieUtil.getCookieForCookieName("ZILLOW_SSID", zmCookies)?.value
    val sidCookie =
        CookieUtil.getCookieForCookieName("ZILLOW_SID", zmCookies)?.value
    val loginManagerInterface =
        Injector.injector(App.application, ZgTourInjector::class.java).getLoginManagerInterface()
    val prefilledEmailAddress = if (loginManagerInterface.isUserLoggedIn()) {
        PreferenceUtil.getString(R.string.pref_key_email_address, null)
    } else {
        null
    }
    // Here the auth cookie comes before the two session cookies, the reverse of the contact agent
    // builder, so check the constructor before reordering.
    val formData = ZgTourFormData(
            zpid,
            zuid,
            authCookie,
            ssidCookie,
            sidCookie,
            prefilledEmailAddress,
            null,
            backupWebViewData,
            tourContactFormRenderData,
            featureFlags,
            contactFormLocation,
            referralUrl,
            productType
        )
    return formData
}

/**
 * Reads the same three cookies for the graph headers with no login check; any missing cookie
 * becomes null.
 */
fun getZgTourZgGraphHeaderData(zmCookies: List<Cookie>): ZgGraphHeaderData {
    return ZgGraphHeaderData(
        CookieUtil.getCookieForCookieName(
            "ZILLOW_SSID",
            zmCookies
        )?.value,
        CookieUtil.getCookieForCookieName(
            "ZILLOW_SID",
            zmCookies
        )?.value,
        CookieUtil.retrieveAuthCookie(zmCookies)?.value
    )
}

/**
 * The first, fourth and fifth values come from flags read with the given context; the second and
 * third are fixed to true.
 */
fun getNonDirectConnectTouringFeatureFlags(context: Context) =
    LegacyTourFeatureFlags(
        isSplitFeatureEnabled(
            context,
            GlobalBooleanFeatureFlag.ANDROID_NATIVE_TOUR_FORM_ENABLED
        ),
        true,
        true,
        isSplitFeatureEnabled(context, GlobalBooleanFeatureFlag.ANDROID_CONTACT_AGENT_FORM_UNIFICATION),
        isSplitFeatureEnabled(context, GlobalBooleanFeatureFlag.ANDROID_TOUR_DYNAMIC_CHECKBOXES),
    )

/**
 * newBuilder works on a copy of the configuration, so the caller's client keeps its interceptors.
 * Only the first AddGlobalParamsInterceptor found is dropped from the copy.
 */
fun getTourSafeOkHttpClient(okHttpClient: OkHttpClient): OkHttpClient {
    okHttpClient.newBuilder().apply {
        interceptors().find { it is AddGlobalParamsInterceptor }?.let {
            interceptors().remove(it)
        }
    }.build().let {
        return it
    }
}

private fun isSplitFeatureEnabled(
    context: Context,
    splitKey: BooleanFeatureFlag,
): Boolean {
    return getFeatureFlagManager(context).getFeatureFlagUnsafe(splitKey)
}
