/*
 * Supplies the ReadyToTalkModuleViewModel class key through Dagger's Factory interface, delegating
 * to TangleAppScope_VMInject_Module.
 */
package com.callano.android.touring.form.contactagent.contactform

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_ReadyToTalkModuleViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
  override fun `get`(): Class<out ViewModel> = provide_ReadyToTalkModuleViewModelKey()

  /**
   * JvmStatic lets Java callers use this without the object instance. checkNotNull throws with the
   * given message if the module returns null.
   */
  @JvmStatic
  public fun `provide_ReadyToTalkModuleViewModelKey`(): Class<out ViewModel> =
      Preconditions.checkNotNull(
          TangleAppScope_VMInject_Module.provide_ReadyToTalkModuleViewModelKey(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
