/*
 * Puts AvatarToolbar into a class-keyed Dagger map with AppScope as its value, and contributes
 * this module to TangleAppScope so that map entry is part of that graph.
 */
package com.galvedex.android.ui.base

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_Tangle_AvatarToolbarInjector_Scope_Module {
    @ClassKey(AvatarToolbar::class)
    @Provides
    @IntoMap
    fun provideAvatarToolbarScope(): Class<*> {
        return AppScope::class.java
    }
}
