/*
 * Supplies the app-scoped binding for HousingConnectorModuleFactory, which turns a
 * HousingConnectorState into a HousingConnectorModule.
 */
package com.galvedex.android.rentalhdp.housingconnector.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorModuleFactory
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class HousingConnectorModuleFactoryImpl @Inject constructor() : HousingConnectorModuleFactory {
    /**
     * Each call wraps the given state in a new module, and nothing is cached.
     */
    override fun create(state: HousingConnectorState) = HousingConnectorModule(state)
}
