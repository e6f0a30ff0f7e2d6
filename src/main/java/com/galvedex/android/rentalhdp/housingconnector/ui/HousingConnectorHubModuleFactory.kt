/*
 * Declares the factory type that HousingConnectorHubModuleFactoryImpl binds to turn a
 * HousingConnectorState into a module.
 */
package com.galvedex.android.rentalhdp.housingconnector.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

interface HousingConnectorHubModuleFactory : HdpModuleTypeFactory<HousingConnectorState>
