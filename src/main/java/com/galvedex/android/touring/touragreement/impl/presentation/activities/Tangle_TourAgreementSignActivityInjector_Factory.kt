/*
 * Stateless singleton factory for the activity injector. create returns this object itself, while
 * get and newInstance each build a fresh injector.
 */
package com.galvedex.android.touring.touragreement.impl.presentation.activities

import dagger.internal.Factory

/**
 * Class for activity TourAgreementSignActivity that provides a corresponding
 * [Factory] for [Tangle_TourAgreementSignActivityInjector].
 */
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
)
public object Tangle_TourAgreementSignActivityInjector_Factory :
    Factory<Tangle_TourAgreementSignActivityInjector> {
  /**
   * Returns a new injector on every call; nothing is cached.
   */
  override fun `get`(): Tangle_TourAgreementSignActivityInjector = newInstance()

  @JvmStatic
  public fun create(): Tangle_TourAgreementSignActivityInjector_Factory = this

  @JvmStatic
  public fun newInstance(): Tangle_TourAgreementSignActivityInjector =
      Tangle_TourAgreementSignActivityInjector()
}
