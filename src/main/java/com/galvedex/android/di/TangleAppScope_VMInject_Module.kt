/*
 * Contributes the ImxComponentContainer class to the app scope as a ViewModel key provided through
 * Dagger.
 */
package com.galvedex.android.di

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Provides
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
object TangleAppScope_VMInject_Module {
  @Provides
  fun provide_ImxComponentContainerKey(): Class<out ViewModel> = ImxComponentContainer::class.java
}
