/*
 * Adds one entry to a Class-keyed multibound map, mapping OffMarketHdpFragment to the AppScope
 * class. The module is contributed to TangleAppScope.
 */
package com.galvedex.android.off.market.hdp.impl

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@ContributesTo(scope = TangleAppScope::class)
@Module
public object `TangleAppScope_Tangle_OffMarketHdpFragmentInjector_Scope_Module` {
  @Provides
  @IntoMap
  @ClassKey(`OffMarketHdpFragment`::class)
  public fun provideOffMarketHdpFragmentScope(): Class<*> = (`AppScope`::class.java)
}
