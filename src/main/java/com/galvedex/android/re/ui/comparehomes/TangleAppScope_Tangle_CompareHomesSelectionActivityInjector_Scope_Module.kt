/*
 * Adds a Dagger map entry in the Tangle app scope. The key is CompareHomesSelectionActivity's
 * class and the value is the AppScope class, which ties that activity's injection to AppScope.
 */
package com.galvedex.android.re.ui.comparehomes

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@ContributesTo(scope = TangleAppScope::class)
@Module
object TangleAppScope_Tangle_CompareHomesSelectionActivityInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(CompareHomesSelectionActivity::class)
  fun provideCompareHomesSelectionActivityScope(): Class<*> = AppScope::class.java
}
