package com.galvedex.android.hdp.framework.ui.module

/**
 * Turns the UI state of a module into the [HdpModuleType] that renders it.
 */
interface HdpModuleTypeFactory<T> {
    /** Creates the module for [state]. */
    fun create(state: T): HdpModuleType
}
