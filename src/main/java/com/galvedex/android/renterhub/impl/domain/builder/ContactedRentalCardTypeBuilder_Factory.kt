/*
 * Dagger factory for the stateless ContactedRentalCardTypeBuilder. create returns this singleton
 * object, and get and newInstance build a fresh builder on each call.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import dagger.internal.Factory

object ContactedRentalCardTypeBuilder_Factory : Factory<ContactedRentalCardTypeBuilder> {
    override fun `get`(): ContactedRentalCardTypeBuilder = newInstance()

    @JvmStatic
    fun create(): ContactedRentalCardTypeBuilder_Factory = this

    @JvmStatic
    fun newInstance(): ContactedRentalCardTypeBuilder = ContactedRentalCardTypeBuilder()
}
