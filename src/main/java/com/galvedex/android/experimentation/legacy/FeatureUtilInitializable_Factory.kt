/*
 * Builds FeatureUtilInitializable for Dagger from providers of its build info and debug flag.
 */
package com.galvedex.android.experimentation.legacy

import com.galvedex.android.info.BuildInfo

import dagger.internal.Factory

import javax.inject.Provider

public class FeatureUtilInitializable_Factory(
    private val buildInfo: Provider<BuildInfo>,
    private val isDebugging: Provider<Boolean>
) : Factory<FeatureUtilInitializable> {
    /**
     * Reads both providers on every call, so each get() constructs a new instance and reruns
     * FeatureUtil.initialize.
     */
    override fun `get`(): FeatureUtilInitializable =
        newInstance(buildInfo.get(), isDebugging.get())

    public companion object {
        @JvmStatic
        public fun create(buildInfo: Provider<BuildInfo>, isDebugging: Provider<Boolean>):
            FeatureUtilInitializable_Factory = FeatureUtilInitializable_Factory(buildInfo,
                isDebugging)

        // Calls the constructor directly with values already resolved, without touching any
        // provider.
        public fun newInstance(buildInfo: BuildInfo, isDebugging: Boolean):
            FeatureUtilInitializable = FeatureUtilInitializable(buildInfo, isDebugging)
    }
}
