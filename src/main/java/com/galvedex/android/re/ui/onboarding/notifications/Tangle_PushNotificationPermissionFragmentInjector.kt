/*
 * Tangle injector for PushNotificationPermissionFragment; inject is empty, so the fragment gets no
 * member injection from it.
 */
package com.galvedex.android.re.ui.onboarding.notifications

import androidx.compose.runtime.internal.StabilityInferred
import tangle.inject.internal.TangleInjector

@StabilityInferred(parameters = 1)
class Tangle_PushNotificationPermissionFragmentInjector : TangleInjector<PushNotificationPermissionFragment> {
    override fun inject(target: PushNotificationPermissionFragment) { }
}
