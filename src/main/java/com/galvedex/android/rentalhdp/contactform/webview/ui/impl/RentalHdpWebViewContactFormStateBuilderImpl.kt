package com.galvedex.android.rentalhdp.contactform.webview.ui.impl

import android.net.Uri
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import com.galvedex.android.rentalhdp.contactform.webview.ui.RentalHdpWebViewContactFormStateBuilder
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/**
 * Implements the HDP web view contact form state builder.
 *
 * @property webHost The [WebHost] interface for getting host info.
 * @property buildInfo The [BuildInfo] for getting app build information.
 * @property hdpStickyParametersBuilderUseCase The [HdpStickyParametersBuilderUseCase] for building sticky analytics parameters.
 */
@ContributesBinding(AppScope::class)
class RentalHdpWebViewContactFormStateBuilderImpl @Inject constructor(
    private val webHost: WebHost,
    private val buildInfo: BuildInfo,
    private val hdpStickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
    private val loginManagerInterface: LoginManagerInterface
) : RentalHdpWebViewContactFormStateBuilder {
    /**
     * Builds the [HdpWebViewState].
     * @param homeMapItem The [HomeMapItem] to build state with.
     * @param propertyDomain The [PropertyDomain] to build state with.
     * @return The [HdpWebViewState] for the contact form module.
     */
    override fun build(homeMapItem: HomeMapItem, propertyDomain: PropertyDomain): HdpWebViewState {
        // The login flag is read at build time, so a later login or logout is not reflected until
        // the state is rebuilt.
        return HdpWebViewState(
            url = contactFormUrl(homeMapItem.zpid),
            supportedFeatures = listOf("zModalNotification"),
            customDimensions = hdpStickyParametersBuilderUseCase.buildStickyAnalyticsParameters(
                homeMapItem = homeMapItem,
                propertyDomain = propertyDomain
            ),
            isUserLoggedIn = loginManagerInterface.isUserLoggedIn()
        )
    }

    /**
     * Build the full contact form URL.
     * @param zpid The Zillow ID of the property.
     * @return The full contact form URL.
     */
    private fun contactFormUrl(
        zpid: Int
    ): String = Uri.parse("${webHost.uri}$CONTACT_FORM_URL_PATH")
        .buildUpon()
        .appendQueryParameter("zpid", zpid.toString())
        .appendQueryParameter("p", CONTACT_FORM_URL_PARAM_P)
        .appendQueryParameter("appName", buildInfo.packageName)
        .appendQueryParameter("fromApp", "true")
        .appendQueryParameter("pageType", "HDP")
        .build()
        .toString()

    /**
     * The path is appended straight after the host URI, so that URI must not end in a slash or the
     * URL gets a double slash.
     */
    private companion object {
        // URL path for the contact form.
        private const val CONTACT_FORM_URL_PATH = "/rentals/ui/rcf/RcfUi"

        // Parameter p value for the contact form on Android.
        private const val CONTACT_FORM_URL_PARAM_P = "android"
    }
}
