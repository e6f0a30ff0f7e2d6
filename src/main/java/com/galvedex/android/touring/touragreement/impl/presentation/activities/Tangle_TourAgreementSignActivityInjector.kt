package com.galvedex.android.touring.touragreement.impl.presentation.activities

import tangle.inject.internal.TangleInjector

/**
 * Tangle injector for [TourAgreementSignActivity]; the activity has no members to inject.
 */
class Tangle_TourAgreementSignActivityInjector : TangleInjector<TourAgreementSignActivity> {
  /**
   * Nothing to inject; the view model is obtained via tangleViewModel in composition.
   */
  override fun inject(target: TourAgreementSignActivity) {
  }
}
