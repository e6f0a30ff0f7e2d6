/*
 * Dagger factory that hands out the contact agent activity's scope class by delegating to the
 * module.
 */
package com.callano.android.touring.form.contactagent

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory
import dagger.internal.Preconditions

@Suppress(
    "KotlinRedundantDiagnosticSuppress",
    "LocalVariableName"
)
@StabilityInferred(parameters = 1)
public object TangleAppScope_Tangle_ZgFormContactAgentActivityInjector_Scope_Module_ProvideZgFormContactAgentActivityScopeFactory :
    Factory<Class<*>> {
  /**
   * Each call delegates to the static provider, so every call returns the same scope class.
   */
  override fun `get`(): java.`lang`.`Class`<*> = provideZgFormContactAgentActivityScope()

  /**
   * If the module ever returned null, checkNotNull would throw a NullPointerException with the
   * given message instead of passing null on.
   */
  @JvmStatic
  public fun provideZgFormContactAgentActivityScope(): java.`lang`.`Class`<*> =
      Preconditions.checkNotNull(
          TangleAppScope_Tangle_ZgFormContactAgentActivityInjector_Scope_Module.provideZgFormContactAgentActivityScope(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
