/*
 * Adds a Dagger map entry keyed by MisoWebViewFragment with the AppScope class as its value, so
 * Tangle resolves the fragment's injections from that scope.
 */
package com.galvedex.android.miso.impl.webview

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_Tangle_MisoWebViewFragmentInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(MisoWebViewFragment::class)
  fun provideMisoWebViewFragmentScope(): Class<*> = AppScope::class.java
}
