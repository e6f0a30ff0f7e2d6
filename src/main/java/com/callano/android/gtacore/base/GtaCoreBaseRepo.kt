package com.callano.android.gtacore.base

import com.callano.android.gtacore.network.GtaCoreHttpException
import com.callano.android.gtacore.network.GtaCorePerimeterXManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Base of the repos: runs each request off the main thread and reacts to the answers every repo
 * shares, a PerimeterX block and an expired sign-in (401), before the error goes to the caller.
 */
abstract class GtaCoreBaseRepo(
    private val pxManager: GtaCorePerimeterXManager,
    private val onUnauthorizedResponseReceived: () -> Unit,
) {

    protected suspend fun <T> launchJob(job: suspend CoroutineScope.() -> T): T =
        withContext(Dispatchers.IO) {
            try {
                job()
            } catch (e: GtaCoreHttpException) {
                if (pxManager.isPerimeterXException(e.errorBody)) {
                    pxManager.handlePerimeterXException(e.errorBody)
                } else if (e.isUnauthorized) {
                    onUnauthorizedResponseReceived()
                }
                throw e
            }
        }
}
