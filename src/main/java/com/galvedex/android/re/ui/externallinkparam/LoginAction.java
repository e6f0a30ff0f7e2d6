/*
 * Opens a sign-in or change-password screen from a link. The constructor stores the number carried
 * by the chosen enum constant along with the token. performAction compares that number against
 * each constant's number to choose the screen.
 */
package com.galvedex.android.re.ui.externallinkparam;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.external.links.UriAction;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.webservices.auth.RegistrationReason;

public class LoginAction implements UriAction {

    /**
     * Each constant carries a number, and the action compares these numbers rather than the
     * constants.
     */
    public enum LoginType {
        SIGN_IN (1),
        CHANGE_PASSWORD (2);

        int mLoginTypeNumber;

        LoginType(int loginTypeNumber) {
            mLoginTypeNumber = loginTypeNumber;
        }
    }

    private final int mLoginType;
    private final String mUriToken;

    /**
     * Constructor
     * @param loginType login type (e.g. change password, sign in)
     * @param uriToken e.g. change password token
     */
    public LoginAction(LoginType loginType, String uriToken) {
        // A null loginType throws NullPointerException here.
        mLoginType = loginType.mLoginTypeNumber;
        mUriToken = uriToken;
    }

    @Override
    public void performAction(Fragment fragment) {
        if (mLoginType == LoginType.CHANGE_PASSWORD.mLoginTypeNumber) {
            // changePassword checks the activity for null itself.
            changePassword(fragment.getActivity());
        } else if (mLoginType == LoginType.SIGN_IN.mLoginTypeNumber) {
            if (fragment.getActivity() != null) {
                LoginManager.getInstance().launchLogin(fragment.getActivity(), RegistrationReason.UNKNOWN);
            }
        }
    }

    private void changePassword(FragmentActivity activity) {
        // Nothing happens when the fragment has no activity or the token is empty.
        if (activity != null && !StringUtil.isEmpty(mUriToken)) {
            LoginManager.getInstance().launchChangePassword(activity, mUriToken);
        }
    }
}
