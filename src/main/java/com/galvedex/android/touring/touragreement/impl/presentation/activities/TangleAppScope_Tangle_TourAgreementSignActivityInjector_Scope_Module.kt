package com.galvedex.android.touring.touragreement.impl.presentation.activities

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

/**
 * Contributes an app scope to tangle injection through a [ClassKey] so that it's used when
 * calculating injection scopes.
 */
@ContributesTo(TangleAppScope::class)
object TangleAppScope_Tangle_TourAgreementSignActivityInjector_Scope_Module {

  /**
   * Maps the activity class to AppScope so Tangle resolves its injection scope at the app level.
   */
  @Provides
  @IntoMap
  @ClassKey(TourAgreementSignActivity::class)
  fun provideTourAgreementSignActivityScope(): Class<*> = AppScope::class.java
}
