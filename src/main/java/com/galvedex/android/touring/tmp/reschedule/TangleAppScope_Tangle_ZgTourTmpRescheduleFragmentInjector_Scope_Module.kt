/*
 * Contributes a Dagger module to the TangleAppScope component that adds one entry to a class-keyed
 * multibound map.
 */
package com.galvedex.android.touring.tmp.reschedule

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(scope = TangleAppScope::class)
public object TangleAppScope_Tangle_ZgTourTmpRescheduleFragmentInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(ZgTourTmpRescheduleFragment::class)
  public fun provideZgTourTmpRescheduleFragmentScope(): Class<*> = AppScope::class.java
}
