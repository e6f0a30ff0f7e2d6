/*
 * Stores and uploads the seller questionnaire's answers under Robolectric, against a local HTTP
 * server held by a JUnit rule. App writes the web-services host preference before the
 * application's own onCreate, so the component graph it builds sends requests to that server. Each
 * test takes use-case providers from that graph. The first test stores answers, reads them back by
 * schema version, then upserts them and checks what the server recorded. The second upserts for a
 * home the server does not serve.
 */
package com.galvedex.android.miso.questionnaire

import android.preference.PreferenceManager
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.usecase.UpsertAnswersUseCase
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.PORT
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The seller questionnaire's answers: kept in its Room database and sent to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuestionnaireAnswersTest.App::class)
class QuestionnaireAnswersTest {

    class App : ZillowApplication() {
        override fun onCreate() {
            // The host is written with commit, which stores it at once, before super.onCreate
            // runs, so it is already in the preferences while the application starts up.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:$PORT").commit()
            super.onCreate()
        }
    }

    @get:Rule
    val standIn = StandInServerRule()

    /**
     * This is a getter, so each use reads the application instance Robolectric created for the
     * running test.
     */
    private val component get() = ZillowApplication.getInstance().generatedComponent() as ZillowAppComponent

    /**
     * Upserts the same answers for request id r-1 under schema v1, blocks until the flow completes
     * and returns its final emission. The answer for bedrooms goes in as the Int 3, and the first
     * test expects the server to hold it as the string "3".
     */
    private fun upsert(zpid: String) = runBlocking {
        component.upsertAnswersUseCaseProvider.get().get(
            UpsertAnswersUseCase.Action.UpsertAnswers("r-1", zpid, "sell", "v1", mapOf("homeType" to "CONDO", "bedrooms" to 3))
        ).last()
    }

    @Test
    fun answersAreKeptForTheirSchemaAndSentToTheServer() {
        standIn.serve(entry(home(12, 47.6, -122.3)))
        val answers = mapOf("homeType" to QuestionnaireAnswer.SingleStringAnswer("CONDO"), "bedrooms" to QuestionnaireAnswer.SingleIntAnswer(3))
        runBlocking(Dispatchers.IO) { // Room refuses the main thread; the questionnaire keeps its answers off it
            // Answers are stored per home and schema version: reading "v2" for the same home below
            // gives an empty map, not null.
            component.storePersistedQuestionnaireEntityUseCaseProvider.get().storeQuestionnaire("12", "v1", "12 Pine St", "98101", answers, "r-1")
            val kept = component.getPersistedQuestionnaireEntityUseCaseProvider.get()
            assertEquals(answers, kept.getAnswersMapFromStoredData("12", "v1"))
            assertEquals(emptyMap<String, QuestionnaireAnswer>(), kept.getAnswersMapFromStoredData("12", "v2"))
        }

        assertEquals(UpsertAnswersUseCase.Result.Success, upsert("12"))
        val sent = standIn.miso.response("r-1")!!
        assertEquals(mapOf("homeType" to "CONDO", "bedrooms" to "3"), sent.answers)
        // The home goes out as the string "12", and the server reports it back as the number 12
        // with status IN_PROGRESS.
        assertEquals("IN_PROGRESS" to 12, sent.status to sent.zpid)
    }

    @Test
    fun answersForAnUnknownHomeAreRefused() {
        standIn.serve(entry(home(12, 47.6, -122.3)))
        // Only home 12 is served, so zpid 99 ends the flow with UpsertAnswersError instead of
        // throwing.
        assertEquals(UpsertAnswersUseCase.Result.UpsertAnswersError, upsert("99"))
    }
}
