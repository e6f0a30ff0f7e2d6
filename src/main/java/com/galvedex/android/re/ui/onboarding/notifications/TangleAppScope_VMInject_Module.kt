/*
 * Contributes PushNotificationPermissionViewModel's class to TangleAppScope, so Tangle can
 * recognise it as a ViewModel type that it knows how to build.
 */
package com.galvedex.android.re.ui.onboarding.notifications

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
@StabilityInferred(parameters = 1)
object TangleAppScope_VMInject_Module {
    @Provides
    fun provide_PushNotificationPermissionViewModelKey(): Class<out ViewModel> = PushNotificationPermissionViewModel::class.java
}
