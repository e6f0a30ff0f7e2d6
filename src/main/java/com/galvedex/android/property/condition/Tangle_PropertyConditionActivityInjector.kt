/*
 * Adapts Dagger's MembersInjector for PropertyConditionActivity to Tangle's TangleInjector, so
 * inject only forwards the activity to injectMembers to fill its injected members.
 */
package com.galvedex.android.property.condition

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

@StabilityInferred(parameters = 0)
public class Tangle_PropertyConditionActivityInjector public constructor(
  private val injector: MembersInjector<PropertyConditionActivity>,
) : TangleInjector<PropertyConditionActivity> {
  public override fun inject(target: PropertyConditionActivity) {
    injector.injectMembers(target)
  }
}
