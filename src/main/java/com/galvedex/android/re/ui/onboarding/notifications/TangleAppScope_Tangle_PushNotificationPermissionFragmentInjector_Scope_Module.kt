/*
 * Dagger module contributed to TangleAppScope that maps PushNotificationPermissionFragment to
 * AppScope in a class-keyed multibinding map. Tangle reads this map to find the scope for
 * injecting that fragment.
 */
package com.galvedex.android.re.ui.onboarding.notifications

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
@StabilityInferred(parameters = 1)
object TangleAppScope_Tangle_PushNotificationPermissionFragmentInjector_Scope_Module {
    /**
     * Returns AppScope's Java class as the map value, not a component or an instance.
     */
    @Provides
    @IntoMap
    @ClassKey(PushNotificationPermissionFragment::class)
    fun providePushNotificationPermissionFragmentScope(): Class<*> = AppScope::class.java
}
