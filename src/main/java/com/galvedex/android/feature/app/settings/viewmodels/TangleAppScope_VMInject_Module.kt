/*
 * Registers settings ViewModel classes into a Dagger multibound set in the app scope. Each
 * provider adds one class object through IntoSet.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

/**
 * Contributes each settings ViewModel class as a key in the app-scoped graph.
 */
@Module
@ContributesTo(TangleAppScope::class)
internal object TangleAppScope_VMInject_Module {

    /**
     * The set carries classes, not instances. The matching construction functions sit in the
     * ViewModel-scoped module.
     */
    @Provides
    @IntoSet
    fun provide_AppSettingsViewModelKey(): Class<out ViewModel> = AppSettingsViewModel::class.java

    /**
     * Registers the notification location services view model's class as a second key in the same
     * set.
     */
    @Provides
    @IntoSet
    fun provide_NotificationLocationServicesViewModelKey(): Class<out ViewModel> =
        NotificationLocationServicesViewModel::class.java

    @Provides
    @IntoSet
    fun provide_NotificationSettingsViewModelKey(): Class<out ViewModel> = NotificationSettingsViewModel::class.java
}
