package com.galvedex.android.compose.whatsnew

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertTopPositionInRootIsEqualTo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.standin.ComposeWritesRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The what's-new sheet shows one drag handle above its content, and the dialog shows none. */
@RunWith(RobolectricTestRunner::class)
class WhatsNewModalTest {

    // The app's manifest declares no host Activity for a bare composable, so the test adds one.
    @get:Rule(order = 0)
    val hostActivity = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val context = ApplicationProvider.getApplicationContext<Context>()
                shadowOf(context.packageManager)
                    .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }

    @get:Rule(order = 1)
    val composeRule = createComposeRule()

    @get:Rule(order = 2)
    val composeWrites = ComposeWritesRule()

    private val state = WhatsNewModalState(
        iconResId = null,
        title = "Multi Region Search",
        body1 = null,
        ctaCopy = null,
        image1 = null,
        image2 = null,
        body2 = null,
    )

    @Test
    fun theSheetShowsOneDragHandle() {
        composeRule.setContent { WhatsNewBottomSheet(state = state, onCtaClick = null) }
        // One 28dp handle (a 4dp bar with 12dp above and below), the 16dp spacer, the 16dp top padding.
        composeRule.onNodeWithText("Multi Region Search").assertTopPositionInRootIsEqualTo(60.dp)
    }

    @Test
    fun theDialogShowsNoDragHandle() {
        composeRule.setContent { WhatsNewDialog(state = state, closeAction = {}, onCtaClick = null) }
        // The dialog's 32dp top padding, the 16dp spacer, the 16dp top padding.
        composeRule.onNodeWithText("Multi Region Search").assertTopPositionInRootIsEqualTo(64.dp)
    }
}
