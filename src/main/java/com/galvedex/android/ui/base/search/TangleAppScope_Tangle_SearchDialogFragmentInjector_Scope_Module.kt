/*
 * Contributes a Dagger module to the Tangle app scope that adds one entry to a multibound map. The
 * entry's key is SearchDialogFragment's class and its value is the AppScope class.
 */
package com.galvedex.android.ui.base.search

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(scope = TangleAppScope::class)
object TangleAppScope_Tangle_SearchDialogFragmentInjector_Scope_Module {
  /**
   * The map key comes from ClassKey, and the returned class is the value.
   */
  @Provides
  @IntoMap
  @ClassKey(SearchDialogFragment::class)
  fun provideSearchDialogFragmentScope(): Class<*> = AppScope::class.java
}
