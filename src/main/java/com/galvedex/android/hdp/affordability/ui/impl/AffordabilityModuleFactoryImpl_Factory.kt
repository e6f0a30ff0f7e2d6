/*
 * Builds AffordabilityModuleFactoryImpl from eight injected dependencies. The constructor stores
 * providers rather than values, so nothing is resolved until get runs. Each get call resolves
 * every provider and hands the results, in a fixed order, to newInstance, which is the only place
 * the target constructor is called. create only wraps providers into a new factory, and
 * newInstance can also be called directly with values that have already been resolved.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each field is a javax.inject.Provider, so building this factory resolves none of the eight
 * dependencies. The parameter order is repeated exactly in create, get and newInstance, because
 * each one passes its arguments on by position.
 */
class AffordabilityModuleFactoryImpl_Factory(
  private val affordabilityHubModuleFactory: Provider<AffordabilityHubModuleFactory>,
  private val monthlyCostCalculatorModuleFactory: Provider<MonthlyCostCalculatorModuleFactory>,
  private val mortgagePreQualificationModuleFactory: Provider<MortgagePreQualificationModuleFactory>,
  private val downPaymentAssistanceModuleFactory: Provider<DownPaymentAssistanceModuleFactory>,
  private val personalizedPaymentModuleFactory: Provider<PersonalizedPaymentModuleFactory>,
  private val veteransAssistanceModuleFactory: Provider<VeteransAssistanceModuleFactory>,
  private val stringProvider: Provider<StringProvider>,
  private val buyAbilityModuleFactory: Provider<BuyAbilityModuleFactory>
) : Factory<AffordabilityModuleFactoryImpl> {
  /**
   * Every call resolves each provider once, top to bottom, and builds a new
   * AffordabilityModuleFactoryImpl. Whether the eight dependencies are shared or new on each call
   * depends only on how the providers are scoped.
   */
  public override fun `get`(): AffordabilityModuleFactoryImpl = newInstance(
    affordabilityHubModuleFactory.`get`(),
    monthlyCostCalculatorModuleFactory.`get`(),
    mortgagePreQualificationModuleFactory.`get`(),
    downPaymentAssistanceModuleFactory.`get`(),
    personalizedPaymentModuleFactory.`get`(),
    veteransAssistanceModuleFactory.`get`(),
    stringProvider.`get`(),
    buyAbilityModuleFactory.`get`()
  )

  /**
   * Holds the factory's static entry points, so callers do not need an existing factory instance
   * to use them.
   */
  public companion object {
    // @JvmStatic lets Java callers invoke create as a static method on the class, not only through
    // Companion.
    @JvmStatic
    public fun create(
      affordabilityHubModuleFactory: Provider<AffordabilityHubModuleFactory>,
      monthlyCostCalculatorModuleFactory: Provider<MonthlyCostCalculatorModuleFactory>,
      mortgagePreQualificationModuleFactory: Provider<MortgagePreQualificationModuleFactory>,
      downPaymentAssistanceModuleFactory: Provider<DownPaymentAssistanceModuleFactory>,
      personalizedPaymentModuleFactory: Provider<PersonalizedPaymentModuleFactory>,
      veteransAssistanceModuleFactory: Provider<VeteransAssistanceModuleFactory>,
      stringProvider: Provider<StringProvider>,
      buyAbilityModuleFactory: Provider<BuyAbilityModuleFactory>
    ): AffordabilityModuleFactoryImpl_Factory = AffordabilityModuleFactoryImpl_Factory(
        affordabilityHubModuleFactory,
        monthlyCostCalculatorModuleFactory,
        mortgagePreQualificationModuleFactory,
        downPaymentAssistanceModuleFactory,
        personalizedPaymentModuleFactory,
        veteransAssistanceModuleFactory,
        stringProvider,
        buyAbilityModuleFactory
        )

    // Unlike create, this has no @JvmStatic, so Java callers must reach it through Companion. It
    // performs no provider lookups and simply forwards the eight values to the constructor in the
    // same order.
    public fun newInstance(
      affordabilityHubModuleFactory: AffordabilityHubModuleFactory,
      monthlyCostCalculatorModuleFactory: MonthlyCostCalculatorModuleFactory,
      mortgagePreQualificationModuleFactory: MortgagePreQualificationModuleFactory,
      downPaymentAssistanceModuleFactory: DownPaymentAssistanceModuleFactory,
      personalizedPaymentModuleFactory: PersonalizedPaymentModuleFactory,
      veteransAssistanceModuleFactory: VeteransAssistanceModuleFactory,
      stringProvider: StringProvider,
      buyAbilityModuleFactory: BuyAbilityModuleFactory
    ): AffordabilityModuleFactoryImpl = AffordabilityModuleFactoryImpl(affordabilityHubModuleFactory,
        monthlyCostCalculatorModuleFactory, mortgagePreQualificationModuleFactory,
        downPaymentAssistanceModuleFactory, personalizedPaymentModuleFactory,
        veteransAssistanceModuleFactory, stringProvider, buyAbilityModuleFactory)
  }
}
