package com.galvedex.android.rentalhdp.contactform.webview.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState

/**
 * Defines an interface for the HDP web view contact form module factory.
 */
interface RentalHdpWebViewContactFormModuleFactory : HdpModuleTypeFactory<HdpWebViewState>
