/*
 * Contributed to TangleAppScope through Anvil, this module adds the two identity verification view
 * models to a Dagger class-keyed map, each key mapping to that same class.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
public object TangleAppScope_VMInject_Module {
  @Provides
  @IntoMap
  @ClassKey(IdentityVerificationReviewViewModel::class)
  public fun provide_IdentityVerificationReviewViewModelKey(): Class<out ViewModel> =
      IdentityVerificationReviewViewModel::class.java

  @Provides
  @IntoMap
  @ClassKey(EditIdentityVerificationInfoViewModel::class)
  public fun provide_EditIdentityVerificationInfoViewModelKey(): Class<out ViewModel> =
      EditIdentityVerificationInfoViewModel::class.java
}
