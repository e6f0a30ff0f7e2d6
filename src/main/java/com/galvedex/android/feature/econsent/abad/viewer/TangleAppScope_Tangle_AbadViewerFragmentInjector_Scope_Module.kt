/*
 * Contributes a Dagger module to TangleAppScope through Anvil. The module puts AppScope's class
 * into a class-keyed multibinding under AbadViewerFragment, linking the fragment to the scope its
 * injector belongs to.
 */
package com.galvedex.android.feature.econsent.abad.viewer

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
@StabilityInferred(parameters = 1)
object TangleAppScope_Tangle_AbadViewerFragmentInjector_Scope_Module {
    @Provides
    @ClassKey(AbadViewerFragment::class)
    fun provideAbadViewerFragmentScope(): Class<*> {
        return AppScope::class.java
    }
}
