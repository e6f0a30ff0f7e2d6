/*
 * Judges passwords in two ways. validatePassword applies hard rules (length 8 to 128, upper case,
 * lower case, a digit, not the email or its local part, and special characters when a feature flag
 * is on) and throws InvalidPasswordException with every check result. getPasswordStrength takes a
 * zxcvbn score from 0 to 4, runs the same rules with an empty email, and can lower a top score
 * before mapping it to the enum.
 */
package com.galvedex.android.signin;

import com.nulabinc.zxcvbn.Strength;
import com.nulabinc.zxcvbn.Zxcvbn;
import com.galvedex.android.experimentation.legacy.FeatureUtil;
import com.galvedex.android.util.StringUtil;

/**
 * Utility for validating and getting the strength of a password
 */

public class PasswordValidationManager {
    public enum PasswordStrength { Weak, Fair, Good, Excellent };

    /**
     * The checker is built once per manager and reused for every measurement.
     */
    private Zxcvbn mPswdStrengthChecker;

    public PasswordValidationManager() {
        mPswdStrengthChecker = new Zxcvbn();
    }

    /**
     * Example: a long lowercase phrase with no digits might score 4. Validation then fails, so
     * with the flag on the score drops to 3 and the result is Good. With the flag off, the result
     * stays Excellent.
     */
    public PasswordStrength getPasswordStrength(String password) {
        Strength strength = mPswdStrengthChecker.measure(password);
        int score = strength.getScore();
        try {
            // apply upper and lower case checks
            validatePassword("", password); // email wouldn't be used in these strength checks, so leave this argument empty
        } catch (InvalidPasswordException e) {
            // password isn't strong enough unless it contains upper/lower case chars and numbers, don't return max strength
            if (score == 4 && FeatureUtil.isStrongerPasswordEnabled()) {
                score--;
            }
        }
        return getEnumFromInt(score);
    }

    public void validatePassword(String email, String password) throws InvalidPasswordException {
        // An empty password fails the minimum length but passes the maximum, so the exception
        // reports only the checks that are relevant.
        boolean meetsMinLength = !StringUtil.isEmpty(password) && password.length() >= 8;
        boolean withinMaxLength = StringUtil.isEmpty(password) || password.length() <= 128;
        boolean containsUppercaseLetters = containsUppderCaseLetters(password);
        boolean containsLowerCaseLetters = containsLowerCaseLetters(password);
        boolean containsNumbers = containsNumbers(password);
        boolean containsSpecialCharacters = containsSpecialCharacters(password);
        // Space or tab is recorded for the exception but never causes a rejection.
        boolean containsSpaceOrTab = containsSpaceOrTab(password);
        boolean pswdMatchesEmail = pswdMatchesEmail(email, password);

        // Special characters are required only while the stronger-password flag is enabled. Every
        // other check always applies.
        if (!meetsMinLength || !withinMaxLength || !containsLowerCaseLetters || !containsUppercaseLetters
                || !containsNumbers || pswdMatchesEmail
                || (FeatureUtil.isStrongerPasswordEnabled() && !containsSpecialCharacters)) {
            throw new InvalidPasswordException(password,
                    meetsMinLength, withinMaxLength, containsUppercaseLetters, containsLowerCaseLetters, containsNumbers,
                    containsSpecialCharacters, containsSpaceOrTab, pswdMatchesEmail);
        }
    }

    private boolean containsLowerCaseLetters(String password) {
        return password.matches(".*[a-z].*");
    }

    private boolean containsUppderCaseLetters(String password) {
        return password.matches(".*[A-Z].*");
    }

    private boolean containsNumbers(String password) {
        return password.matches(".*[0-9].*");
    }

    private boolean containsSpecialCharacters(String password) {
        // The class accepts common ASCII punctuation, including backslash, brackets and hyphen.
        // Letters, digits and whitespace do not count.
        return password.matches(".*[~!@#$%^&*_+=`|\\\\(){}\\[\\]:;\"'<>,.?/-].*");
    }

    private boolean containsSpaceOrTab(String password) {
        return password.matches(".*[ \t].*");
    }

    private boolean pswdMatchesEmail(String email, String password) {
        // For an email of the form name@host, this rejects both the full email and name alone. An
        // empty email disables the check, which is how getPasswordStrength skips it.
        return !StringUtil.isEmpty(email) && (email.equals(password) || password.equals(email.split("@")[0]));
    }

    /**
     * Scores 0 and 1 both become Weak. Any value other than 0 to 3, including one out of range,
     * falls to Excellent.
     */
    private PasswordStrength getEnumFromInt(int score) {
        switch (score) {
            case 0:
            case 1:
                return PasswordStrength.Weak;
            case 2:
                return PasswordStrength.Fair;
            case 3:
                return PasswordStrength.Good;
            default:
                return PasswordStrength.Excellent;
        }
    }
}
