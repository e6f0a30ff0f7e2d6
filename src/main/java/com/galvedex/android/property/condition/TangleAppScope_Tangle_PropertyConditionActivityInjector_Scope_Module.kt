/*
 * Adds an entry to a class-keyed map in TangleAppScope, mapping PropertyConditionActivity to the
 * AppScope class. A lookup by the activity's class therefore yields AppScope.
 */
package com.galvedex.android.property.condition

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(
    scope = TangleAppScope::class,
)
object TangleAppScope_Tangle_PropertyConditionActivityInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(PropertyConditionActivity::class)
  fun providePropertyConditionActivityScope(): Class<*> = AppScope::class.java
}
