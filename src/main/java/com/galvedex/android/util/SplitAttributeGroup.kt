/*
 * Defines the attribute groups used for feature flag lookups, built from getters that read app, OS
 * and locale values each time they are accessed.
 */
package com.galvedex.android.util

import android.os.Build

import com.galvedex.android.util.split.ZGFeatureFlagManager

import java.util.Locale
import java.util.TimeZone

// Default groups for none, app info, and locale info
val none  = SplitAttributeGroup(emptyList())
/**
 * appInfo is evaluated once, when this file's properties first initialize, so its app version and
 * name are fixed at that moment and stay empty if ZGFeatureFlagManager.initialize has not yet run.
 */
val appInfo  = SplitAttributeGroup(listOf(
    appVersion,
    app,
    platform,
    osVersion,
    isDebugBuild
))
val localeInfo  = SplitAttributeGroup(listOf(
    language,
    timezone
))

val appVersion: SplitAttribute
    get() = SplitAttribute("app_version", ZGFeatureFlagManager.versionName)

val app: SplitAttribute
    get() = SplitAttribute("app", ZGFeatureFlagManager.appName)

val osVersion: SplitAttribute
    get() = SplitAttribute("os_version", Build.VERSION.RELEASE)

val platform: SplitAttribute
    get() = SplitAttribute("platform", "Android")

val language: SplitAttribute
    get() = SplitAttribute("language", Locale.getDefault().language)

val timezone: SplitAttribute
    get() = SplitAttribute("timezone", TimeZone.getDefault().id)

val isDebugBuild: SplitAttribute
    get() = SplitAttribute("debug_build", false)
