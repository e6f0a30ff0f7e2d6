/*
 * Dagger Factory that yields the ReportAgreementScreenViewModel class key. Both get and the static
 * provider delegate to TangleAppScope_VMInject_Module and throw with the given message if it
 * returns null.
 */
package com.galvedex.android.property.condition.ui.agreement

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_ReportAgreementScreenViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
  override fun `get`(): Class<out ViewModel> =
      provide_ReportAgreementScreenViewModelKey()

  @JvmStatic
  public fun provide_ReportAgreementScreenViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_ReportAgreementScreenViewModelKey(),
      "Cannot return null from a non-@Nullable @Provides method")
}
