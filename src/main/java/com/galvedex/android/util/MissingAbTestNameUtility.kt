package com.galvedex.android.util

/**
 * Used to find AB Test names where the name exist on the App but the name does not exist on the Server.
 */

class MissingAbTestNameUtility(private val abTestManager: ABTestManager) {

    private var missingServerSideAbTests: List<String> = emptyList()

    fun checkForMissingServerSideAbTests(serverTestInfo: Array<ABTestManager.ServerABTestInfo>?) {
        // A null server list leaves the previous result in place instead of clearing it.
        if (serverTestInfo == null) {
            return
        }

        // Convert serverTestInfo to a list of Strings
        val serverTestInfoList = serverTestInfo.map { it.mTrialName }

        // Each call replaces the result with app names missing from the server names, in app
        // order.
        missingServerSideAbTests = abTestManager.trialStringCollection.filter { !serverTestInfoList.contains(it) }
    }

    fun getMissingServerSideAbTests(): List<String> {
        return missingServerSideAbTests
    }
}
