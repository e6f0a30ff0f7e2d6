/*
 * Adds OwnerDashboardWebViewFragment to a class-keyed map in the TangleAppScope graph, paired with
 * AppScope. This records which scope performs member injection for this fragment.
 */
package com.galvedex.android.owner.dashboard.view.webview

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@StabilityInferred(parameters = 1)
@ContributesTo(TangleAppScope::class)
public object TangleAppScope_Tangle_OwnerDashboardWebViewFragmentInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(OwnerDashboardWebViewFragment::class)
  public fun provideOwnerDashboardWebViewFragmentScope(): Class<*> = AppScope::class.java
}
