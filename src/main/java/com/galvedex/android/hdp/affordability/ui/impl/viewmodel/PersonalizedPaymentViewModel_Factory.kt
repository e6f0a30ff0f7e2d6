/*
 * Builds PersonalizedPaymentViewModel by combining an event handler supplied by the caller with
 * three dependencies taken from injected providers. The create method wraps the providers in a
 * factory. The get method resolves each provider at call time, and newInstance makes the
 * constructor call.
 */
package com.galvedex.android.hdp.affordability.ui.impl.viewmodel

import com.galvedex.android.hdp.affordability.ui.impl.repository.PersonalizedPaymentOperationsRepository
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Provider

public class PersonalizedPaymentViewModel_Factory(
  private val loginStateRepository: Provider<LoginStateRepository>,
  private val personalizedPaymentOperationsRepository:
      Provider<PersonalizedPaymentOperationsRepository>,
  private val stringProvider: Provider<StringProvider>,
) {
  /**
   * Each call resolves all three providers again, so whether view models share repository
   * instances depends on how those providers are scoped. The handler is passed through unchanged.
   */
  public fun `get`(hdpEventHandler: (HdpUserEvent) -> Unit): PersonalizedPaymentViewModel =
      newInstance(
      hdpEventHandler, loginStateRepository.`get`(), personalizedPaymentOperationsRepository.`get`(),
          stringProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      loginStateRepository: Provider<LoginStateRepository>,
      personalizedPaymentOperationsRepository:
          Provider<PersonalizedPaymentOperationsRepository>,
      stringProvider: Provider<StringProvider>,
    ): PersonalizedPaymentViewModel_Factory = PersonalizedPaymentViewModel_Factory(
        loginStateRepository,
        personalizedPaymentOperationsRepository,
        stringProvider,
    )

    // Arguments go to the constructor in this order: the handler first, then the login, operations
    // and string dependencies.
    public fun newInstance(
      hdpEventHandler: (HdpUserEvent) -> Unit,
      loginStateRepository: LoginStateRepository,
      personalizedPaymentOperationsRepository: PersonalizedPaymentOperationsRepository,
      stringProvider: StringProvider,
    ): PersonalizedPaymentViewModel = PersonalizedPaymentViewModel(
        hdpEventHandler,
        loginStateRepository,
        personalizedPaymentOperationsRepository,
        stringProvider,
    )
  }
}
