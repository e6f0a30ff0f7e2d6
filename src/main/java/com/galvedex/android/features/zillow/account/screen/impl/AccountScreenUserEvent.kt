/*
 * Stateless singleton events, one for each action the account screen can request, from opening
 * sign-in or settings to finishing the activity. Because the interface is sealed, handlers can
 * match every case with an exhaustive when.
 */
package com.galvedex.android.features.zillow.account.screen.impl

/**
 * User events emitted by the account screen.
 */
sealed interface AccountScreenUserEvent {
    object OpenSignIn : AccountScreenUserEvent

    object FinishActivity : AccountScreenUserEvent

    object OpenUserSettings : AccountScreenUserEvent

    object OpenRenterProfile : AccountScreenUserEvent

    object OpenHiddenHomes : AccountScreenUserEvent

    object OpenNotification : AccountScreenUserEvent

    object OpenProfile : AccountScreenUserEvent

    object OpenHelpAndFeedback : AccountScreenUserEvent

    object OpenPrivacyPortal : AccountScreenUserEvent

    object OpenTermsOfUse : AccountScreenUserEvent
}
