/*
 * Defines the deployment environments, each giving a lookup key and the hosts and id that the
 * EnvironmentConfigInterface properties return.
 */
package com.callano.networking.commonModule.config

import java.util.Locale

enum class AppEnvironmentType(
        val key: String,
        override val apiHost: String,
        override val mobAPI: String,
        override val zwsdId: String,
        override val webViewHost: String,
) : EnvironmentConfigInterface {
    Production("production", "rental-manager-api.rentals.example", "zm.rentals.example", "PRODUCTION_ZWSD_ID_PLACEHOLDER", "www.rentals.example"),
    QA("qa", "www.qa.rentals-test.example", "zm.qa.rentals-test.example", "TEST_ZWSD_ID_PLACEHOLDER", "www.qa.rentals-test.example"),
    RA1("ra1", "www.ra1.rentals-test.example", "zm.ra1.rentals-test.example", "TEST_ZWSD_ID_PLACEHOLDER", "www.ra1.rentals-test.example"),
    RA2("ra2", "www.ra2.rentals-test.example", "zm.ra2.rentals-test.example", "TEST_ZWSD_ID_PLACEHOLDER", "www.ra2.rentals-test.example"),
    RA3("ra3", "www.ra3.rentals-test.example", "zm.ra3.rentals-test.example", "TEST_ZWSD_ID_PLACEHOLDER", "www.ra3.rentals-test.example"),
    RA4("ra4", "www.ra4.rentals-test.example", "zm.ra4.rentals-test.example", "TEST_ZWSD_ID_PLACEHOLDER", "www.ra4.rentals-test.example");

    companion object {
        /**
         * Lowercases the input with Locale.ROOT and compares it with each key, so the match
         * ignores case without depending on the device locale. For example, QA or Qa returns QA,
         * while an unknown name such as staging returns null.
         */
        fun getEnvironmentType(value: String): AppEnvironmentType? {
            AppEnvironmentType.values().forEach {
                if (it.key == value.lowercase(Locale.ROOT)) {
                    return it
                }
            }
            return null;
        }
    }
}
