/*
 * Supplies CostSummaryCardDomainBuilderImpl to Dagger. The factory keeps one Provider per
 * dependency, and get resolves them and passes the values through newInstance to the constructor.
 */
package com.galvedex.android.rentalhdp.costsummarycard.data.impl

import com.galvedex.android.rentalhdp.costsummarycard.data.CostDomainBuilder
import com.galvedex.android.rentalhdp.costsummarycard.data.CostsAndFeesCurrencyDomainBuilder
import com.galvedex.android.rentalhdp.costsummarycard.data.FeeSectionDomainBuilder
import dagger.internal.Factory
import javax.inject.Provider

class CostSummaryCardDomainBuilderImpl_Factory(
  private val costDomainBuilder: Provider<CostDomainBuilder>,
  private val feeSectionDomainBuilder: Provider<FeeSectionDomainBuilder>,
  private val currencyDomainBuilder: Provider<CostsAndFeesCurrencyDomainBuilder>,
) : Factory<CostSummaryCardDomainBuilderImpl> {

  override fun get(): CostSummaryCardDomainBuilderImpl {
    // Providers are resolved in cost, fee section, then currency order, which matches the
    // constructor's parameter order.
    return newInstance(costDomainBuilder.get(), feeSectionDomainBuilder.get(), currencyDomainBuilder.get())
  }

  companion object {
    @JvmStatic
    fun create(
      costDomainBuilder: Provider<CostDomainBuilder>,
      feeSectionDomainBuilder: Provider<FeeSectionDomainBuilder>,
      currencyDomainBuilder: Provider<CostsAndFeesCurrencyDomainBuilder>,
    ): CostSummaryCardDomainBuilderImpl_Factory {
      // Only stores the Providers; no dependency is resolved until get is called.
      return CostSummaryCardDomainBuilderImpl_Factory(costDomainBuilder, feeSectionDomainBuilder, currencyDomainBuilder)
    }

    /**
     * Builds the impl from dependencies that are already resolved, skipping Providers, for callers
     * that hold the instances directly.
     */
    fun newInstance(
      costDomainBuilder: CostDomainBuilder,
      feeSectionDomainBuilder: FeeSectionDomainBuilder,
      currencyDomainBuilder: CostsAndFeesCurrencyDomainBuilder,
    ): CostSummaryCardDomainBuilderImpl {
      return CostSummaryCardDomainBuilderImpl(costDomainBuilder, feeSectionDomainBuilder, currencyDomainBuilder)
    }
  }
}
