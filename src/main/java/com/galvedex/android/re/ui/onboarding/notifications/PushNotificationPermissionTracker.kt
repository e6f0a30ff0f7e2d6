/*
 * Analytics calls the permission dialog makes: when it is shown, for each button, and with the
 * grant result. The saved-search flag is nullable, matching the fragment's field.
 */
package com.galvedex.android.re.ui.onboarding.notifications

interface PushNotificationPermissionTracker {
     fun trackOnboardingNotificationPermission(isSavedSearch: Boolean?)

     fun trackOnboardingPermissionGranted(isSavedSearch: Boolean?, isGranted: Boolean)

     fun trackNotifyMeClick(isSavedSearch: Boolean?)

     fun trackMaybeClick(isSavedSearch: Boolean?)

     fun trackNotifyMeClickLatestAndroid(isSavedSearch: Boolean?)
}
