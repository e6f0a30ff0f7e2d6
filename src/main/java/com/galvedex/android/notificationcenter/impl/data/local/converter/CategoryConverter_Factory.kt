/*
 * Dependency-injection factory for CategoryConverter. The singleton object returns itself from
 * create, and get builds a new converter on every call through newInstance.
 */
package com.galvedex.android.notificationcenter.impl.data.local.converter

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
object CategoryConverter_Factory : Factory<CategoryConverter> {
    override fun get(): CategoryConverter {
        return newInstance()
    }

    @JvmStatic
    fun create(): CategoryConverter_Factory {
        return this
    }

    @JvmStatic
    fun newInstance(): CategoryConverter {
        return CategoryConverter()
    }
}
