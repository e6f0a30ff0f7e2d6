/*
 * Dagger factory for HomeStatusMapper. create returns this object, and get creates a new mapper
 * every time.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import dagger.internal.Factory

object HomeStatusMapper_Factory : Factory<HomeStatusMapper> {
    override fun `get`(): HomeStatusMapper = newInstance()

    @JvmStatic
    fun create(): HomeStatusMapper_Factory = this

    @JvmStatic
    fun newInstance(): HomeStatusMapper = HomeStatusMapper()
}
