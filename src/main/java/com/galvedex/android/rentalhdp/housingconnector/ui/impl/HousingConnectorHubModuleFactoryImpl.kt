/*
 * Supplies HousingConnectorHubModule instances through dependency injection. Each create call
 * returns a new module wrapping the given state.
 */
package com.galvedex.android.rentalhdp.housingconnector.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorHubModuleFactory
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorState
import javax.inject.Inject

/**
 * Anvil binds this class as the HousingConnectorHubModuleFactory implementation in AppScope, so
 * anything injecting the interface receives it.
 */
@ContributesBinding(AppScope::class)
class HousingConnectorHubModuleFactoryImpl @Inject constructor() :
    HousingConnectorHubModuleFactory {
    override fun create(state: HousingConnectorState) = HousingConnectorHubModule(state)
}
