package com.galvedex.android.miso.questionnaire

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasText
import androidx.activity.ComponentActivity
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.MisoQuestionnaireActivity
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellBooleanFeatureFlags
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.standin.StandInSplit
import com.galvedex.android.util.placement.AppSurfaceId
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The native seller questionnaire of a claimed home, opened as its Miso upsell opens it: the address page,
 * then the first question, whose answer is kept for the home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuestionnaireAnswersTest.App::class)
class MisoQuestionnaireActivityTest {

    @get:Rule(order = 0)
    val standIn = StandInServerRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val home = home(12, 47.61, -122.33)

    @Before
    fun setUp() {
        standIn.serve(entry(home))
        standIn.claimedHomes.claim(12, "OWNERSHIP")
        StandInSplit.serve(
            mapOf(
                MisoUpsellBooleanFeatureFlags.SELLER_MISO_UPSELL_FEAT.trialName to "on",
                MisoUpsellBooleanFeatureFlags.SELLER_NATIVE_QUESTIONNAIRE_EXP.trialName to "on",
            )
        )
    }

    private fun awaitText(text: String) = awaitOnMainLooper {
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * The questionnaire opened as the Miso upsell of the owner dashboard opens it for 12 Pine St
     * (`MisoQuestionnaireActivityRetrieverImpl`: ZIP code, zpid, fallback link, address, product suite).
     */
    private fun openQuestionnaire() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        MisoQuestionnaireActivity.launch(
            host, 98101, 12, "https://www.example.com/sell/questionnaire?zpid=12&t=odash", "12 Pine St, Seattle, WA 98101",
            AppSurfaceId.OWNER_DASHBOARD, "OD_PL", emptyList(), "INBB",
        )
        val started = shadowOf(host).nextStartedActivity
        Robolectric.buildActivity(MisoQuestionnaireActivity::class.java, started).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theOwnersFirstAnswerIsKeptForTheHome() {
        openQuestionnaire()
        awaitText("12 Pine St, Seattle, WA 98101")
        compose.onNodeWithText("Next").performClick()
        awaitText("I'm the owner and haven't signed with an agent")
        compose.onNodeWithText("I'm the owner and haven't signed with an agent").performClick()
        compose.onNodeWithText("Next").performClick()
        awaitText("How soon do you want to sell?")

        val component = ZillowApplication.getInstance().generatedComponent() as ZillowAppComponent
        val kept = runBlocking(Dispatchers.IO) {
            component.getPersistedQuestionnaireEntityUseCaseProvider.get().getAnswersMapFromStoredData("12", "1.1.0")
        }
        assertEquals(
            QuestionnaireAnswer.SingleStringAnswer("I'm the owner and haven't signed with an agent"),
            kept["movingPartners"],
        )
    }

    @Test
    fun nextWithoutAnAnswerAsksForOne() {
        openQuestionnaire()
        awaitText("12 Pine St, Seattle, WA 98101")
        compose.onNodeWithText("Next").performClick()
        awaitText("I'm the owner and haven't signed with an agent")
        compose.onNodeWithText("Next").performClick()
        awaitText("Select an answer")
    }
}
