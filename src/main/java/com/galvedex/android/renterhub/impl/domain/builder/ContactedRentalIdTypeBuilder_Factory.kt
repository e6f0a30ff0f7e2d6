/*
 * Dagger factory for ContactedRentalIdTypeBuilder. create returns this object itself, and each get
 * or newInstance call builds a new builder.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import dagger.internal.Factory

object ContactedRentalIdTypeBuilder_Factory : Factory<ContactedRentalIdTypeBuilder> {
    override fun `get`(): ContactedRentalIdTypeBuilder = newInstance()

    @JvmStatic
    fun create(): ContactedRentalIdTypeBuilder_Factory = this

    @JvmStatic
    fun newInstance(): ContactedRentalIdTypeBuilder = ContactedRentalIdTypeBuilder()
}
