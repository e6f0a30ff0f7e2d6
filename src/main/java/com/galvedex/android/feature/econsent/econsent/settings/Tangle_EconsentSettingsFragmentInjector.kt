/*
 * Lets Tangle inject an EconsentSettingsFragment by handing the target to the wrapped Dagger
 * members injector, which fills the fragment's injected fields.
 */
package com.galvedex.android.feature.econsent.econsent.settings

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

@StabilityInferred(parameters = 0)
class Tangle_EconsentSettingsFragmentInjector internal constructor(
  private val injector: MembersInjector<EconsentSettingsFragment>,
) : TangleInjector<EconsentSettingsFragment> {
  override fun inject(target: EconsentSettingsFragment) {
    injector.injectMembers(target)
  }
}
