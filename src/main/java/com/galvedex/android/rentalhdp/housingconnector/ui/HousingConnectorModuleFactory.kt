/*
 * A second factory type over HousingConnectorState, distinct from the hub factory so it can be
 * injected separately.
 */
package com.galvedex.android.rentalhdp.housingconnector.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

interface HousingConnectorModuleFactory : HdpModuleTypeFactory<HousingConnectorState>
