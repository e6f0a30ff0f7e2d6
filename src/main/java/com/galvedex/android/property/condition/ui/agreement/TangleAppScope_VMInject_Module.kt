/*
 * Contributes to Anvil's TangleAppScope a provider that returns the ReportAgreementScreenViewModel
 * class, which Tangle uses as this view model's key.
 */
package com.galvedex.android.property.condition.ui.agreement

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
public object TangleAppScope_VMInject_Module {
  public fun provide_ReportAgreementScreenViewModelKey(): Class<out ViewModel> =
      ReportAgreementScreenViewModel::class.java
}
