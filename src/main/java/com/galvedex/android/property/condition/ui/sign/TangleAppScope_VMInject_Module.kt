/*
 * Contributes a Dagger module to TangleAppScope that provides SignReportViewModel's class as a
 * Class<out ViewModel> binding.
 */
package com.galvedex.android.property.condition.ui.sign

import androidx.lifecycle.ViewModel

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
public object TangleAppScope_VMInject_Module {
  @Provides
  public fun provide_SignReportViewModelKey(): Class<out ViewModel> = SignReportViewModel::class.java
}
