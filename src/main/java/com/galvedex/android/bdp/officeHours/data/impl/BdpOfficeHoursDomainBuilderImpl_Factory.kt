/*
 * Dagger factory for the builder, which takes no arguments; the object is its own factory, and
 * each get builds a new instance.
 */
package com.galvedex.android.bdp.officeHours.data.impl

import dagger.internal.Factory

object BdpOfficeHoursDomainBuilderImpl_Factory : Factory<BdpOfficeHoursDomainBuilderImpl> {
    override fun get(): BdpOfficeHoursDomainBuilderImpl = newInstance()

    @JvmStatic
    fun create(): BdpOfficeHoursDomainBuilderImpl_Factory = this

    @JvmStatic
    fun newInstance(): BdpOfficeHoursDomainBuilderImpl = BdpOfficeHoursDomainBuilderImpl()
}
