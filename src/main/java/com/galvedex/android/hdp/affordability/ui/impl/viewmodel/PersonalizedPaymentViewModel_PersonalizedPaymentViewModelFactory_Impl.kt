/*
 * Implements the view-model factory interface by forwarding create to a
 * PersonalizedPaymentViewModel_Factory, and wraps one such implementation in a Dagger provider.
 * The handler passes straight through to get, so each create call builds a new view model.
 */
package com.galvedex.android.hdp.affordability.ui.impl.viewmodel

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import dagger.internal.InstanceFactory
import dagger.internal.Provider

public class PersonalizedPaymentViewModel_PersonalizedPaymentViewModelFactory_Impl(private
    val delegateFactory: PersonalizedPaymentViewModel_Factory) :
    PersonalizedPaymentViewModel.PersonalizedPaymentViewModelFactory {
  public override fun create(hdpEventHandler: (HdpUserEvent) -> Unit): PersonalizedPaymentViewModel
      = delegateFactory.get(hdpEventHandler)

  public companion object {
    // InstanceFactory.create gives a provider that returns this same wrapper instance on every
    // get.
    @JvmStatic
    public fun createFactoryProvider(delegateFactory: PersonalizedPaymentViewModel_Factory):
        Provider<PersonalizedPaymentViewModel.PersonalizedPaymentViewModelFactory> = InstanceFactory.create(
    PersonalizedPaymentViewModel_PersonalizedPaymentViewModelFactory_Impl(delegateFactory)
    )
  }
}
