/*
 * Shared base for the sign-in and register tab activities. onCreate looks up the application
 * object and installs the layout that the subclass names through getContentViewId, so subclasses
 * must call super.onCreate before looking up views. It also owns the forgot-password dialog and
 * the password-reset task that dialog starts, and it handles that task's progress and result
 * through the ResetPasswordListener callbacks. It saves web service cookies on each stop, shows or
 * hides the Facebook area on each resume, and forwards activity results to the Facebook client.
 */
package com.galvedex.android.zillowmap.ui.loginscreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.sharing.facebook.FacebookClient;
import com.galvedex.android.zillowmap.ui.ResetPasswordTask;
import com.galvedex.android.zillowmap.ui.ZillowApplication;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.webservice.ZillowError;
import com.galvedex.android.zillowmap.webservice.ZillowWebServiceClient;

public abstract class LoginRegisterBaseActivity extends Activity implements ResetPasswordTask.ResetPasswordListener {

    /**
     * Subclasses add their own dialog ids through the same onCreateDialog, as RegisterActivity
     * does with 101, so those ids must differ from 1.
     */
    protected static final int DIALOG_FORGOT_PASSWORD = 1;

    /** Global Application object */
    protected ZillowApplication     mZillowApp;

    /** The outstanding AsyncTask for resetting the user's password */
    protected ResetPasswordTask     mResetPasswordTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);
        // Assigned before setContentView and before any subclass code after super.onCreate, so
        // subclass listeners can use mZillowApp.
        this.mZillowApp = (ZillowApplication) getApplication();

        // The layout must contain a view with id facebook_layout, because onResume calls
        // setVisibility on it with no null check.
        setContentView(getContentViewId());
    }

    public abstract int getContentViewId();

    @Override
    protected void onStart() {
        ZLog.verbose("onStart()");
        super.onStart();
    }

    @Override
    protected void onStop() {
        ZLog.verbose("onStop()");
        super.onStop();

        // Persist the web service cookies
        ZillowWebServiceClient.saveCookies();

    }

    /** The callback for when the activity is resumed */
    @Override
    protected void onResume() {
        ZLog.verbose("onResume()");

        super.onResume();

        // In either Sign In or Register tab, inspect whether to show the Facebook integration
        FacebookClient fb = FacebookClient.getInstance();
        // The check runs again on each resume, so the Facebook area appears or disappears if the
        // Facebook app is installed or removed while this activity is in the background.
        boolean appInstalled = fb.isFacebookAppInstalled(this);
        View facebookLayout = findViewById(R.id.facebook_layout);
        facebookLayout.setVisibility(appInstalled ? View.VISIBLE : View.GONE);
    }

    /** Create a dialog */
    @Override
    protected Dialog onCreateDialog(int id) {
        // Delegates with null arguments, so a subclass that overrides only the two-argument
        // version handles both entry points.
        return onCreateDialog(id, null);
    }

    /** Create a dialog with arguments */
    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        ZLog.info("onCreateDialog() - id=" + id);

        // Stays null for ids not handled here; RegisterActivity's override relies on that null to
        // build its own dialogs.
        Dialog dialog = null;
        switch (id) {

            case DIALOG_FORGOT_PASSWORD:
                LayoutInflater factory = LayoutInflater.from(this);
                final View forgotPasswordView = factory.inflate(R.layout.forgot_password_dialog, null);
                final TextView emailText = (TextView) forgotPasswordView.findViewById(R.id.email_edit);

                // Pre-fills the reset e-mail with the last sign-in e-mail when one exists.
                String lastEmail = mZillowApp.getLastSignInEmail();
                if (lastEmail != null) {
                    emailText.setText(lastEmail);
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setInverseBackgroundForced(true);
                builder.setTitle(R.string.forgot_password_title);
                builder.setView(forgotPasswordView);
                // A null listener means the negative button only closes the dialog.
                builder.setNegativeButton(R.string.forgot_password_negative_button_label, null);
                builder.setPositiveButton(R.string.forgot_password_positive_button_label, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Any earlier reset task is canceled first, so mResetPasswordTask only
                        // ever tracks the newest request.
                        if (mResetPasswordTask != null) {
                            mResetPasswordTask.cancel(true);
                        }
                        // The e-mail is read when the button is clicked, not when the dialog is
                        // built, so user edits are included.
                        mResetPasswordTask = new ResetPasswordTask(emailText.getText().toString(), LoginRegisterBaseActivity.this);
                        mResetPasswordTask.execute();
                    }
                });
                dialog = builder.create();
                break;

            default:
                // Unknown ids are logged and return null.
                ZLog.warn("Unrecognized dialog id!");
                break;
        }
        return dialog;
    }

    /////////////////////////////////////////////////////////////////////////////////
    // Implementation of ResetPasswordTask.ResetPasswordListener interface
    /////////////////////////////////////////////////////////////////////////////////

    /** {@inheritDoc} */
    public void onResetPasswordStart(final ResetPasswordTask task) {
        // Canceling the progress dialog cancels the running task and clears the field, so a later
        // request starts from a clean state.
        ZillowApplication.displayProgressDialog(this, 0, R.string.password_reset_in_progress_message, true, new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                if (mResetPasswordTask != null) {
                    mResetPasswordTask.cancel(true);
                    mResetPasswordTask = null;
                }
            }
        });
    }

    /** {@inheritDoc} */
    public void onResetPasswordEnd(final ResetPasswordTask task, final ZillowError result) {
        ZillowApplication.dismissProgressDialog();
        // Either a null result or a non-zero error code counts as failure; a null result falls
        // back to the generic reset error text.
        if (result == null || result.getErrorCode() != 0) {
            String title = getString(R.string.password_reset_error_title);
            ZillowApplication.displayAlertDialog(this, title, result != null ? result.getErrorText() : getString(R.string.password_reset_error_text));
        } else {
            ZillowApplication.displayToast(this, R.string.password_reset_confirmation_text);
        }
        // Cleared on every end, so the next positive click does not try to cancel a task that has
        // already finished.
        mResetPasswordTask = null;
    }

    /////////////////////////////////////////////////////////////////////////////////
    // Activity life-cycle methods
    /////////////////////////////////////////////////////////////////////////////////

    /** Activity result processing */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ZLog.info("onActivityResult - requestCode=" + requestCode + ", resultCode=" + resultCode + ", data=" + data);

        super.onActivityResult(requestCode, resultCode, data);

        // Facebook activity result processing
        FacebookClient fb = FacebookClient.getInstance();
        // Every result is forwarded whatever its request code, leaving the Facebook client to pick
        // out its own requests.
        fb.onActivityResult(requestCode, resultCode, data);
    }

}
