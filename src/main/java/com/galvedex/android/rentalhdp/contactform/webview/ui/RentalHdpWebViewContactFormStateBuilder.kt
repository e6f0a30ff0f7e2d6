package com.galvedex.android.rentalhdp.contactform.webview.ui

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Defines an interface for the HDP web view contact form state builder.
 */
interface RentalHdpWebViewContactFormStateBuilder {
    /**
     * Builds the [HdpWebViewState].
     * @param homeMapItem The [HomeMapItem] to build state with.
     * @param propertyDomain The [PropertyDomain] to build state with.
     * @return The [HdpWebViewState] for the contact form module.
     */
    fun build(homeMapItem: HomeMapItem, propertyDomain: PropertyDomain): HdpWebViewState
}
