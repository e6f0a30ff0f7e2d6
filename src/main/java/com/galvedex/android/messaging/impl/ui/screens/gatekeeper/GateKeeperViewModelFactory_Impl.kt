/*
 * Implements GateKeeperViewModelFactory by passing the logic straight to
 * GatekeeperViewModel_Factory, and wraps one such implementation in a Provider for lookup.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import dagger.internal.InstanceFactory
import dagger.internal.Provider

class GateKeeperViewModelFactory_Impl(
    private val delegateFactory: GatekeeperViewModel_Factory,
) : GateKeeperViewModelFactory {
    override fun create(logic: GatekeeperLogic): GatekeeperViewModel = delegateFactory.get(logic)

    companion object {
        @JvmStatic
        fun createFactoryProvider(
            delegateFactory: GatekeeperViewModel_Factory,
        ): Provider<GateKeeperViewModelFactory> {
            // InstanceFactory returns this same wrapped object on every get, so all callers share
            // one implementation.
            return InstanceFactory.create<GateKeeperViewModelFactory>(
                GateKeeperViewModelFactory_Impl(delegateFactory),
            )
        }
    }
}
