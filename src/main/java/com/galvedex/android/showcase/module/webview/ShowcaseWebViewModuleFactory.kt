/*
 * Contract for turning a property domain and its map item into home-details web view state; the
 * result is nullable.
 */
package com.galvedex.android.showcase.module.webview

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

interface ShowcaseWebViewModuleFactory {
    fun create(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem
    ): HdpWebViewState?
}
