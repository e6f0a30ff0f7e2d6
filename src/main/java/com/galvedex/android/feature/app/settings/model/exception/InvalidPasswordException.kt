/*
 * Exception for a rejected password; it carries the password and one flag per rule, and its
 * message is always "Invalid password".
 */
package com.galvedex.android.feature.app.settings.model.exception

data class InvalidPasswordException(
    val pswd: String,
    val isMinLengthReqMet: Boolean,
    val isMaxLengthReqMet: Boolean,
    val containsUpperCaseLetters: Boolean,
    val containsLowerCaseLetters: Boolean,
    val containsNumbers: Boolean,
    val containsSpecialCharacters: Boolean,
    val matchesEmail: Boolean
) : Exception("Invalid password") {
    /**
     * Lists every flag but leaves out pswd, so this string never shows the password; the generated
     * equals and hashCode still include it.
     */
    override fun toString(): String =
        "InvalidPasswordException(isMinLengthReqMet=$isMinLengthReqMet, " +
            "isMaxLengthReqMet=$isMaxLengthReqMet, " +
            "containsUpperCaseLetters=$containsUpperCaseLetters, " +
            "containsLowerCaseLetters=$containsLowerCaseLetters, " +
            "containsNumbers=$containsNumbers, " +
            "containsSpecialCharacters=$containsSpecialCharacters, " +
            "matchesEmail=$matchesEmail)"
}
