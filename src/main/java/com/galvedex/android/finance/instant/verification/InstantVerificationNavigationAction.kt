/*
 * Each subclass carries only the single value the host needs to open its target. Two subclasses
 * carry a phone string, so the host tells them apart by subclass, not by field.
 */
package com.galvedex.android.finance.instant.verification

import android.net.Uri

/** What the instant verification screen asks its host to open. */
sealed class InstantVerificationNavigationAction {
    data class EmailNavigationAction(val email: String) : InstantVerificationNavigationAction()

    data class PhoneNavigationAction(val phoneNumber: String) : InstantVerificationNavigationAction()

    data class TextOrActionNavigationAction(val phone: String) : InstantVerificationNavigationAction()

    data class PlaidNavigationAction(val token: String) : InstantVerificationNavigationAction()

    data class WebNavigationAction(val uri: Uri) : InstantVerificationNavigationAction()
}
