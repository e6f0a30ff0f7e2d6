/*
 * Tells the TangleAppScope graph which scope supplies the dependencies injected into
 * ApplicationStatusActivity.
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
public object TangleAppScope_Tangle_ApplicationStatusActivityInjector_Scope_Module {
  /**
   * Adds one entry to a multibound map, keyed by ApplicationStatusActivity's class with AppScope's
   * Java class as the value, so a lookup by that class finds its scope.
   */
  @IntoMap
  @ClassKey(ApplicationStatusActivity::class)
  @Provides
  public fun provideApplicationStatusActivityScope(): Class<*> = AppScope::class.java

}
