/*
 * Module-type factory for the income restricted banner, whose state is Unit.
 */
package com.galvedex.android.rentalhdp.incomerestricted.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

public interface IncomeRestrictedBannerFactory: HdpModuleTypeFactory<Unit>
