/*
 * Dagger factory for the provider: a stateless singleton whose get and newInstance each build a
 * fresh instance with no cached state, while create just returns the object itself.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.impl

import dagger.internal.Factory

public object PersonalizedPaymentTooltipBottomSheetProviderImpl_Factory :
        Factory<PersonalizedPaymentTooltipBottomSheetProviderImpl> {
  public override fun `get`(): PersonalizedPaymentTooltipBottomSheetProviderImpl = newInstance()

  @JvmStatic
  public fun create(): PersonalizedPaymentTooltipBottomSheetProviderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): PersonalizedPaymentTooltipBottomSheetProviderImpl =
      PersonalizedPaymentTooltipBottomSheetProviderImpl()
}
