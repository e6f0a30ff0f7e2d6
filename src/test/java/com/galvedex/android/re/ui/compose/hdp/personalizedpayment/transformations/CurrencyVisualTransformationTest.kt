/*
 * Checks, on a bare Compose text field, that the currency visual transformation changes only what
 * the field shows: the typed digits stay plain in the field's value while the display shows them
 * as dollars. The rules run in order: the host activity is registered in the package manager
 * first, then the Compose rule launches it.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.transformations

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.zillowmap.R
import org.junit.Assert.assertEquals
import com.galvedex.android.standin.ComposeWritesRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CurrencyVisualTransformationTest {

    // The app's manifest declares no host Activity for a bare composable, so the test adds one.
    @get:Rule(order = 0)
    val hostActivity = TestRule { base, _ ->
        object : Statement() {
            // base.evaluate() comes after the registration, so the Compose rule, which has a
            // higher order and so starts later, can launch ComponentActivity.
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

    @Test
    fun typedDigitsShowAsDollarsWhileTheValueStaysDigits() {
        // Holds the field's raw value, which onValueChange updates on each edit.
        var value by mutableStateOf("")
        composeRule.setContent {
            BasicTextField(
                value = value,
                onValueChange = { value = it },
                visualTransformation = rememberCurrencyVisualTransformation("USD"),
                modifier = Modifier.testTag("price"),
            )
        }

        composeRule.onNodeWithTag("price").performTextInput("350000")

        // The value keeps the digits exactly as typed, with no symbol and no separators.
        assertEquals("350000", value)
        // EditableText holds the text after the transformation, so it shows what the user sees,
        // for example 350000 becomes $350,000.
        val shown = composeRule.onNodeWithTag("price").fetchSemanticsNode().config[SemanticsProperties.EditableText]
        assertEquals("$350,000", shown.text)
    }

    @Test
    fun resourcesOfTheAppResolve() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Shows the app's own string resources are reachable from this test's context.
        assertEquals("Galvedex", context.getString(R.string.app_name))
    }
}
