/*
 * Scores and validates passwords for the settings screens. getPasswordStrength takes a zxcvbn
 * score from 0 to 4 and runs validatePassword with an empty email, so the email comparison is
 * skipped. If validation throws and the stronger-password flag is on, it lowers a top score by
 * one, and getEnumFromInt then maps the score to PasswordStrength. validatePassword works out
 * every rule first and throws a single InvalidPasswordException that carries all the results, so a
 * caller can report each failing rule at once.
 */
package com.galvedex.android.feature.app.settings.manager

import com.nulabinc.zxcvbn.Zxcvbn
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.feature.app.settings.model.exception.InvalidPasswordException
import com.galvedex.android.util.EmailUtil
import com.galvedex.android.util.StringUtil

open class AppSettingsPasswordValidationManager {
    enum class PasswordStrength {
        Weak,
        Fair,
        Good,
        Excellent,
    }

    open fun getPasswordStrength(pswd: String): PasswordStrength {
        var pswdStrength = pswdStrengthChecker.measure(pswd).score

        // If the password fails any of the other validation checks, a top score is shown one
        // level lower, so the indicator shows "Good" instead of "Excellent".
        try {
            validatePassword("", pswd)
        } catch (e: InvalidPasswordException) {
            // Only a score of 4 is lowered. A password scored 4 but lacking a special character
            // shows Good while the flag is on, and Excellent when it is off.
            if (pswdStrength == 4 && FeatureUtil.isStrongerPasswordEnabled) {
                pswdStrength -= 1
            }
        }

        return getEnumFromInt(pswdStrength)
    }

    @Throws(InvalidPasswordException::class)
    fun validatePassword(
        email: String,
        pswd: String,
    ) {
        var hasMinChars = hasMinChars(pswd)
        // Passwords of 129 chars or more fail. An empty password passes here and is caught by
        // hasMinChars instead.
        var has128MaxChars = true
        if (!StringUtil.isEmpty(pswd) && pswd.length > 128) {
            has128MaxChars = false
        }
        var hasUpperCaseLetters = containsUpperCaseLetters(pswd)
        var hasLowerCaseLetters = containsLowerCaseLetters(pswd)
        var hasNumbers = containsNumbers(pswd)
        var hasSpecialChars = containsSpecialCharacters(pswd)
        // True means the password equals the whole email or the part before its @. It stays false
        // when no email is given, as in the call from getPasswordStrength.
        var pswdNotEmailResult = false
        if (!StringUtil.isEmpty(email)) {
            pswdNotEmailResult = pswdMatchesEmail(email, pswd)
        }
        if (!hasMinChars ||
            !has128MaxChars ||
            !hasLowerCaseLetters ||
            !hasUpperCaseLetters ||
            !hasNumbers ||
            pswdNotEmailResult ||
            (!FeatureUtil.isStrongerPasswordEnabled || !hasSpecialChars) && FeatureUtil.isStrongerPasswordEnabled
        ) {
            throw InvalidPasswordException(
                pswd,
                hasMinChars,
                has128MaxChars,
                hasUpperCaseLetters,
                hasLowerCaseLetters,
                hasNumbers,
                hasSpecialChars,
                pswdNotEmailResult,
            )
        }
    }

    open fun hasMinChars(pswd: String): Boolean {
        // Eight chars is the inclusive minimum, counted in UTF-16 chars.
        return !StringUtil.isEmpty(pswd) && pswd.length >= 8
    }

    /**
     * Unlike validatePassword, this always requires a special character, whatever the feature flag
     * says.
     */
    open fun hasMix(pswd: String): Boolean {
        return containsLowerCaseLetters(pswd) && containsUpperCaseLetters(pswd) &&
            containsNumbers(pswd) && containsSpecialCharacters(pswd)
    }

    /**
     * One Zxcvbn instance per manager, reused by every measure call.
     */
    private val pswdStrengthChecker = Zxcvbn()

    private fun containsLowerCaseLetters(pswd: String): Boolean {
        // matches must cover the whole string, which is why each pattern is wrapped in .* on both
        // sides.
        return pswd.matches(Regex(".*[a-z].*"))
    }

    private fun containsUpperCaseLetters(pswd: String): Boolean {
        return pswd.matches(Regex(".*[A-Z].*"))
    }

    private fun containsNumbers(pswd: String): Boolean {
        return pswd.matches(Regex(".*[0-9].*"))
    }

    private fun containsSpecialCharacters(pswd: String): Boolean {
        // Only this fixed set of ASCII punctuation counts. Spaces and symbols outside it do not.
        return pswd.matches(Regex(".*[~!@#\$%^&*_+=`|\\\\(){}\\[\\]:;\"'<>,.?/-].*"))
    }

    private fun getEnumFromInt(pswdStrength: Int): PasswordStrength {
        when (pswdStrength) {
            0, 1 -> return PasswordStrength.Weak
            2 -> return PasswordStrength.Fair
            3 -> return PasswordStrength.Good
            4 -> return PasswordStrength.Excellent
            else -> return PasswordStrength.Excellent
        }
    }

    /**
     * Returns true if the password matches the email or the username.
     * This function throws an exception if the email is not valid.
     *
     * @param email The email to check against.
     * @param pswd The password to check against.
     * @return True if the password matches the email or the username.
     */
    private fun pswdMatchesEmail(
        email: String,
        pswd: String,
    ): Boolean {
        // For a malformed email, require throws IllegalArgumentException. validatePassword does
        // not catch it, so it reaches the caller of validatePassword.
        require(EmailUtil.validateEmail(email)) { "Invalid email: $email" }
        // The text before the first @ is also rejected, so for name@host both the full string and
        // name fail.
        return email == pswd ||
            pswd == email.split("@").toTypedArray()[0]
    }

    companion object
}
