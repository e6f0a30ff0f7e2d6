package com.callano.android.touring.validation

import androidx.test.core.app.ApplicationProvider
import com.callano.android.touring.components.processors.getErrorMessageForInput
import com.callano.android.touring.validation.ZgTourValidationData.ZgTourCheckboxValidationData
import com.callano.android.touring.validation.ZgTourValidationData.ZgTourInputValidationData
import com.galvedex.android.touring.models.components.ZgTourInputFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The contact agent form's field rules: what counts as a valid contact field, and the message under one that is not. */
@RunWith(RobolectricTestRunner::class)
class ZgTourValidationDataTest {

    private fun input(format: ZgTourInputFormat, value: String, required: Boolean = true) =
        ZgTourInputValidationData(format.typeValue, value, required, format)

    @Test
    fun contactFieldsFollowTheirFormat() {
        assertTrue(input(ZgTourInputFormat.EMAIL, "ann@example.com").isValid())
        assertFalse(input(ZgTourInputFormat.EMAIL, "ann@example").isValid())
        assertTrue(input(ZgTourInputFormat.PHONE, "(206) 555-0100").isValid())
        assertFalse(input(ZgTourInputFormat.PHONE, "555-0100").isValid())
        assertFalse(input(ZgTourInputFormat.NAME, "  ").isValid())
        assertTrue(input(ZgTourInputFormat.MESSAGE, "", required = false).isValid())
        assertFalse(ZgTourCheckboxValidationData("tcpa_consent", isChecked = false, isRequired = true).isValid())
    }

    @Test
    fun anEmptyOrMalformedFieldGetsItsMessage() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        assertEquals("Enter your name", getErrorMessageForInput(null, "", ZgTourInputFormat.NAME, context))
        assertEquals("Enter a valid email", getErrorMessageForInput(null, "ann@", ZgTourInputFormat.EMAIL, context))
        assertNull(getErrorMessageForInput(null, "2065550100", ZgTourInputFormat.PHONE, context))
    }
}
