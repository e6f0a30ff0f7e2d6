/*
 * Contributes a Dagger module to TangleAppScope whose provider returns the IntroScreenViewModel
 * class object.
 */
package com.galvedex.android.property.condition.ui.intro

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
public object TangleAppScope_VMInject_Module {
  @Provides
  public fun provide_IntroScreenViewModelKey(): Class<out ViewModel> =
      IntroScreenViewModel::class.java
}
