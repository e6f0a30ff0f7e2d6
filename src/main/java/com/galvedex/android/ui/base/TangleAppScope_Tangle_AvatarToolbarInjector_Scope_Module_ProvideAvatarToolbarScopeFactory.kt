/*
 * Dagger factory for the AvatarToolbar scope class; get and the static method both call the
 * module's provider and fail with the given message if it returns null.
 */
package com.galvedex.android.ui.base

import dagger.internal.Factory
import dagger.internal.Preconditions

object TangleAppScope_Tangle_AvatarToolbarInjector_Scope_Module_ProvideAvatarToolbarScopeFactory :
        Factory<Class<*>> {
    override fun get(): Class<*> {
        return provideAvatarToolbarScope()
    }

    @JvmStatic
    fun provideAvatarToolbarScope(): Class<*> {
        return Preconditions.checkNotNull(
                TangleAppScope_Tangle_AvatarToolbarInjector_Scope_Module.provideAvatarToolbarScope(), "Cannot return null from a non-@Nullable @Provides method")
    }
}
