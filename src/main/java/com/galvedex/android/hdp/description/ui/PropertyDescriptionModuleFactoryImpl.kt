/*
 * Anvil binds this no-argument factory into the AppScope graph. Each create call builds a separate
 * PropertyDescriptionModule, and the factory keeps no state between calls.
 */
package com.galvedex.android.hdp.description.ui

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class PropertyDescriptionModuleFactoryImpl @Inject constructor() : PropertyDescriptionModuleFactory {

    /**
     * The given state is stored as the module's only property.
     */
    override fun create(state: PropertyDescriptionState): HdpModuleType {
        return PropertyDescriptionModule(propertyDescriptionState = state)
    }
}
