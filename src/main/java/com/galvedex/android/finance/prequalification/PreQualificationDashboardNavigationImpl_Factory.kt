/*
 * Gives Dagger PreQualificationDashboardNavigationImpl instances, building a fresh one on every
 * get call because the constructor takes no arguments.
 */
package com.galvedex.android.finance.prequalification

import dagger.internal.Factory

public object PreQualificationDashboardNavigationImpl_Factory : Factory<PreQualificationDashboardNavigationImpl> {
    override fun `get`(): PreQualificationDashboardNavigationImpl = newInstance()

    @JvmStatic
    public fun create(): PreQualificationDashboardNavigationImpl_Factory = this

    @JvmStatic
    public fun newInstance(): PreQualificationDashboardNavigationImpl = PreQualificationDashboardNavigationImpl()
}
