/*
 * Picks the environment configuration, a domain and app id pair, for a host by checking which
 * domain the host ends with.
 */
package com.galvedex.android.webservices.util

enum class PerimeterXConfiguration(val domain: String, val pxAppId: String) {
    PROD("homes.example", "PX_APP_ID_PROD"),
    QA("homes-qa.example", "PX_APP_ID_QA");

    companion object {
        fun getConfigurationForUrl(host: String): PerimeterXConfiguration {
            // Entries are checked in declaration order, and the first matching entry wins.
            for (value in values()) {
                if (host.endsWith(value.domain)) {
                    return value
                }
            }
            // Any host that matches no domain falls back to PROD.
            return PROD
        }
    }
}
