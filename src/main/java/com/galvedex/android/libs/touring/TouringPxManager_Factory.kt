/*
 * Dagger factory that builds a new TouringPxManager on every get, needing no dependencies.
 */
package com.galvedex.android.libs.touring

import dagger.internal.Factory

object TouringPxManager_Factory : Factory<TouringPxManager> {
    override fun get(): TouringPxManager = newInstance()

    @JvmStatic
    fun create(): TouringPxManager_Factory = this

    @JvmStatic
    fun newInstance() = TouringPxManager()
}
