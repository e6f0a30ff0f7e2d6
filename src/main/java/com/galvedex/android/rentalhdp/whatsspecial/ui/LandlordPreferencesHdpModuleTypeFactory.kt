/*
 * Declares the HDP module factory type bound to LandlordPreferencesState.
 */
package com.galvedex.android.rentalhdp.whatsspecial.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

interface LandlordPreferencesHdpModuleTypeFactory : HdpModuleTypeFactory<LandlordPreferencesState>
