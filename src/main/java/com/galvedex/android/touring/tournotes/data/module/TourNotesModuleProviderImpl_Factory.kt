/*
 * Builds TourNotesModuleProviderImpl instances for Dagger; the class has no dependencies, so a
 * single stateless object serves as its factory.
 */
package com.galvedex.android.touring.tournotes.data.module

import dagger.internal.Factory

object TourNotesModuleProviderImpl_Factory : Factory<TourNotesModuleProviderImpl>{

    /**
     * Each get returns a fresh instance, not a cached one.
     */
    override fun get(): TourNotesModuleProviderImpl = newInstance()

    @Suppress("InjectedBy")
    @JvmStatic
    fun create(): TourNotesModuleProviderImpl_Factory
    = this

    @JvmStatic
    fun newInstance(): TourNotesModuleProviderImpl = TourNotesModuleProviderImpl()

}
