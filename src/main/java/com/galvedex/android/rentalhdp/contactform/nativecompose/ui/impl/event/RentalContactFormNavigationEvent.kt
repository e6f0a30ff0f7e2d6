package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event

/**
 * View events that leave the form: the dialer, a web page, or a sign-in after a submit.
 */
sealed interface RentalContactFormNavigationEvent : RentalContactFormViewEvent {

    data class NavigateToDialer(val phoneNumber: String) : RentalContactFormNavigationEvent

    data class NavigateToWebView(val url: String) : RentalContactFormNavigationEvent

    data class NavigateToLogin(val email: String) : RentalContactFormNavigationEvent

    data class NavigateToFreepassLogin(val email: String, val token: String) : RentalContactFormNavigationEvent
}
