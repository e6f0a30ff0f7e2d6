/*
 * Declares how to build the media hub HDP module from an optional UFO domain.
 */
package com.galvedex.android.showcase.module.mediahub

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.domain.UfoDomain

interface MediaHubModuleFactory {
    fun create(ufoDomain: UfoDomain?): HdpModuleType
}
