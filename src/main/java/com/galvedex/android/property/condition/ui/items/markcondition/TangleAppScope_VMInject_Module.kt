/*
 * Contributes to the TangleAppScope graph a function that returns the MarkConditionViewModel class
 * object, with no other logic.
 */
package com.galvedex.android.property.condition.ui.items.markcondition

import androidx.lifecycle.ViewModel

import com.squareup.anvil.annotations.ContributesTo

import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
object TangleAppScope_VMInject_Module {
  public fun provide_MarkConditionViewModelKey(): Class<out ViewModel> =
      MarkConditionViewModel::class.java
}
