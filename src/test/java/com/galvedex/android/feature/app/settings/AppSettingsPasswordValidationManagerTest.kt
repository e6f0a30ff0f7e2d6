/*
 * Checks the password rules. A refused password throws InvalidPasswordException, whose flags say
 * which rules failed, and the refusal must not echo the password; an accepted password can also be
 * rated for strength.
 */
package com.galvedex.android.feature.app.settings

import com.galvedex.android.feature.app.settings.manager.AppSettingsPasswordValidationManager
import com.galvedex.android.feature.app.settings.model.exception.InvalidPasswordException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The password rules of the profile's password screen. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsPasswordValidationManagerTest {

    private val manager = AppSettingsPasswordValidationManager()

    @Test
    fun aShortPasswordWithoutDigitsIsRefusedWithWhatItLacks() {
        // Six characters with no digit: the length and digit flags are false, while the uppercase
        // flag is true.
        val e = assertThrows(InvalidPasswordException::class.java) { manager.validatePassword("ann@example.com", "Abcdef") }
        assertFalse(e.isMinLengthReqMet)
        assertFalse(e.containsNumbers)
        assertTrue(e.containsUpperCaseLetters)
    }

    @Test
    fun theRefusalDoesNotCarryThePassword() {
        val e = assertThrows(InvalidPasswordException::class.java) { manager.validatePassword("ann@example.com", "Abcdef") }
        // The message may be null, hence orEmpty; both the message and toString are searched for
        // the password text.
        assertFalse("Abcdef" in e.message.orEmpty())
        assertFalse("Abcdef" in e.toString())
    }

    @Test
    fun thePartOfTheEmailBeforeTheAtSignIsRefused() {
        // The password is exactly the email's part before the at sign, so the email-match flag is
        // set.
        val e = assertThrows(InvalidPasswordException::class.java) { manager.validatePassword("Annie2024@example.com", "Annie2024") }
        assertTrue(e.matchesEmail)
    }

    @Test
    fun aLongMixedPasswordIsAcceptedAndRatedStrongerThanACommonOne() {
        // No exception here means the password is accepted; the call itself has no assertion.
        manager.validatePassword("ann@example.com", "Harbor7Lantern#Quiet")
        assertEquals(AppSettingsPasswordValidationManager.PasswordStrength.Weak, manager.getPasswordStrength("password1"))
        assertEquals(AppSettingsPasswordValidationManager.PasswordStrength.Excellent, manager.getPasswordStrength("Harbor7Lantern#Quiet"))
    }
}
