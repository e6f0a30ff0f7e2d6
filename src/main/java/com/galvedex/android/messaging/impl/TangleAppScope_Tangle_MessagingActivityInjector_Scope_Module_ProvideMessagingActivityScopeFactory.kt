/*
 * Supplies the scope class registered for MessagingActivity by calling the module's provider
 * method. get and the static method return the same value, and a null result throws with the given
 * message.
 */
package com.galvedex.android.messaging.impl

import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_Tangle_MessagingActivityInjector_Scope_Module_ProvideMessagingActivityScopeFactory :
    Factory<Class<out Any>> {
  public override fun `get`(): Class<out Any> = provideMessagingActivityScope()

  @JvmStatic
  public fun provideMessagingActivityScope(): Class<out Any> =
      Preconditions.checkNotNull(TangleAppScope_Tangle_MessagingActivityInjector_Scope_Module.provideMessagingActivityScope(),
      "Cannot return null from a non-@Nullable @Provides method")
}
