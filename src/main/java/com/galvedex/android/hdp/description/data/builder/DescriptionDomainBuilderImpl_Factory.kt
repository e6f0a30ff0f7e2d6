/*
 * Supplies DescriptionDomainBuilderImpl through a Dagger Factory that is a stateless singleton
 * object; create() returns this same object, while get() and newInstance() build a new instance on
 * every call.
 */
package com.galvedex.android.hdp.description.data.builder

import dagger.internal.Factory

object DescriptionDomainBuilderImpl_Factory : Factory<DescriptionDomainBuilderImpl> {
    override fun get(): DescriptionDomainBuilderImpl = newInstance()

    @JvmStatic
    fun create(): DescriptionDomainBuilderImpl_Factory = this

    @JvmStatic
    fun newInstance(): DescriptionDomainBuilderImpl = DescriptionDomainBuilderImpl()
}
