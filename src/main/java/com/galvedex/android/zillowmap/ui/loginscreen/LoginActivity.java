/*
 * Runs the sign-in tab: it checks the e-mail and password fields, hands sign-in (plain or through
 * Facebook) to the application object, and reacts to that object's callbacks. A successful sign-in
 * leads into a favorites synchronization. Only the end of an edit-favorites task sets RESULT_OK
 * and finishes this activity. A failed sign-in shows an alert and leaves the form open. Each start
 * callback shows a cancelable progress dialog, and the matching end callback dismisses it.
 */
package com.galvedex.android.zillowmap.ui.loginscreen;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.ui.EditFavoritesTask;
import com.galvedex.android.zillowmap.ui.SignInOutTask;
import com.galvedex.android.zillowmap.ui.ZillowApplication;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.webservice.ZillowError;

public class LoginActivity extends LoginRegisterBaseActivity implements SignInOutTask.SignInOutListener, EditFavoritesTask.EditFavoritesListener {

	/**
	 * Supplies the layout that the base class's onCreate passes to setContentView, so the view
	 * lookups in onCreate below find their widgets.
	 */
	@Override
	public int getContentViewId() {
		return R.layout.login;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ZLog.verbose("onCreate()");
		// Must run before the lookups below, because the base onCreate sets the content view and
		// assigns mZillowApp.
		super.onCreate(savedInstanceState);

		// Initialize facebook login button UI processing
		ImageButton facebookLoginButton = (ImageButton) findViewById(R.id.facebook_login_button);
		facebookLoginButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// This activity is passed both as the context and as the listener, so
				// onSignInOutStart and onSignInOutEnd below receive the progress.
				mZillowApp.signInUsingFacebook(LoginActivity.this, LoginActivity.this);
			}
		});

		final TextView emailText = (TextView) findViewById(R.id.email_edit);
		final TextView passwordText = (TextView) findViewById(R.id.password_edit);

		// Pre-fills the e-mail field with the last e-mail used to sign in; when it is null, the
		// field keeps its layout default.
		String lastEmail = mZillowApp.getLastSignInEmail();
		if (lastEmail != null) {
			emailText.setText(lastEmail);
		}

		Button signInButton = (Button) findViewById(R.id.login_button);
		signInButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String email = emailText.getText().toString();
				String password = passwordText.getText().toString();

				// The e-mail is checked before the password, so with both fields empty only the
				// missing-e-mail toast appears and no sign-in starts.
				if (email == null || email.length() == 0) {
					ZillowApplication.displayToast(LoginActivity.this, R.string.login_no_email);
				} else if (password == null || password.length() == 0) {
					ZillowApplication.displayToast(LoginActivity.this, R.string.login_no_password);
				} else {
					mZillowApp.signIn(emailText.getText().toString(), passwordText.getText().toString(), LoginActivity.this);
				}
			}
		});

		Button forgotPasswordButton = (Button) findViewById(R.id.forgot_password_button);
		forgotPasswordButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The forgot-password dialog is built by the base class's onCreateDialog for this
				// id.
				showDialog(DIALOG_FORGOT_PASSWORD);
			}
		});
	}

	/** {@inheritDoc} */
	public void onSignInOutStart(final SignInOutTask task) {
		// The message depends on task.isLogin(). Canceling the dialog both dismisses it and
		// cancels the sign-in through the application object.
		ZillowApplication.displayProgressDialog(this, 0, task.isLogin() ? R.string.sign_in_progress_message : R.string.sign_out_progress_message, true, new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				ZillowApplication.dismissProgressDialog();
				mZillowApp.cancelSignInOut();
			}
		});
	}

	/** {@inheritDoc} */
	public void onSignInOutEnd(final SignInOutTask task, final ZillowError result) {
		ZillowApplication.dismissProgressDialog();

		// Only need to do something special if we just logged in
		if (task.isLogin()) {
			// A null result counts as a failure, just like a non-zero error code. With null there
			// is no error text, so the generic sign-in error string is shown instead. Sign-out
			// tasks only get the dialog dismissed.
			if (result == null || result.getErrorCode() != 0) {
				String title = getString(R.string.sign_in_error_title);
				ZillowApplication.displayAlertDialog(this, title, result != null ? result.getErrorText() : getString(R.string.sign_in_error_text));
			} else {
				// Sync locally-cached favorite list with the zillow.com user's
				// favorites
				mZillowApp.synchronizeFavoriteHomes(this, this);
			}
		}
	}

	/** {@inheritDoc} */
	public void onEditFavoritesStart(final EditFavoritesTask task) {
		ZillowApplication.displayProgressDialog(this, 0, R.string.synch_favorites_in_progress_message, true, new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				ZillowApplication.dismissProgressDialog();
				mZillowApp.cancelEditFavorites();
			}
		});
	}

	/** {@inheritDoc} */
	public void onEditFavoritesEnd(final EditFavoritesTask task, final Integer[] zpidList) {
		ZillowApplication.dismissProgressDialog();

		// The toast appears only for synchronization tasks; a null zpid list reports the sync as
		// failed.
		if (task.isSynch()) {
			if (zpidList != null) {
				ZillowApplication.displayToast(this, R.string.sign_in_sync_success);
			} else {
				ZillowApplication.displayToast(this, R.string.sign_in_sync_failure);
			}
		}

		// Runs for every edit-favorites end, including a failed sync, so the caller receives
		// RESULT_OK once sign-in itself has succeeded.
		setResult(RESULT_OK);
		finish();
	}
}
