/*
 * Adds an entry to a map in the TangleAppScope graph. The key is EconsentDisclosureFragment's
 * class and the value is AppScope's class, which links the fragment to that scope.
 */
package com.galvedex.android.feature.econsent.econsent.disclosure

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
public object TangleAppScope_Tangle_EconsentDisclosureFragmentInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(EconsentDisclosureFragment::class)
  public fun provideEconsentDisclosureFragmentScope(): Class<*> = AppScope::class.java
}
