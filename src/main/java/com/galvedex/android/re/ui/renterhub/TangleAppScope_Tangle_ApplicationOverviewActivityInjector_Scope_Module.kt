/*
 * Tells the TangleAppScope graph which scope supplies the dependencies injected into
 * ApplicationOverviewActivity.
 */
package com.galvedex.android.re.ui.renterhub

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(scope = TangleAppScope::class)
public object TangleAppScope_Tangle_ApplicationOverviewActivityInjector_Scope_Module {
  /**
   * Adds one entry to a multibound map, keyed by ApplicationOverviewActivity's class with
   * AppScope's Java class as the value, so a lookup by that class finds its scope.
   */
  @IntoMap
  @ClassKey(ApplicationOverviewActivity::class)
  @Provides
  public fun provideApplicationOverviewActivityScope(): Class<*> = AppScope::class.java

}
