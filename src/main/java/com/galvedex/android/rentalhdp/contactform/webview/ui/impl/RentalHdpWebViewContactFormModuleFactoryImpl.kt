package com.galvedex.android.rentalhdp.contactform.webview.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.re.ui.compose.hdp.modules.WebViewModule
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState
import com.galvedex.android.rentalhdp.contactform.webview.ui.RentalHdpWebViewContactFormModuleFactory
import javax.inject.Inject

/**
 * Implements the HDP web view contact form module factory.
 */
@ContributesBinding(AppScope::class)
class RentalHdpWebViewContactFormModuleFactoryImpl @Inject constructor() :
    RentalHdpWebViewContactFormModuleFactory {
    /**
     * Creates the HDP web view contact form module.
     */
    override fun create(state: HdpWebViewState): WebViewModule {
        // No extra setup: the module is fully described by the given state.
        return WebViewModule(
            hdpWebViewState = state
        )
    }
}
