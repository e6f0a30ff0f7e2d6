/*
 * Turns a property domain into the state a home-details web view needs. It takes the relative
 * details URI from a successful home domain result and enables the four showcase modules on the
 * URI builder. It then builds the full URL and pairs it with lat/long state, the supported
 * features for the variant, sticky analytics parameters and the map renderer flag. The URI acts as
 * the gate: without it nothing else is computed and null is returned.
 */
package com.galvedex.android.showcase.module.webview.impl

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState
import com.galvedex.android.re.ui.externallinkparam.WebViewModule
import com.galvedex.android.re.ui.externallinkparam.WebViewModuleUriBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultLatLongStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.WebViewSupportedFeaturesUseCase
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Required state builder for the showcase web view module.
 */
class ShowcaseWebViewModuleStateBuilder(
    private val webViewModuleUriBuilder: WebViewModuleUriBuilder,
    private val webViewSupportedFeaturesUseCase: WebViewSupportedFeaturesUseCase,
    private val hdpStickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
    private val defaultLatLongStateBuilder: DefaultLatLongStateBuilder,
    private val googleMapsRendererUseCase: GoogleMapsRendererUseCase
) {

    fun create(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem
    ): HdpWebViewState? {
        // Only a successfully loaded home domain yields a state
        val homeDomain = when (val result = propertyDomain.domainPartResults[HomeDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? HomeDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

        // This return comes before any module is enabled, so a missing URI leaves
        // webViewModuleUriBuilder untouched.
        val relativeUri = homeDomain?.homeDetailUri ?: return null

        // Enable the showcase modules.
        modules.forEach { module -> webViewModuleUriBuilder.enableModule(module) }

        // Runs after the enableModule calls, so the showcase modules are enabled before the URL is
        // built.
        val homeDetailsUri = webViewModuleUriBuilder.build(relativeUri)

        val defaultLatLongState = defaultLatLongStateBuilder.build(homeDomain)

        // Features depend only on the property's hdpVariant, not on the home or map item.
        val supportedFeatures = webViewSupportedFeaturesUseCase.getSupportedFeatures(propertyDomain.hdpVariant)

        // These parameters are carried as custom dimensions rather than being merged into
        // the URL.
        val stickyParams = hdpStickyParametersBuilderUseCase.buildStickyAnalyticsParameters(homeMapItem, propertyDomain)

        val latestGoogleRendererEnabled = googleMapsRendererUseCase.isLatestGoogleMapRenderer()

        return HdpWebViewState(
            url = homeDetailsUri,
            supportedFeatures = supportedFeatures,
            customDimensions = stickyParams,
            latLongState = defaultLatLongState,
            isLatestRenderer = latestGoogleRendererEnabled
        )
    }

    /**
     * The module list below is fixed, held once for all instances, and enabled in this order on
     * every successful create.
     */
    companion object {
        private val modules = listOf(
            WebViewModule.DESCRIPTON,
            WebViewModule.METRICS,
            WebViewModule.INSIGHTS,
            WebViewModule.AT_A_GLANCE
        )
    }
}
