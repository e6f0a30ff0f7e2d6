/*
 * Pairs a module type with the place where it is shown.
 */
package com.galvedex.android.hdp.framework.ui.module

data class ModuleLocationAndType(
    val location: ModuleLocation,
    val type: HdpModuleType
)
