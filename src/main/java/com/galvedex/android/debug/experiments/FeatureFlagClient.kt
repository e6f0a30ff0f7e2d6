/*
 * Two identifier kinds, each carrying a fixed string value.
 */
package com.galvedex.android.debug.experiments

enum class FeatureFlagClient(val value: String) {
    INSTALLATION_ID("InstallationId"),
    ZUID("Zuid"),
}
