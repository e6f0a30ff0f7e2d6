/*
 * Exposes the TangleAppScope module's view model class binding as a Dagger Factory singleton, and
 * both get() and the static method delegate to the module function.
 */
package com.galvedex.android.messaging.invitation.impl.ui

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_MessagingInvitationViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
  public override fun `get`(): Class<out ViewModel> = provide_MessagingInvitationViewModelKey()

  /**
   * Preconditions.checkNotNull throws with the given message if the module returns null.
   */
  @JvmStatic
  public fun provide_MessagingInvitationViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_MessagingInvitationViewModelKey(),
      "Cannot return null from a non-@Nullable @Provides method")
}
