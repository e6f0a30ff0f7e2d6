package com.galvedex.android.signin;

/**
 * Thrown by {@link PasswordValidationManager#validatePassword} when a password breaks a rule. Each
 * flag records whether one rule was met, so the screen can show every check at once.
 */
public class InvalidPasswordException extends Exception {
    public final boolean isMinLengthReqMet;
    public final boolean isMaxLengthReqMet;
    public final boolean containsUpperCaseLetters;
    public final boolean containsLowerCaseLetters;
    /** Letters of either case. */
    public final boolean containsLetters;
    public final boolean containsNumbers;
    public final boolean containsSpecialCharacters;
    public final boolean containsSpaceOrTab;
    public final boolean matchesEmail;

    public InvalidPasswordException(String password, boolean isMinLengthReqMet, boolean isMaxLengthReqMet,
                                    boolean containsUpperCaseLetters, boolean containsLowerCaseLetters,
                                    boolean containsNumbers, boolean containsSpecialCharacters,
                                    boolean containsSpaceOrTab, boolean matchesEmail) {
        super("Invalid password");
        this.isMinLengthReqMet = isMinLengthReqMet;
        this.isMaxLengthReqMet = isMaxLengthReqMet;
        this.containsUpperCaseLetters = containsUpperCaseLetters;
        this.containsLowerCaseLetters = containsLowerCaseLetters;
        this.containsLetters = containsUpperCaseLetters || containsLowerCaseLetters;
        this.containsNumbers = containsNumbers;
        this.containsSpecialCharacters = containsSpecialCharacters;
        this.containsSpaceOrTab = containsSpaceOrTab;
        this.matchesEmail = matchesEmail;
    }
}
