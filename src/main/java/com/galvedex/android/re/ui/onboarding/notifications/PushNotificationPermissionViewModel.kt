/*
 * Screen ViewModel that forwards every tracker call to the injected tracker through Kotlin
 * interface delegation.
 */
package com.galvedex.android.re.ui.onboarding.notifications

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel

@StabilityInferred(parameters = 0)
class PushNotificationPermissionViewModel constructor(
    tracker: PushNotificationPermissionTracker
) : ViewModel(), PushNotificationPermissionTracker by tracker
