/*
 * Contributes to TangleAppScope a map entry keyed by the EconsentAbadActivity class whose value is
 * the AppScope class object, not an instance, linking that activity's injector to AppScope.
 */
package com.galvedex.android.feature.econsent.base

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(scope = TangleAppScope::class)
object TangleAppScope_Tangle_EconsentAbadActivityInjector_Scope_Module {
    @Provides
    @IntoMap
    @ClassKey(EconsentAbadActivity::class)
    fun provideEconsentAbadActivityScope(): Class<*> {
        return AppScope::class.java
    }
}
