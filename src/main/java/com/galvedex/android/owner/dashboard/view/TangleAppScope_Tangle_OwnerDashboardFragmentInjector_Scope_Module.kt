/*
 * Dagger module contributed to TangleAppScope. It maps OwnerDashboardFragment's class to AppScope
 * in a class-keyed multibinding, so Tangle can find the scope that supplies this fragment's member
 * injection.
 */
package com.galvedex.android.owner.dashboard.view

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import com.galvedex.android.anvil.AppScope
import dagger.multibindings.ClassKey
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
@StabilityInferred(parameters = 1)
public object TangleAppScope_Tangle_OwnerDashboardFragmentInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(OwnerDashboardFragment::class)
  public fun provideOwnerDashboardFragmentScope(): Class<*> = AppScope::class.java
}
