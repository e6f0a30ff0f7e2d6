/*
 * Contributes to TangleAppScope a function that returns HomeLoansBuyingPowerViewModel's Class
 * object, typed as Class<out ViewModel>.
 */
package com.galvedex.android.finance.module.buyingpower

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import tangle.inject.internal.TangleAppScope

@ContributesTo(scope = TangleAppScope::class)
object TangleAppScope_VMInject_Module {
  public fun provide_HomeLoansBuyingPowerViewModelKey(): Class<out ViewModel> =
      HomeLoansBuyingPowerViewModel::class.java
}
