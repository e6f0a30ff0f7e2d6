/*
 * Contributes an accessor for the view model factory to the app-scoped component.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

@ContributesTo(AppScope::class)
interface GatekeeperInjector {
    val gatekeeperViewModelFactory: GateKeeperViewModelFactory
}
