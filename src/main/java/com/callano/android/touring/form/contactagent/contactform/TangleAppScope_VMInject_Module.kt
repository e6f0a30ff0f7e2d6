/*
 * Module contributed to TangleAppScope that returns the ReadyToTalkModuleViewModel class as its
 * view-model key.
 */
package com.callano.android.touring.form.contactagent.contactform

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
public object TangleAppScope_VMInject_Module {
  fun provide_ReadyToTalkModuleViewModelKey(): Class<out ViewModel> = ReadyToTalkModuleViewModel::class.java
}
