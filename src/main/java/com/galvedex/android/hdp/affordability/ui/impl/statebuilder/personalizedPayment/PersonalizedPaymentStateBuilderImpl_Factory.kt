/*
 * Supplies PersonalizedPaymentStateBuilderImpl instances to Dagger by holding one Provider for
 * each sub-builder it needs: title, down payment section, credit range, privacy policy and save
 * module. create() only wraps the five providers and resolves nothing. The builders are fetched
 * later, at each get() call. get() then passes them to newInstance, which calls the constructor
 * directly.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment

import dagger.internal.Factory
import javax.inject.Provider

public class PersonalizedPaymentStateBuilderImpl_Factory(
  private val titleStateBuilderImpl: Provider<TitleStateBuilderImpl>,
  private val downPaymentSectionStateBuilderImpl: Provider<DownPaymentSectionStateBuilderImpl>,
  private val creditRangeStateBuilderImpl: Provider<CreditRangeStateBuilderImpl>,
  private val privacyPolicyStateBuilderImpl: Provider<PrivacyPolicyStateBuilderImpl>,
  private val saveModuleStateBuilderImpl: Provider<SaveModuleStateBuilderImpl>,
) : Factory<PersonalizedPaymentStateBuilderImpl> {
  /**
   * Each call resolves all five providers again, so whether the sub-builders are shared or new
   * depends on how each Provider is scoped. The argument order must match the constructor's
   * parameter order.
   */
  override fun get(): PersonalizedPaymentStateBuilderImpl =
      newInstance(titleStateBuilderImpl.get(), downPaymentSectionStateBuilderImpl.get(),
      creditRangeStateBuilderImpl.get(), privacyPolicyStateBuilderImpl.get(),
      saveModuleStateBuilderImpl.get())

  public companion object {
    @JvmStatic
    public fun create(
      titleStateBuilderImpl: Provider<TitleStateBuilderImpl>,
      downPaymentSectionStateBuilderImpl: Provider<DownPaymentSectionStateBuilderImpl>,
      creditRangeStateBuilderImpl: Provider<CreditRangeStateBuilderImpl>,
      privacyPolicyStateBuilderImpl: Provider<PrivacyPolicyStateBuilderImpl>,
      saveModuleStateBuilderImpl: Provider<SaveModuleStateBuilderImpl>,
    ): PersonalizedPaymentStateBuilderImpl_Factory =
        PersonalizedPaymentStateBuilderImpl_Factory(titleStateBuilderImpl,
        downPaymentSectionStateBuilderImpl, creditRangeStateBuilderImpl,
        privacyPolicyStateBuilderImpl, saveModuleStateBuilderImpl)

    // Lets callers that already hold the five builders construct the instance without going
    // through any providers.
    public fun newInstance(
      titleStateBuilderImpl: TitleStateBuilderImpl,
      downPaymentSectionStateBuilderImpl: DownPaymentSectionStateBuilderImpl,
      creditRangeStateBuilderImpl: CreditRangeStateBuilderImpl,
      privacyPolicyStateBuilderImpl: PrivacyPolicyStateBuilderImpl,
      saveModuleStateBuilderImpl: SaveModuleStateBuilderImpl,
    ): PersonalizedPaymentStateBuilderImpl = PersonalizedPaymentStateBuilderImpl(titleStateBuilderImpl,
        downPaymentSectionStateBuilderImpl, creditRangeStateBuilderImpl,
        privacyPolicyStateBuilderImpl, saveModuleStateBuilderImpl)
  }
}
