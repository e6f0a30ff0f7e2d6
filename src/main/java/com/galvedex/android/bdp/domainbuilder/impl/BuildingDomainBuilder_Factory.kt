/*
 * Dagger factory for BuildingDomainBuilder: one stateless object whose get and newInstance build a
 * new builder on each call.
 */
package com.galvedex.android.bdp.domainbuilder.impl

import dagger.internal.Factory

object BuildingDomainBuilder_Factory : Factory<BuildingDomainBuilder> {
    override fun get(): BuildingDomainBuilder = newInstance()

    @JvmStatic
    fun create(): BuildingDomainBuilder_Factory = this
    @JvmStatic
    fun newInstance() = BuildingDomainBuilder()
}
