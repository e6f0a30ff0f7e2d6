/*
 * Runs the register tab: it checks the e-mail and password, hands plain or Facebook registration
 * to the application object, and handles the outcome. When registration fails with error code
 * 1501, it opens a second dialog that asks for an account password and starts a
 * FacebookConnectAccountTask with it. A successful registration or connection marks the user as
 * logged in, sets RESULT_OK and finishes. Dialog creation first defers to the base class, so the
 * forgot-password dialog comes from there and only the connect dialog is built here.
 */
package com.galvedex.android.zillowmap.ui.loginscreen;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.sharing.facebook.FacebookClient;
import com.galvedex.android.zillowmap.ui.FacebookConnectAccountTask;
import com.galvedex.android.zillowmap.ui.RegisterUserTask;
import com.galvedex.android.zillowmap.ui.WebViewActivity;
import com.galvedex.android.zillowmap.ui.ZillowApplication;
import com.galvedex.android.zillowmap.util.ZAssert;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.util.compatibility.AndroidCompatibility;
import com.galvedex.android.zillowmap.webservice.ZillowError;
import com.galvedex.android.zillowmap.webservice.ZillowWebServiceClient;

public class RegisterActivity extends LoginRegisterBaseActivity implements RegisterUserTask.RegisterUserListener, FacebookConnectAccountTask.ConnectAccountListener {

    /**
     * Kept distinct from DIALOG_FORGOT_PASSWORD (1), because both ids pass through the same
     * showDialog and onCreateDialog chain.
     */
    protected static final int DIALOG_FACEBOOK_CONNECT = 101;

    /** The outstanding register for Facebook connect task, when doing Facebook registration */
    protected FacebookConnectAccountTask    mFacebookConnectTask;

    /**
     * Layout used by the base onCreate; like every layout used here, it must hold facebook_layout
     * for the base onResume.
     */
    public int getContentViewId() {
        return R.layout.register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        // Must run first, so the content view and mZillowApp exist before the lookups below.
        super.onCreate(savedInstanceState);

        // Initialize facebook register button UI processing
        ImageButton facebookRegisterButton = (ImageButton) findViewById(R.id.facebook_register_button);
        facebookRegisterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The empty string and the two flags are passed as they stand; this activity is
                // passed as the callback target.
                mZillowApp.registerUsingFacebook(RegisterActivity.this, "", false, true, RegisterActivity.this);
            }
        });

        final TextView emailText = (TextView) findViewById(R.id.email_edit);
        final TextView passwordText = (TextView) findViewById(R.id.password_edit);
        final CheckBox subscribeCheckbox = (CheckBox) findViewById(R.id.register_subscribe_checkbox);

        // Unlike the sign-in tab, this pre-fills the field with the primary e-mail address from
        // the application object; null leaves the field unchanged.
        String primaryEmail = mZillowApp.getPrimaryEmailAddress();
        if (primaryEmail != null) {
            emailText.setText(primaryEmail);
        }

        Button registerButton = (Button) findViewById(R.id.register_button);
        registerButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String email = emailText.getText().toString();
                String password = passwordText.getText().toString();

                // Same order as sign-in: a missing e-mail is reported before a missing password,
                // and registration starts only when both are non-empty.
                if (email == null || email.length() == 0) {
                    ZillowApplication.displayToast(RegisterActivity.this, R.string.login_no_email);
                } else if (password == null || password.length() == 0) {
                    ZillowApplication.displayToast(RegisterActivity.this, R.string.login_no_password);
                } else {
                    // The subscribe checkbox is read at click time and passed to register next to
                    // an empty string and true.
                    boolean subscribe = subscribeCheckbox.isChecked();
                    mZillowApp.register(emailText.getText().toString(), passwordText.getText().toString(), "", subscribe, true, RegisterActivity.this);
                }
            }
        });

        Button termsButton = (Button) findViewById(R.id.register_terms_button);
        // Linkify marks URLs in the button text, and the click listener always opens the terms URL
        // in WebViewActivity.
        Linkify.addLinks(termsButton, Linkify.WEB_URLS);
        termsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ZLog.info("Launching webview to display Terms of Use URL");
                String termsUrl = ZillowWebServiceClient.getZillowTermsOfUseUrl();
                WebViewActivity.launch(RegisterActivity.this, termsUrl);
            }
        });

        // On Donut or older platforms the terms button text is forced to white.
        if (AndroidCompatibility.isAndroidDonutOrOlder()) {
            // Force white text color on older platforms
            termsButton.setTextColor(getResources().getColor(android.R.color.white));
        }

    }

    /** Create a dialog with arguments */
    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        ZLog.info("onCreateDialog() - id=" + id);

        // The base class returns a dialog for DIALOG_FORGOT_PASSWORD and null for other ids; only
        // a null result leads to the switch below.
        Dialog dialog = super.onCreateDialog(id, args);
        if (dialog == null) {
            switch (id) {

                case DIALOG_FACEBOOK_CONNECT:
                    LayoutInflater factory = LayoutInflater.from(this);
                    final View facebookConnectView = factory.inflate(R.layout.facebook_connect_dialog, null);
                    TextView connectText = (TextView) facebookConnectView.findViewById(R.id.facebook_connect_text);
                    final TextView emailText = (TextView) facebookConnectView.findViewById(R.id.email_edit);
                    final TextView passwordText = (TextView) facebookConnectView.findViewById(R.id.password_edit);

                    FacebookClient fb = FacebookClient.getInstance();
                    // A null Facebook e-mail leaves the e-mail field unchanged and switches the
                    // prompt to the fallback text.
                    String fbEmail = fb.getUserEmail();
                    if (fbEmail != null) {
                        emailText.setText(fbEmail);
                    }

                    // If the e-mail is not available, use generic fallback text
                    if (fbEmail == null) {
                        // The fallback affects only the prompt text; the e-mail field was filled
                        // only when a real e-mail existed.
                        fbEmail = getString(R.string.facebook_connect_text_no_email_fallback);
                    }

                    // Complete prompt text
                    String fbText = getString(R.string.facebook_connect_text_format, fbEmail);
                    // For example, with a Facebook e-mail the format string gets that address, and
                    // without one it gets the fallback string.
                    connectText.setText(fbText);

                    Button forgotPasswordButton = (Button) facebookConnectView.findViewById(R.id.forgot_password_button);
                    forgotPasswordButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Opens the base class's forgot-password dialog on top of this connect
                            // dialog.
                            showDialog(DIALOG_FORGOT_PASSWORD);
                        }
                    });

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setInverseBackgroundForced(true);
                    builder.setTitle(R.string.facebook_connect_title);
                    builder.setView(facebookConnectView);
                    builder.setNegativeButton(R.string.facebook_connect_negative_button_label, null);
                    builder.setPositiveButton(R.string.facebook_connect_positive_button_label, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // Any previous connect task is canceled, so mFacebookConnectTask
                            // tracks only the latest attempt.
                            if (mFacebookConnectTask != null) {
                                mFacebookConnectTask.cancel(true);
                            }
                            // The password is read at click time and passed with the flag true;
                            // this activity receives onConnectAccountStart and
                            // onConnectAccountEnd.
                            mFacebookConnectTask = new FacebookConnectAccountTask(passwordText.getText().toString(), true, RegisterActivity.this);
                            mFacebookConnectTask.execute();
                        }
                    });
                    dialog = builder.create();
                    break;

                default:
                    // Reached for ids that neither class handles; the method then returns null.
                    ZAssert.assertTrue(false, "Unrecognized dialog id!");
                    break;
            }
        }
        return dialog;
    }


    /////////////////////////////////////////////////////////////////////////////////
    // Implementation of RegisterUserTask.RegisterUserListener interface
    /////////////////////////////////////////////////////////////////////////////////

    /** {@inheritDoc} */
    public void onRegisterUserStart(final RegisterUserTask task) {
        // Canceling dismisses the dialog and cancels the registration through the application
        // object.
        ZillowApplication.displayProgressDialog(this, 0, R.string.registration_in_progress_message, true, new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                ZillowApplication.dismissProgressDialog();
                mZillowApp.cancelRegister();
            }
        });
    }

    /** {@inheritDoc} */
    public void onRegisterUserEnd(final RegisterUserTask task, final ZillowError result) {
        ZillowApplication.dismissProgressDialog();

        if (result == null || result.getErrorCode() != 0) {
            // Error code 1501 is the only failure that opens the connect dialog. Every other
            // failure, including a null result, shows an alert, using the generic text when there
            // is no result.
            if (result != null && result.getErrorCode() == 1501) {
                // Prompt for the existing Zillow account password to connect the Facebook account
                showDialog(DIALOG_FACEBOOK_CONNECT);
            } else {
                // All other errors are considered general registration failures
                String title = getString(R.string.registration_error_title);
                ZillowApplication.displayAlertDialog(this, title, result != null ? result.getErrorText() : getString(R.string.registration_error_text));
            }
        } else {
            // On success the user is marked as logged in before RESULT_OK is set and the activity
            // finishes.
            ZillowApplication.displayToast(this, R.string.register_confirmation_text);
            mZillowApp.setUserLoggedIn(true);
            setResult(RESULT_OK);
            finish();
        }
    }

    /////////////////////////////////////////////////////////////////////////////////
    // Implementation of FacebookConnectAccountTask.ConnectAccountListener interface
    /////////////////////////////////////////////////////////////////////////////////

    /** {@inheritDoc} */
    public void onConnectAccountStart(final FacebookConnectAccountTask task) {
        ZillowApplication.displayProgressDialog(this, 0, R.string.facebook_connect_in_progress_message, true, new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                // Cancels the running connect task and clears the field, so the next positive
                // click starts fresh.
                if (mFacebookConnectTask != null) {
                    mFacebookConnectTask.cancel(true);
                    mFacebookConnectTask = null;
                }
            }
        });
    }

    /** {@inheritDoc} */
    public void onConnectAccountEnd(final FacebookConnectAccountTask task, final ZillowError result) {
        ZillowApplication.dismissProgressDialog();
        if (result == null || result.getErrorCode() != 0) {
            // A failed connection marks the user as not logged in, and the alert leaves this tab
            // open.
            mZillowApp.setUserLoggedIn(false);
            String title = getString(R.string.facebook_connect_error_title);
            ZillowApplication.displayAlertDialog(this, title, result != null ? result.getErrorText() : getString(R.string.facebook_connect_error_text));
        } else {
            ZillowApplication.displayToast(this, R.string.register_confirmation_text);
            mZillowApp.setUserLoggedIn(true);
            setResult(RESULT_OK);
            finish();
        }
        // Cleared after both success and failure, so a later connect attempt does not cancel a
        // task that has already finished.
        mFacebookConnectTask = null;
    }
}
