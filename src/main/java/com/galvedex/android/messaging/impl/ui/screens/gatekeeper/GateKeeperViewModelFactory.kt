/*
 * Assisted factory that builds a GatekeeperViewModel around a caller-supplied GatekeeperLogic.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import dagger.assisted.AssistedFactory

@AssistedFactory
interface GateKeeperViewModelFactory {
    fun create(logic: GatekeeperLogic): GatekeeperViewModel
}
