/*
 * Dagger factory for the builder: get and newInstance each construct a new instance, since the
 * constructor takes no dependencies.
 */
package com.galvedex.android.rentals.ctas.impl.domain

import dagger.internal.Factory

object RentalsCtaActionButtonDomainBuilderImpl_Factory : Factory<RentalsCtaActionButtonDomainBuilderImpl> {
    override fun get() = RentalsCtaActionButtonDomainBuilderImpl()
    @JvmStatic fun create() = this
    @JvmStatic fun newInstance() = RentalsCtaActionButtonDomainBuilderImpl()
}
