/*
 * Dagger Factory for ZestimateSpokeModuleFactory, which needs no dependencies: create hands back
 * this single object, while get and newInstance build a fresh ZestimateSpokeModuleFactory on every
 * call.
 */
package com.galvedex.android.hdp.marketvalue.ui.impl

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
object ZestimateSpokeModuleFactory_Factory : Factory<ZestimateSpokeModuleFactory> {
    override fun get(): ZestimateSpokeModuleFactory {
        return newInstance()
    }

    @JvmStatic
    fun create(): ZestimateSpokeModuleFactory_Factory {
        return this
    }

    @JvmStatic
    fun newInstance(): ZestimateSpokeModuleFactory {
        return ZestimateSpokeModuleFactory()
    }
}
