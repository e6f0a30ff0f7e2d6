/*
 * Supplies PersonalizedPaymentModuleFactory to Dagger; the object is its own provider, and each
 * get or newInstance call builds a new factory with no caching.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import dagger.internal.Factory

public object PersonalizedPaymentModuleFactory_Factory : Factory<PersonalizedPaymentModuleFactory> {
    override fun `get`(): PersonalizedPaymentModuleFactory = newInstance()

    @JvmStatic
    public fun create(): PersonalizedPaymentModuleFactory_Factory = this

    @JvmStatic
    public fun newInstance(): PersonalizedPaymentModuleFactory = PersonalizedPaymentModuleFactory()
}
