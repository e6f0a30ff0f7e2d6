/*
 * Turns a BuyAbilitySpokeState into a BuyAbilityModule, and keeps no state of its own between
 * calls.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import com.galvedex.android.hdp.affordability.ui.BuyAbilitySpokeState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

class BuyAbilityModuleFactory : HdpModuleTypeFactory<BuyAbilitySpokeState> {

    override fun create(state: BuyAbilitySpokeState): BuyAbilityModule =
        BuyAbilityModule(state)
}
