/*
 * Dagger module contributed to TangleAppScope through Anvil, adding one map entry that links
 * ZgFormContactAgentActivity to its ContactAgentFormAnvilScope.
 */
package com.callano.android.touring.form.contactagent

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.anvil.annotations.ContributesTo
import com.callano.android.touring.form.contactagent.di.ContactAgentFormAnvilScope

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
@StabilityInferred(parameters = 1)
public object TangleAppScope_Tangle_ZgFormContactAgentActivityInjector_Scope_Module {
  /**
   * The map key is the activity class and the value is the scope class, so a lookup by activity
   * finds its scope.
   */
  @Provides
  @IntoMap
  @ClassKey(ZgFormContactAgentActivity::class)
  public fun provideZgFormContactAgentActivityScope(): Class<*> = ContactAgentFormAnvilScope::class.java
}
