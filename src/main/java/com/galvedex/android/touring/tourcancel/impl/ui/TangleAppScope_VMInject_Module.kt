/*
 * Contributes to the TangleAppScope graph a function that returns the TourCancelViewModel class,
 * used as the key for that view model.
 */
package com.galvedex.android.touring.tourcancel.impl.ui

import androidx.lifecycle.ViewModel

import com.squareup.anvil.annotations.ContributesTo

import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
public object TangleAppScope_VMInject_Module {

  public fun provide_TourCancelViewModelKey(): Class<out ViewModel> =
      TourCancelViewModel::class.java
}
