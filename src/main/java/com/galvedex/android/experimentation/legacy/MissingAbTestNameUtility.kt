/*
 * Finds trial names that ABTestManager knows but the server response lacks, leaving out names
 * listed as deprecated. Both results sit in properties that only checkForMissingServerSideAbTests
 * updates.
 */
package com.galvedex.android.experimentation.legacy

import com.galvedex.android.experimentation.legacy.ABTestManager.ServerABTestInfo

/**
 * Get the missing AbTest name collection.
 */
class MissingAbTestNameUtility(private val abTestManager: ABTestManager) {
    var missingServerSideAbTests: List<String> = emptyList()
        private set
    var mobDeprecatedAbTests: List<String> = emptyList()
        private set

    fun checkForMissingServerSideAbTests(serverTestInfo: Array<ServerABTestInfo?>?, mobDeprecationCollection: List<String>) {
        // A null response leaves both lists at their previous values, which are empty at first.
        if (serverTestInfo == null) {
            return
        }
        val serverTestInfoTrialNames = serverTestInfo.map {
            it?.mTrialName
        }

        val mobTrialNames = abTestManager.trialStringCollection
        // Example: manager names A, B and C, server name A and deprecated name C give the missing
        // list B.
        val missingTrialNames = mobTrialNames.filter {
            !serverTestInfoTrialNames.contains(it) && !mobDeprecationCollection.contains(it)
        }

        missingServerSideAbTests = missingTrialNames
        mobDeprecatedAbTests = mobDeprecationCollection
    }
}
