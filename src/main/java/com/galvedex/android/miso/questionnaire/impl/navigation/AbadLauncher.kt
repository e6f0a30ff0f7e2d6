/*
 * Shows the ABAD consent document for product Z only when the econsent service reports that the
 * user has not yet seen it. launchAbad switches to the IO dispatcher and reads the zuid once. It
 * passes that zuid to both econsent calls, so the read-status lookup and the viewer intent use the
 * same id. A display analytics event is logged before the viewer activity starts.
 */
package com.galvedex.android.miso.questionnaire.impl.navigation

import android.content.Context

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.feature.econsent.abad.data.AbadProductId
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.impl.schema.PageType
import com.galvedex.android.webservices.ZuidProvider

import kotlinx.coroutines.withContext

class AbadLauncher(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val econsent: Econsent,
    private val zuidProvider: ZuidProvider,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
) {

    suspend fun launchAbad(context: Context) = withContext(dispatcherProvider.io) {
        val zuid = zuidProvider.zuid
        val abadDocumentAndSeenData = econsent.getAbadDocumentTextAndHasReadStatus(
            context = context,
            productId = AbadProductId.Z,
            zuid = zuid
        )
        // The explicit == false means only a known unseen status shows the document. A true
        // status, or a null if the field allows one, returns without logging or launching
        // anything.
        if (abadDocumentAndSeenData.hasSeenAbad == false) {
            analyticsMapper.handleAnalyticsEvent(
                event = QuestionnaireAnalyticEvents.AbadDisplay,
                eventData = QuestionnaireAnalyticData.QuestionnaireAnalyticEventData(
                    eventTypeVersionId = PageType.Abad.eventTypeVersionId
                )
            )
            val intent = econsent.getAbadViewerActivityIntent(
                context = context,
                abadData = abadDocumentAndSeenData,
                productId = AbadProductId.Z,
                zuid = zuid
            )
            context.startActivity(intent)
        }
    }
}
