package com.galvedex.android.hdp.ataglance.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * At a glance module interface.
 */
interface AtAGlanceModule : HdpModuleType
