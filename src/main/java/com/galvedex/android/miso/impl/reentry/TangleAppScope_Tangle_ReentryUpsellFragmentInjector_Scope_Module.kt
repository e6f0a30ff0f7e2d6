/*
 * Contributes a map entry to the Tangle app scope that keys ReentryUpsellFragment to AppScope,
 * recording AppScope as the scope for that fragment's injection.
 */
package com.galvedex.android.miso.impl.reentry

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

/**
 * Anvil module to generate bindings for target scope
 */
@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_Tangle_ReentryUpsellFragmentInjector_Scope_Module {
    @ClassKey(ReentryUpsellFragment::class)
    @IntoMap
    @Provides
    fun provideReentryUpsellFragmentScope(): Class<out Any> {
        return AppScope::class.java
    }
}
