/*
 * Reports whether the Abad document for product Z has been seen, asking Econsent with the id
 * supplied by zuidProvider.
 */
package com.galvedex.android.miso.questionnaire.impl.helpers

import android.content.Context
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.feature.econsent.abad.data.AbadProductId
import com.galvedex.android.webservices.ZuidProvider
import kotlinx.coroutines.withContext

class HasSeenAbadHelper(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val econsent: Econsent,
    private val context: Context,
    private val zuidProvider: ZuidProvider
) {
    suspend fun hasSeenAbad(): Boolean {
        // The Econsent lookup runs on the IO dispatcher, so the caller's dispatcher is not blocked
        // by it, and only the hasSeenAbad flag of the result is returned.
        return withContext(dispatcherProvider.io) {
            val abadDocumentResult = econsent.getAbadDocumentTextAndHasReadStatus(
                context,
                AbadProductId.Z,
                zuidProvider.getZuid()
            )

            return@withContext abadDocumentResult.hasSeenAbad
        }
    }

}
