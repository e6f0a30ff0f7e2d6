/*
 * Anvil contributes this object to the TangleAppScope component. Its one function returns the
 * InstantVerificationViewModel class, typed as a ViewModel class.
 */
package com.galvedex.android.finance.instant.verification

import androidx.lifecycle.ViewModel

import com.squareup.anvil.annotations.ContributesTo

import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
public object TangleAppScope_VMInject_Module {
  public fun provide_InstantVerificationViewModelKey(): Class<out ViewModel> =
      InstantVerificationViewModel::class.java
}
