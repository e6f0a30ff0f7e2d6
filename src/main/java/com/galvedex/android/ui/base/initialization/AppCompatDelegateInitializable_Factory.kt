/*
 * A stateless singleton Factory. create returns the object itself, while get and newInstance each
 * build a new AppCompatDelegateInitializable, so every call applies the night mode setting again
 * from its init.
 */
package com.galvedex.android.ui.base.initialization

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory

@StabilityInferred(parameters = 1)
object AppCompatDelegateInitializable_Factory :
    Factory<AppCompatDelegateInitializable> {
    override fun get(): AppCompatDelegateInitializable {
        return newInstance()
    }

    @JvmStatic
    fun create(): AppCompatDelegateInitializable_Factory {
        return this
    }

    @JvmStatic
    fun newInstance(): AppCompatDelegateInitializable {
        return AppCompatDelegateInitializable()
    }
}
