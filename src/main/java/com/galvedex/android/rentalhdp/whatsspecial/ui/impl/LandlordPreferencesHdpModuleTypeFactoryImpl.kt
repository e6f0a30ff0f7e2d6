/*
 * Supplies the app-scoped factory that wraps each LandlordPreferencesState in a
 * LandlordPreferencesModule for the HDP.
 */
package com.galvedex.android.rentalhdp.whatsspecial.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.whatsspecial.ui.LandlordPreferencesHdpModuleTypeFactory
import com.galvedex.android.rentalhdp.whatsspecial.ui.LandlordPreferencesState
import javax.inject.Inject

/**
 * Anvil binds this class as the AppScope implementation of
 * LandlordPreferencesHdpModuleTypeFactory.
 */
@ContributesBinding(AppScope::class)
class LandlordPreferencesHdpModuleTypeFactoryImpl @Inject constructor() :
    LandlordPreferencesHdpModuleTypeFactory {
    /**
     * Builds a fresh module on every call and caches nothing.
     */
    override fun create(state: LandlordPreferencesState): LandlordPreferencesModule {
        return LandlordPreferencesModule(state)
    }
}
