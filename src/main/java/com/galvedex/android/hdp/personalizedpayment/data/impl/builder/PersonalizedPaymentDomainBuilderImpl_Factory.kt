/*
 * Dagger factory that builds PersonalizedPaymentDomainBuilderImpl from three providers. create
 * stores the providers, and each get call resolves all three and hands them to newInstance, so
 * every get constructs a new builder.
 */
package com.galvedex.android.hdp.personalizedpayment.data.impl.builder

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.hdp.datachip.data.builder.AddressInfoBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class PersonalizedPaymentDomainBuilderImpl_Factory(
    private val forSaleHdpExperiments: Provider<ForSaleHdpExperiments>,
    private val addressInfoBuilder: Provider<AddressInfoBuilder>,
    private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
) : Factory<PersonalizedPaymentDomainBuilderImpl> {
  /**
   * The providers are resolved in constructor order on every call, so a provider that yields new
   * objects gives each builder its own dependencies.
   */
  public override fun `get`(): PersonalizedPaymentDomainBuilderImpl = newInstance(forSaleHdpExperiments.get(),
      addressInfoBuilder.get(), dispatcherProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      forSaleHdpExperiments: Provider<ForSaleHdpExperiments>,
      addressInfoBuilder: Provider<AddressInfoBuilder>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
    ): PersonalizedPaymentDomainBuilderImpl_Factory =
        PersonalizedPaymentDomainBuilderImpl_Factory(forSaleHdpExperiments, addressInfoBuilder,
        dispatcherProvider)

    // A plain constructor call, usable when the dependencies are already in hand rather than
    // behind providers.
    public fun newInstance(forSaleHdpExperiments: ForSaleHdpExperiments,
        addressInfoBuilder: AddressInfoBuilder, dispatcherProvider: CoroutineDispatcherProvider): PersonalizedPaymentDomainBuilderImpl =
        PersonalizedPaymentDomainBuilderImpl(forSaleHdpExperiments, addressInfoBuilder,
        dispatcherProvider)
  }
}
