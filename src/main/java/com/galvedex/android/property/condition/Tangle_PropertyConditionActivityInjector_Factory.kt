/*
 * Builds Tangle_PropertyConditionActivityInjector instances for Dagger. create wraps a Provider,
 * and each get call takes a MembersInjector from that Provider and passes it through newInstance.
 */
package com.galvedex.android.property.condition

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class Tangle_PropertyConditionActivityInjector_Factory public constructor(
  private val injector: Provider<MembersInjector<PropertyConditionActivity>>,
) : Factory<Tangle_PropertyConditionActivityInjector> {
  /**
   * The provider is called on every get, so whether two injectors share one MembersInjector
   * depends on how that Provider is bound.
   */
  public override fun `get`(): Tangle_PropertyConditionActivityInjector =
      newInstance(injector.`get`())

  public companion object {
    @JvmStatic
    public fun create(injector: Provider<MembersInjector<PropertyConditionActivity>>):
        Tangle_PropertyConditionActivityInjector_Factory =
        Tangle_PropertyConditionActivityInjector_Factory(injector)

    public fun newInstance(injector: MembersInjector<PropertyConditionActivity>):
        Tangle_PropertyConditionActivityInjector =
        Tangle_PropertyConditionActivityInjector(injector)
  }
}
