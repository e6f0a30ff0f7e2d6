package com.callano.android.gtacore.base

import com.callano.android.gtacore.network.GtaCoreHttpException
import com.callano.android.gtacore.network.GtaCorePerimeterXManager
import com.callano.android.gtacore.network.rest.BadRequestException
import com.callano.android.gtacore.network.rest.ForbiddenException
import com.callano.android.gtacore.network.rest.InternalErrorException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Base of the repos: runs each request off the main thread and reacts to the answers every repo
 * shares, a PerimeterX block (an error body the PX manager knows) and an expired sign-in (401),
 * before the error goes to the caller.
 */
abstract class GtaCoreBaseRepo(
    private val pxManager: GtaCorePerimeterXManager,
    private val onUnauthorizedResponseReceived: () -> Unit,
) {

    protected suspend fun <T> launchJob(job: suspend CoroutineScope.() -> T): T =
        withContext(Dispatchers.IO) {
            try {
                job()
            } catch (e: RuntimeException) {
                val errorBody = errorBodyOf(e)
                if (errorBody != null && pxManager.isPerimeterXException(errorBody)) {
                    pxManager.handlePerimeterXException(errorBody)
                } else if (e is GtaCoreHttpException && e.isUnauthorized) {
                    onUnauthorizedResponseReceived()
                }
                throw e
            }
        }

    private fun errorBodyOf(e: RuntimeException): String? = when (e) {
        is GtaCoreHttpException -> e.errorBody
        is BadRequestException -> e.errorBody
        is ForbiddenException -> e.errorBody
        is InternalErrorException -> e.errorBody
        else -> null
    }
}
