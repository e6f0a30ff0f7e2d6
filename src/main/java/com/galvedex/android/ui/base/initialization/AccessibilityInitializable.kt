/*
 * At creation, reads the enabled accessibility services from the system AccessibilityManager and
 * logs each distinct one at verbose level. It then publishes their ids as one global telemetry
 * attribute. All of this runs in init, so it happens once for each constructed instance.
 */
package com.galvedex.android.ui.base.initialization

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Application
import android.view.accessibility.AccessibilityManager

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.getSystemService

import com.squareup.anvil.annotations.ContributesMultibinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.initialization.EagerlyInitialized
import com.galvedex.android.util.Logger

import javax.inject.Inject

/**
 * On startup, logs the enabled accessibility services, and registers their list as a global
 * telemetry attribute with key "enabled_accessibility_services".
 */
@ContributesMultibinding(AppScope::class)
@StabilityInferred(parameters = 0)
class AccessibilityInitializable @Inject constructor(
    private val application: Application,
    private val logger: Logger,
    telemetry: Telemetry
) : EagerlyInitialized {
    init {
        telemetry.addKeyValueGlobalAttribute(
            KEY_ENABLED_ACCESSIBILITY_SERVICES,
            getEnabledAccessibilityServicesString()
        )
    }

    /**
     * Builds the value by joining service ids with ";" and always adding a trailing ";". For
     * example, services "a", "b" and a second "a" give "a;b;". A null list from the manager gives
     * "", but an empty list gives ";" because joinToString still appends the postfix.
     */
    private fun getEnabledAccessibilityServicesString(): String {
        // The !! throws if the system service is unavailable, which fails construction of this
        // class.
        val accessibilityManager =
            application.getSystemService<AccessibilityManager>()!!
        val enabledAccessibilityServices = accessibilityManager
            .getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
            ?: return ""
        return enabledAccessibilityServices
            .distinctBy { service: AccessibilityServiceInfo -> service.id }
            .onEach { logger.verbose("ACCESSIBILITY: enabled id=${it.id}, settings activity=${it.settingsActivityName}") }
            .joinToString(separator = ";", postfix = ";") { it.id }
    }

    internal companion object {
        /**
         * The telemetry attribute key. It is internal so that code in the same module can refer to
         * it.
         */
        const val KEY_ENABLED_ACCESSIBILITY_SERVICES = "enabled_accessibility_services"
    }
}
