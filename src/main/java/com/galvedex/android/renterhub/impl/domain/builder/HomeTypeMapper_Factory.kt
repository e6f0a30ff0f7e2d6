/*
 * Dagger factory for HomeTypeMapper. create returns this object, and get creates a new mapper
 * every time.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import dagger.internal.Factory

object HomeTypeMapper_Factory : Factory<HomeTypeMapper> {
    override fun `get`(): HomeTypeMapper = newInstance()

    @JvmStatic
    fun create(): HomeTypeMapper_Factory = this

    @JvmStatic
    fun newInstance(): HomeTypeMapper = HomeTypeMapper()
}
