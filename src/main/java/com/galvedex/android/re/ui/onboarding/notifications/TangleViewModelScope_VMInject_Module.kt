/*
 * Provides PushNotificationPermissionViewModel inside TangleViewModelScope, building it from a
 * Provider of the tracker interface.
 */
package com.galvedex.android.re.ui.onboarding.notifications

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
    companion object {
        /**
         * get() is called once for each ViewModel built here, and the resulting tracker becomes
         * that ViewModel's delegate.
         */
        @Provides
        fun provide_PushNotificationPermissionViewModel(
            tracker: Provider<PushNotificationPermissionTracker>
        ): PushNotificationPermissionViewModel = PushNotificationPermissionViewModel(
            tracker.get()
        )
    }
}
