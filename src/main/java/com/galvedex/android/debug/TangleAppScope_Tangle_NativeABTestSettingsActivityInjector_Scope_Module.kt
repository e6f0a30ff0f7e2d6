/*
 * Registers the activity class in a class-keyed multibound map under TangleAppScope, with
 * AppScope's class as its value, recording which scope the activity's injection belongs to.
 */
package com.galvedex.android.debug

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@ContributesTo(scope = TangleAppScope::class)
@Module
object TangleAppScope_Tangle_NativeABTestSettingsActivityInjector_Scope_Module {

    /**
     * The ClassKey and IntoMap annotations make this one entry in that map.
     */
    @Provides
    @IntoMap
    @ClassKey(NativeABTestSettingsActivity::class)
    fun provideNativeABTestSettingsActivityScope(): Class<*> = AppScope::class.java
}
