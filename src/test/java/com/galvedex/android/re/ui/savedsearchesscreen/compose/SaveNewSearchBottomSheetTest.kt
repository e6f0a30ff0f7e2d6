/*
 * Renders SaveNewSearchBottomSheet under Robolectric with a fixed state and records what it
 * reports: each save event is appended to a list and each onClose call bumps a counter. The rules
 * run in order, with the host Activity entry first, then the compose rule that launches that
 * Activity, and ComposeWritesRule innermost. showSheet must run once per test before any node
 * lookup, because setContent is what builds the tree. The first test checks that an empty name
 * blocks saving and that the typed name is sent; the second turns email off and counts both a save
 * and the Close button as closes.
 */
package com.galvedex.android.re.ui.savedsearchesscreen.compose

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import com.galvedex.android.standin.ComposeWritesRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The save-search sheet, drawn with the Constellation sheet, input field, switch and filled button:
 * saving stays disabled until the search has a name, and then hands the name and the email choice
 * to the caller.
 */
@RunWith(RobolectricTestRunner::class)
class SaveNewSearchBottomSheetTest {

    // The app's manifest declares no host Activity for a bare composable, so the test adds one.
    @get:Rule(order = 0)
    val hostActivity = TestRule { base, _ ->
        object : Statement() {
            // The Activity entry is added before base.evaluate because the compose rule at order 1
            // launches its host inside this statement, so the entry must already exist.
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

    /**
     * Every event the sheet sends lands here, so comparing the whole list also proves that no
     * extra event went out.
     */
    private val events = mutableListOf<SaveNewSearchEvent>()
    /**
     * Saving also calls onClose, so a single save leaves this at 1.
     */
    private var closed = 0

    /**
     * Email notification starts on in every rendered state, so a single tap on the switch turns it
     * off. The filterDescription is only shown text, and its click does nothing.
     */
    private fun showSheet(name: String) {
        composeRule.setContent {
            SaveNewSearchBottomSheet(
                state = SaveSearchState(name, emailNotification = true, filterDescription = "Homes for sale"),
                onSaveButtonClick = { events += it },
                onFilterDescriptionClick = {},
                onClose = { closed++ },
            )
        }
    }

    @Test
    fun saveIsDisabledUntilTheSearchIsNamedThenSendsTheNameAndEmailChoice() {
        showSheet(name = "")
        composeRule.onNodeWithText("Save Search").assertExists()
        val save = composeRule.onNodeWithTag("SAVE_SEARCH_BOTTOM_SHEET_SAVE_BUTTON")

        // A click on a disabled node has no effect, so the list stays empty; this is the check
        // that an empty name blocks the save.
        save.assertIsNotEnabled().performClick()
        assertEquals(emptyList<SaveNewSearchEvent>(), events)

        // hasSetTextAction matches the only editable field, the name input, and onNode fails if
        // more than one node matches.
        composeRule.onNode(hasSetTextAction()).performTextInput("Downtown condos")
        save.assertIsEnabled().performClick()

        // The true is the email choice carried over from the starting state, which this test
        // leaves alone.
        assertEquals(listOf(SaveNewSearchEvent.SubmitSaveNewSearchEvent("Downtown condos", true)), events)
        // One save both sends the event and closes the sheet once.
        assertEquals(1, closed)
    }

    @Test
    fun turningEmailOffAndClosingTheSheet() {
        showSheet(name = "Near work")

        // The tap turns the starting true into false, which the event below carries.
        composeRule.onNodeWithContentDescription("Send email notifications for this search").performClick()
        composeRule.onNodeWithTag("SAVE_SEARCH_BOTTOM_SHEET_SAVE_BUTTON").performClick()
        assertEquals(listOf(SaveNewSearchEvent.SubmitSaveNewSearchEvent("Near work", false)), events)

        composeRule.onNodeWithContentDescription("Close").performClick()
        // 2 is one close from the save just above plus one from the Close button.
        assertEquals(2, closed)
    }
}
