/*
 * A stateless factory that builds HomeComparisonLauncherImpl, which needs no dependencies.
 */
package com.galvedex.android.homecomparison

import dagger.internal.Factory

public object HomeComparisonLauncherImpl_Factory : Factory<HomeComparisonLauncherImpl> {
    /**
     * Every call returns a new launcher, and create returns this same object.
     */
    override fun `get`(): HomeComparisonLauncherImpl = newInstance()

    @JvmStatic
    public fun create(): HomeComparisonLauncherImpl_Factory = this

    @JvmStatic
    public fun newInstance(): HomeComparisonLauncherImpl = HomeComparisonLauncherImpl()
}
