/*
 * Dagger factory for the no-argument constructor. Being a singleton object, create() returns
 * itself, and each get() builds a new provider.
 */
package com.galvedex.android.agentprofilesheet.ui

import dagger.internal.Factory

public object AgentProfileSheetProviderImpl_Factory : Factory<AgentProfileSheetProviderImpl> {
    override fun get(): AgentProfileSheetProviderImpl = newInstance()

    @JvmStatic
    public fun create(): AgentProfileSheetProviderImpl_Factory = this

    @JvmStatic
    public fun newInstance(): AgentProfileSheetProviderImpl = AgentProfileSheetProviderImpl()
}
