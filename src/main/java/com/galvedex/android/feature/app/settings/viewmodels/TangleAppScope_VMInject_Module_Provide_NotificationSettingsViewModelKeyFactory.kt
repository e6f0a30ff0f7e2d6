/*
 * Exposes the NotificationSettingsViewModel class object returned by
 * TangleAppScope_VMInject_Module through a singleton Factory whose get() and static method give
 * the same null-checked result.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

object TangleAppScope_VMInject_Module_Provide_NotificationSettingsViewModelKeyFactory : Factory<Class<out ViewModel>> {
    override fun `get`(): Class<out ViewModel> = provide_NotificationSettingsViewModelKey()

    /**
     * Throws a NullPointerException with the message below if the module returns null.
     */
    @JvmStatic
    public fun provide_NotificationSettingsViewModelKey(): Class<out ViewModel> =
            Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_NotificationSettingsViewModelKey(),
                    "Cannot return null from a non-@Nullable @Provides method")
}
