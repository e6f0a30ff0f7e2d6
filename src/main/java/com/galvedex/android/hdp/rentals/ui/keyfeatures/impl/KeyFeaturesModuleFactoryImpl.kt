/*
 * Supplies KeyFeaturesModule instances through the KeyFeaturesModuleFactory interface, bound in
 * the app scope so callers receive this implementation by injection.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeaturesModuleFactory
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeaturesState

@ContributesBinding(AppScope::class)
class KeyFeaturesModuleFactoryImpl @Inject constructor() : KeyFeaturesModuleFactory {

    /**
     * Returns a new module on each call, wrapping the given state.
     */
    override fun create(state: KeyFeaturesState): HdpModuleType {
        return KeyFeaturesModule(state)
    }
}
