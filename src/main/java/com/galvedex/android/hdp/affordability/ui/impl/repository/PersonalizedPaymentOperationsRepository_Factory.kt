/*
 * Creates PersonalizedPaymentOperationsRepository instances for Dagger. The factory keeps one
 * javax.inject.Provider for each of the repository's six constructor dependencies. The create
 * method only wraps these providers, so no dependency is obtained until get() runs. Each get()
 * then asks every provider for a value and passes the six values in a fixed order to newInstance,
 * which calls the repository constructor. The argument order is the same in create, the factory
 * constructor, newInstance and the repository constructor, so changing the constructor means
 * updating all four.
 */
package com.galvedex.android.hdp.affordability.ui.impl.repository

import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.hdp.affordability.data.AffordabilityDomainBuilder
import com.galvedex.android.hdp.personalizedpayment.data.builder.PersonalizedPaymentDomainBuilder
import com.galvedex.android.re.ui.compose.personalizedpayment.PersonalizedPaymentModuleRepository
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import javax.inject.Provider

class PersonalizedPaymentOperationsRepository_Factory(
    private val apolloClient: Provider<ZillowApolloClient>,
    private val personalizedPaymentModuleRepository: Provider<PersonalizedPaymentModuleRepository>,
    private val zuidProvider: Provider<ZuidProvider>,
    private val affordabilityDomainBuilder: Provider<AffordabilityDomainBuilder>,
    private val personalizedPaymentDomainBuilder: Provider<PersonalizedPaymentDomainBuilder>,
    private val forSaleHdpExperiments: Provider<ForSaleHdpExperiments>
) : Factory<PersonalizedPaymentOperationsRepository> {

  /**
   * Each call builds a new repository. Whether the dependencies are fresh or shared depends on how
   * each provider is bound, not on this factory.
   */
  override fun get(): PersonalizedPaymentOperationsRepository {
    return newInstance(apolloClient.get(), personalizedPaymentModuleRepository.get(), zuidProvider.get(), affordabilityDomainBuilder.get(), personalizedPaymentDomainBuilder.get(), forSaleHdpExperiments.get())
  }

  companion object {
    @JvmStatic
    fun create(
        apolloClient: Provider<ZillowApolloClient>,
        personalizedPaymentModuleRepository: Provider<PersonalizedPaymentModuleRepository>,
        zuidProvider: Provider<ZuidProvider>,
        affordabilityDomainBuilder: Provider<AffordabilityDomainBuilder>,
        personalizedPaymentDomainBuilder: Provider<PersonalizedPaymentDomainBuilder>,
        forSaleHdpExperiments: Provider<ForSaleHdpExperiments>
    ): PersonalizedPaymentOperationsRepository_Factory {
      return PersonalizedPaymentOperationsRepository_Factory(apolloClient, personalizedPaymentModuleRepository, zuidProvider, affordabilityDomainBuilder, personalizedPaymentDomainBuilder, forSaleHdpExperiments)
    }

    /**
     * Takes dependencies that are already resolved, so code holding instances can build the
     * repository without going through any Provider.
     */
    fun newInstance(
        apolloClient: ZillowApolloClient,
        personalizedPaymentModuleRepository: PersonalizedPaymentModuleRepository,
        zuidProvider: ZuidProvider,
        affordabilityDomainBuilder: AffordabilityDomainBuilder,
        personalizedPaymentDomainBuilder: PersonalizedPaymentDomainBuilder,
        forSaleHdpExperiments: ForSaleHdpExperiments
    ): PersonalizedPaymentOperationsRepository {
      return PersonalizedPaymentOperationsRepository(apolloClient, personalizedPaymentModuleRepository, zuidProvider, affordabilityDomainBuilder, personalizedPaymentDomainBuilder, forSaleHdpExperiments)
    }
  }
}
