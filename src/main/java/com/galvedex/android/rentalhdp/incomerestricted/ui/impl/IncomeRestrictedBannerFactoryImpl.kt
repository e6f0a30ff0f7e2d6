/*
 * AppScope implementation of IncomeRestrictedBannerFactory, bound through Anvil, that creates the
 * banner module.
 */
package com.galvedex.android.rentalhdp.incomerestricted.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedBannerFactory
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class IncomeRestrictedBannerFactoryImpl @Inject constructor() : IncomeRestrictedBannerFactory {
    /**
     * The Unit state carries nothing, so each call simply returns a new
     * IncomeRestrictedBannerModule.
     */
    override fun create(state: Unit): IncomeRestrictedBannerModule {
        return IncomeRestrictedBannerModule()
    }
}
