/*
 * Implements the view-model factory contract by forwarding both arguments to the per-call
 * view-model factory, and wraps one such implementation in a Dagger provider.
 */
package com.galvedex.android.inbox

import com.galvedex.android.inbox.telemetry.InboxTabTelemetry.Event.EntryPointEvent.EntryPoint
import dagger.internal.InstanceFactory
import dagger.internal.Provider

public class InboxTabViewModelFactory_Impl(
  private val delegateFactory: InboxTabViewModel_Factory,
) : InboxTabViewModelFactory {
  override fun create(deeplink: String?, entryPoint: EntryPoint): InboxTabViewModel =
      delegateFactory.get(deeplink, entryPoint)

  public companion object {
    // Each get on the returned provider yields this one implementation instance.
    @JvmStatic
    public fun createFactoryProvider(delegateFactory: InboxTabViewModel_Factory):
        Provider<InboxTabViewModelFactory> = InstanceFactory.create(InboxTabViewModelFactory_Impl(delegateFactory))
  }
}
