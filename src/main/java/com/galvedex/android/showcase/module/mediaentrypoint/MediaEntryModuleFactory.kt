/*
 * Declares the contract that turns a ShowcaseDomain plus an optional UfoDomain into one
 * HdpModuleType ready for display.
 */
package com.galvedex.android.showcase.module.mediaentrypoint

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.domain.UfoDomain

interface MediaEntryModuleFactory {
    fun create(
        showcaseDomain: ShowcaseDomain,
        ufoDomain: UfoDomain?,
    ): HdpModuleType
}
