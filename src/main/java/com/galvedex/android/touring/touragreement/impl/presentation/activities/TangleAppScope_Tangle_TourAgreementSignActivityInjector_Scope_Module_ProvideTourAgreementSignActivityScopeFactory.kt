/*
 * Static Dagger factory that supplies the activity's scope class. It delegates to the scope module
 * and rejects a null result.
 */
package com.galvedex.android.touring.touragreement.impl.presentation.activities

import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_Tangle_TourAgreementSignActivityInjector_Scope_Module_ProvideTourAgreementSignActivityScopeFactory :
    Factory<Class<*>> {
  override fun `get`(): Class<*> = provideTourAgreementSignActivityScope()

  /**
   * If the module ever returns null, checkNotNull throws with the given message.
   */
  @JvmStatic
  public fun provideTourAgreementSignActivityScope(): Class<*> =
      Preconditions.checkNotNull(TangleAppScope_Tangle_TourAgreementSignActivityInjector_Scope_Module.provideTourAgreementSignActivityScope(),
          "Cannot return null from a non-@Nullable @Provides method")

}
