/*
 * Binds ShowcaseWebViewModuleFactory into the app scope through Anvil. The binding is met by
 * passing both arguments to the injected ShowcaseWebViewModuleStateBuilder.
 */
package com.galvedex.android.showcase.module.webview.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState
import com.galvedex.android.showcase.module.webview.ShowcaseWebViewModuleFactory
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ShowcaseWebViewModuleFactoryImpl @Inject constructor(
    private val showcaseWebViewModuleStateBuilder: ShowcaseWebViewModuleStateBuilder
) : ShowcaseWebViewModuleFactory {

    override fun create(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem
    ): HdpWebViewState? {
        // No checks or caching happen here. A null from the builder, as when the home domain has
        // not loaded, reaches the caller as is.
        return showcaseWebViewModuleStateBuilder.create(propertyDomain, homeMapItem)
    }
}
