/*
 * Contributes a map entry to the TangleAppScope graph. The entry is keyed by the fragment's class,
 * and its value is AppScope's Java class, which ties the fragment's injection to that scope.
 */
package com.galvedex.android.feature.claimhome.upsell

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.multibindings.ClassKey
import tangle.inject.internal.TangleAppScope

@StabilityInferred(parameters = 1)
@ContributesTo(scope = TangleAppScope::class)
object TangleAppScope_Tangle_ClaimedHomesUpsellDialogFragmentInjector_Scope_Module {
  @ClassKey(ClaimedHomesUpsellDialogFragment::class)
  fun provideClaimedHomesUpsellDialogFragmentScope(): Class<*> = AppScope::class.java
}
