/*
 * Adds to the TangleAppScope graph a multibound map entry whose key is MisoUpsellFragment and
 * whose value is the AppScope class.
 */
package com.galvedex.android.miso.impl.upsell

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
public object TangleAppScope_Tangle_MisoUpsellFragmentInjector_Scope_Module {
  /**
   * Dagger allows only one entry per class key in this map, so a second binding for the same
   * fragment would fail the graph build.
   */
  @ClassKey(MisoUpsellFragment::class)
  @IntoMap
  @Provides
  public fun provideMisoUpsellFragmentScope(): Class<*> = AppScope::class.java
}
