/*
 * A ViewModel that delegates password checks to its own PasswordValidationManager. It turns the
 * manager's strength result into a UI enum that pairs a label with a drawable, so the fragment can
 * show both without mapping strength values itself.
 */
package com.galvedex.android.signin;

import androidx.annotation.DrawableRes;
import androidx.lifecycle.ViewModel;

import com.galvedex.android.ui.R;

/**
 * View model for login fragment. Helps share logic for validating password and displaying the password strength indicator
 */

public class LoginFragmentViewModel extends ViewModel {
    /**
     * Each view model owns one manager, and that manager keeps the strength checker it builds on
     * creation.
     */
    private final PasswordValidationManager mPswdValidationMgr = new PasswordValidationManager();

    public void validatePassword(String email, String pswd) throws InvalidPasswordException {
        mPswdValidationMgr.validatePassword(email, pswd);
    }

    /**
     * Measures the password and then maps the result. For example, a manager result of Fair
     * returns Fair, with its "Fair" label and the pswd_strength_fair drawable.
     */
    public PswdStrengthViewModel getPasswordStrength(String password) {
        PasswordValidationManager.PasswordStrength strength = mPswdValidationMgr.getPasswordStrength(password);
        return PswdStrengthViewModel.getPswdStrengthVM(strength);
    }

    public enum PswdStrengthViewModel {
        Weak("Weak", R.drawable.pswd_strength_weak),
        Fair("Fair", R.drawable.pswd_strength_fair),
        Good("Good", R.drawable.pswd_strength_good),
        Excellent("Excellent", R.drawable.pswd_strength_excellent);

        public final String description;
        @DrawableRes
        public final int drawableResId;

        PswdStrengthViewModel(String description, int drawableResId) {
            this.description = description;
            this.drawableResId = drawableResId;
        }

        /**
         * The switch maps constants one to one by name. A null argument throws
         * NullPointerException at the switch.
         */
        public static PswdStrengthViewModel getPswdStrengthVM(PasswordValidationManager.PasswordStrength passwordStrength) {
            switch (passwordStrength) {
                case Weak:
                    return Weak;
                case Fair:
                    return Fair;
                case Good:
                    return Good;
                case Excellent:
                    return Excellent;
            }
            // This is reached only if the manager's enum has a constant that this switch does not
            // handle.
            throw new IllegalArgumentException("Invalid password strength: " + passwordStrength);
        }
    }
}
