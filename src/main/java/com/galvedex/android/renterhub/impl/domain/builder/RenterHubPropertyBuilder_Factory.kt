/*
 * Supplies RenterHubPropertyBuilder instances through Dagger's Factory interface. create only
 * stores the three providers and builds nothing. Each get call asks every provider for a value and
 * hands the three to newInstance in the same order, and newInstance calls the builder's
 * constructor. newInstance can also be called directly with dependencies that are already
 * resolved.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import dagger.internal.Factory

import javax.inject.Provider

class RenterHubPropertyBuilder_Factory(
		private val addressDomainBuilder: Provider<AddressDomainBuilder>,
		private val homeStatusMapper: Provider<HomeStatusMapper>,
		private val homeTypeMapper: Provider<HomeTypeMapper>
) : Factory<RenterHubPropertyBuilder> {
	/**
	 * The providers are queried on every call, so whether two builders share a mapper depends on
	 * how those providers are bound.
	 */
	override fun get(): RenterHubPropertyBuilder = newInstance(addressDomainBuilder.get(), homeStatusMapper.get(), homeTypeMapper.get())

	companion object {
		@JvmStatic
		fun create(
				addressDomainBuilder: Provider<AddressDomainBuilder>,
				homeStatusMapper: Provider<HomeStatusMapper>,
				homeTypeMapper: Provider<HomeTypeMapper>
		): RenterHubPropertyBuilder_Factory =
				RenterHubPropertyBuilder_Factory(addressDomainBuilder, homeStatusMapper, homeTypeMapper)

		@JvmStatic
		fun newInstance(
				addressDomainBuilder: AddressDomainBuilder,
				homeStatusMapper: HomeStatusMapper,
				homeTypeMapper: HomeTypeMapper
		): RenterHubPropertyBuilder =
				RenterHubPropertyBuilder(addressDomainBuilder, homeStatusMapper, homeTypeMapper)
	}
}
