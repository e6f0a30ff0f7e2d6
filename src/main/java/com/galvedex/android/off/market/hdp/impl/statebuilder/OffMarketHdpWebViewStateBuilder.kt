/*
 * Assembles the HdpWebViewState for the off-market home details web view from the property domain
 * and the optional off-market state. buildState combines four inputs: sticky analytics parameters,
 * chosen by the GDP migration flag; a start URL, built with a module builder whose home-value
 * module depends on a second flag; a lat/long state taken from the HomeDomain part; and the map
 * renderer check. Both flags are read on every call, so a flag change applies from the next build.
 */
package com.galvedex.android.off.market.hdp.impl.statebuilder

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase
import com.galvedex.android.off.market.hdp.android.pub.OffMarketFeatureFlags
import com.galvedex.android.off.market.hdp.impl.OffMarketState
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState
import com.galvedex.android.re.ui.externallinkparam.WebViewModule
import com.galvedex.android.re.ui.externallinkparam.WebViewModuleUriBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultHdpWebViewUrlBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultLatLongStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import javax.inject.Inject

/**
 * Keeps no state besides its injected collaborators, so repeated buildState calls are independent
 * of each other.
 */
class OffMarketHdpWebViewStateBuilder @Inject constructor(
    private val defaultHdpWebViewUrlBuilder: DefaultHdpWebViewUrlBuilder,
    private val defaultLatLongStateBuilder: DefaultLatLongStateBuilder,
    private val stickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
    private val featureFlagManager: FeatureFlagManager,
    private val googleMapsRendererUseCase: GoogleMapsRendererUseCase,
) {
    /**
     * offMarketState may be null. Then the home map item and home details data given to the sticky
     * builder are null, while the URL and lat/long still come from propertyDomain.
     */
    fun buildState(propertyDomain: PropertyDomain, offMarketState: OffMarketState?): HdpWebViewState {
        // With the GDP migration flag on, sticky parameters come from the property domain instead of the home details data
        val stickyParameters = if (featureFlagManager.getFeatureFlagUnsafe(OffMarketFeatureFlags.GDP_MIGRATION)) {
            stickyParametersBuilderUseCase.buildStickyAnalyticsParameters(
                offMarketState?.homeMapItem,
                propertyDomain
            )
        } else {
            stickyParametersBuilderUseCase.buildStickyAnalyticsParameters(
                offMarketState?.homeMapItem,
                offMarketState?.homeDetailsData
            )
        }
        val startUrl = defaultHdpWebViewUrlBuilder.buildUrl(
            propertyDomain = propertyDomain,
            webViewModuleUriBuilder = getWebViewModuleUriBuilder()
        )

        // supportedFeatures is always given this empty list.
        val ads = emptyList<String>()

        // Only a Success whose part really is a HomeDomain gives a value. Loading, Error, a
        // missing key or a part of another type all give null, and that null is passed on to the
        // lat/long builder.
        val homeDomain = when (val domainPartResult = propertyDomain.domainPartResults[defaultIdentifier(HomeDomain::class)]) {
            is DomainPartResult.Success -> domainPartResult.domainPart as? HomeDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

        val latLong = defaultLatLongStateBuilder.build(
            homeDomain
        )

        // The renderer check is queried anew on each build, not cached.
        return HdpWebViewState(
            url = startUrl,
            supportedFeatures = ads,
            customDimensions = stickyParameters,
            latLongState = latLong,
            isLatestRenderer = googleMapsRendererUseCase.isLatestGoogleMapRenderer()
        )
    }

    /**
     * Creates a fresh module builder on each call with one home-value module enabled: FULL when
     * the native home value history flag is on, PARTIAL otherwise.
     */
    private fun getWebViewModuleUriBuilder(): WebViewModuleUriBuilder {
        return WebViewModuleUriBuilder().apply {
            if (featureFlagManager.getFeatureFlagUnsafe(
                    GlobalBooleanFeatureFlag.ANDROID_NATIVE_HOME_VALUE_HISTORY
                )
            ) {
                enableModule(WebViewModule.NATIVE_HOME_VALUE_FULL)
            } else {
                enableModule(WebViewModule.NATIVE_HOME_VALUE_PARTIAL)
            }
        }
    }
}
