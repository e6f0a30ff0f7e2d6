/*
 * Builds the action buttons module only when the button list is non-empty. It passes the list
 * along with the analytics tracker given to this provider, so every module it creates shares that
 * one tracker.
 */
package com.galvedex.android.touring.tmp.module.provider

import com.galvedex.android.touring.tmp.analytics.ZgTourTmpAnalyticsTracker
import com.galvedex.android.touring.tmp.models.ZgTourTmpActionButtonsModuleData
import com.galvedex.android.touring.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.touring.tmp.module.actionbuttons.ZgTourTmpActionButtonsModule

class ZgTourTmpActionButtonsModuleProvider(private val analyticsTracker: ZgTourTmpAnalyticsTracker) :
    ZgTourBaseModuleProvider<ZgTourTmpActionButtonsModuleData>() {
    override fun hasValidData(data: ZgTourTmpActionButtonsModuleData): Boolean {
        return data.buttons.isNotEmpty()
    }

    override fun createModule(data: ZgTourTmpActionButtonsModuleData): ZgTourTmpActionButtonsModule {
        return ZgTourTmpActionButtonsModule(
            buttons = data.buttons,
            analyticsTracker = analyticsTracker
        )
    }
}
