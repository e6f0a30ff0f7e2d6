package com.galvedex.android.zillowmap.di

import android.app.Application
import android.content.Intent
import com.callano.android.touring.ZgTour
import com.callano.android.touring.questionnaire.TourQuestionnaireInputData
import com.callano.android.touring.questionnaire.TourQuestionnaireIntentProvider
import com.callano.android.touring.repo.ZgTourRestRepo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.libs.touring.TouringAnalytics
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.re.ui.touring.TourWebViewIntentProviderImpl_Factory
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient

/**
 * Hands the touring library ([ZgTour]) what the host app provides: its JSON parser, the touring REST
 * endpoints over the app's OkHttp client on the web host of the server settings, the web host, the
 * analytics, the app's web view screen, and the intents of the tour questionnaire and the submit flow.
 */
internal object ZgTourHostSetup {

    /** The action the tour questionnaire screen is started with; its input travels under [EXTRA_INPUT]. */
    const val ACTION_TOUR_QUESTIONNAIRE = "com.galvedex.android.touring.action.TOUR_QUESTIONNAIRE"

    /** The action the submit flow is started with; its input travels under [EXTRA_INPUT]. */
    const val ACTION_SUBMIT_FLOW = "com.galvedex.android.touring.action.SUBMIT_FLOW"

    const val EXTRA_INPUT = "inputData"

    fun configure(
        application: Application,
        okHttpClient: OkHttpClient,
        webHostUrl: () -> String,
        analytics: ZillowAnalyticsInterface,
    ) {
        ZgTour.moshi = Moshi.Builder().build()
        ZgTour.tourRestRepo = ZgTourRestRepo(okHttpClient, hostUrl = webHostUrl)
        ZgTour.webHostUrlProvider = webHostUrl
        ZgTour.analyticsContract = TouringAnalytics(analytics)
        ZgTour.webViewIntentProvider = TourWebViewIntentProviderImpl_Factory.newInstance(application)
        ZgTour.questionnaireIntentProvider = object : TourQuestionnaireIntentProvider {
            override fun getLaunchIntent(inputData: TourQuestionnaireInputData): Intent =
                Intent(ACTION_TOUR_QUESTIONNAIRE).setPackage(application.packageName).putExtra(EXTRA_INPUT, inputData)
        }
        ZgTour.submitFlowIntentProvider = object : SubmitFlowIntentProvider {
            override fun getActivityIntent(submitFlowInputData: SubmitFlowInputData): Intent =
                Intent(ACTION_SUBMIT_FLOW).setPackage(application.packageName).putExtra(EXTRA_INPUT, submitFlowInputData)
        }
    }
}
