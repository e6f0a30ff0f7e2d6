/*
 * Runs a multi-step sign-in and registration screen from one inflated layout. Each step method
 * shows and hides views and rebinds the click listeners for that step: enter email, existing
 * account, new account, connect a social account, create a social account, and set a new password
 * from a token. The email step sends a user-status request, and onGetUserStatusVolleyRequestEnd
 * picks the next step from the returned status. Sign-in, register, connect, reset and
 * change-password requests report through start and end callbacks that show and dismiss a progress
 * dialog, then finish the login, route to another step or show an error. Fields such as
 * mExternalAccountToCreate and mResetPasswordRequest carry state from a click to its later
 * callback.
 */
package com.galvedex.android.signin;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvedex.android.analytics.ApptentiveEventTracker;
import com.galvedex.android.analytics.FacebookEventLogger;
import com.galvedex.android.facebook.FacebookClient;
import com.galvedex.android.googleplus.GoogleClient;
import com.galvedex.android.ui.GooglePlayServicesCompatibility;
import com.galvedex.android.ui.R;
import com.galvedex.android.ui.WebViewActivity;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.ui.analytics.UiAnalytics;
import com.galvedex.android.ui.controls.CheckableLinearLayout;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.font.ZillowFontTextView;
import com.galvedex.android.util.NetworkUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.AuthType;
import com.galvedex.android.webservices.SignInRegisterResult;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.UserStatusResultProtoBufParser;
import com.galvedex.android.webservices.urlutil.ZillowUrlUtil;
import com.galvedex.android.webservices.volley.ChangePasswordVolleyRequest;
import com.galvedex.android.webservices.volley.ConnectAccountVolleyRequest;
import com.galvedex.android.webservices.volley.GetUserStatusVolleyRequest;
import com.galvedex.android.webservices.volley.RegisterUserVolleyRequest;
import com.galvedex.android.webservices.volley.ResetPasswordVolleyRequest;
import com.galvedex.android.webservices.volley.SignInOutVolleyRequest;

/**
 * Fragment used for the new login workflow.
 */
public class NewLoginFragment extends LoginFragment {

    /**
     * Error display for the email field. setErrorMessage writes to it, and the email watcher
     * clears it on any edit.
     */
    private TextInputLayout mEmailTextInputLayout;
    private TextInputLayout mPasswordInputLayout;
    /**
     * Container shown together with the password field on the steps that ask for a password.
     */
    private View mPasswordLayoutView;
    /**
     * Show/hide toggle for the password. Its current label, not a separate flag, decides which
     * mode the next tap switches to.
     */
    private TextView mPasswordVisibility;
    /**
     * Kept in a field only so onPause can dismiss it if it is still showing.
     */
    private AlertDialog mResetPasswordAlert;
    private ZillowFontTextView mThirdPartyPrefix;
    /**
     * Visible only on the email step; every other step hides it.
     */
    private ImageView mIconView;

    /**
     * Binds every view first, because the step methods assume the fields are set. It then hands
     * control to one step: createNewPassword when a change-password token is held, otherwise
     * enterEmail.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.new_login_register, container, false);

        mSignInTitle = (TextView) v.findViewById(R.id.login_title);
        mSignInDescription = (TextView) v.findViewById(R.id.login_explanation);
        mErrorMessage = (TextView) v.findViewById(R.id.error_message);
        mEmailEditTextView = (EditText) v.findViewById(R.id.email_edit);
        mChangeEmail = (TextView) v.findViewById(R.id.change_email_button);
        mPasswordEditTextView = (EditText) v.findViewById(R.id.password_edit);

        // The password field starts with visible characters, matching the visible-password input
        // type set next. The toggle below always switches the transformation and the input type
        // together.
        mPasswordEditTextView.setTransformationMethod(new HideReturnsTransformationMethod());
        mPasswordEditTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // Password input types can switch the field to a monospace face, so the default face is
        // set again here and after each toggle.
        mPasswordEditTextView.setTypeface(Typeface.DEFAULT);

        mEmailNotificationsAndUpdates = (CheckableLinearLayout) v.findViewById(R.id.opt_in_for_email_layout);
        mEmailTextInputLayout = (TextInputLayout) v.findViewById(R.id.email_text_input_layout);
        mPasswordVisibility = (TextView) v.findViewById(R.id.password_visibility_icon);
        mPasswordInputLayout = (TextInputLayout) v.findViewById(R.id.password_text_input_layout);
        mPasswordLayoutView = v.findViewById(R.id.password_layout);

        mContinueOrSubmitButton = (Button) v.findViewById(R.id.login_button);
        mRegisteredTermsButton = (Button) v.findViewById(R.id.register_terms_button);
        mFirstTransparentButton = (Button) v.findViewById(R.id.transparent_button_one);
        mSecondTransparentButton = (Button) v.findViewById(R.id.transparent_button_two);
        mThirdPartySigninLayout = v.findViewById(R.id.third_party_signin_layout);
        mIconView = (ImageView) v.findViewById(R.id.home_icon);
        mThirdPartyPrefix = (ZillowFontTextView) v.findViewById(R.id.third_party_signin_prefix);

        // Pre-fills the last signed-in email so continue can be tapped at once. With no stored
        // email the button starts disabled until the watcher added in enterEmail sees text.
        String email = LoginManager.getInstance().getLastSignInEmail();
        if (email != null) {
            mEmailEditTextView.setText(email);
            setContinueButtonEnabled(true);
        } else {
            setContinueButtonEnabled(false);
        }

        ImageView facebookButton = (ImageView) v.findViewById(R.id.facebook_login_button);
        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isNetworkActive also shows or hides the no-connection banner, so an offline tap
                // shows the message and starts nothing.
                if (isNetworkActive()) {
                    trackAnalyticsEvent("FB connect clicked");
                    LoginManager.getInstance().signInUsingFacebook(NewLoginFragment.this.getActivity());
                }
            }
        });

        mGoogleClient = GoogleClient.getInstance();

        ImageView googleButton = (ImageView) v.findViewById(R.id.google_sign_in_button);
        // Without Play services the Google button is removed instead of being left without a
        // listener.
        if (GooglePlayServicesCompatibility.isGooglePlayServicesAvailable()) {
            googleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isNetworkActive()) {
                        trackAnalyticsEvent("Google connect clicked");
                        LoginManager.getInstance().signInUsingGoogle(NewLoginFragment.this.getActivity(), true);
                    }
                }
            });
        } else {
            googleButton.setVisibility(View.GONE);
        }

        // On tablets this adds the not-touchable flag to the dialog window, unless a
        // change-password token is in the arguments.
        setDialogFragmentNotDismissableOnTablet();

        mPasswordVisibility.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Read before the mode change because changing the transformation and input type
                // can move the cursor. The position is restored once the mode has switched.
                int currentCursorLocation = mPasswordEditTextView.getSelectionStart();

                // Only the finger-up event flips the mode. Returning true for every event consumes
                // the whole gesture, so the view does no other touch handling.
                if (MotionEvent.ACTION_UP == event.getAction()) {
                    // If the label currently reads the upper-cased show string, the password is
                    // revealed and the label becomes hide; any other label hides it again. The
                    // label's initial text from the layout must therefore match the field's
                    // starting mode.
                    if (mPasswordVisibility.getText().equals(getContext().getString(R.string.show_password_text).toUpperCase())) {
                        trackAnalyticsEvent("Password Show");
                        mPasswordEditTextView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        mPasswordEditTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        mPasswordVisibility.setText(getContext().getString(R.string.hide_password_text).toUpperCase());
                    } else {
                        trackAnalyticsEvent("Password Hide");
                        mPasswordEditTextView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        mPasswordEditTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        mPasswordVisibility.setText(getContext().getString(R.string.show_password_text).toUpperCase());
                    }

                    mPasswordEditTextView.setSelection(currentCursorLocation);
                    mPasswordEditTextView.setTypeface(Typeface.DEFAULT);
                }

                return true;
            }
        });

        mEmailEditTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        mPasswordEditTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));

        // A held token means the screen was opened to set a new password, so the email step is
        // skipped.
        if (mChangePasswordToken != null) {
            createNewPassword(mChangePasswordToken);
        } else {
            enterEmail();
        }

        return v;
    }

    /**
     * Resets the layout to the first step. The email field is editable; password views, opt-in,
     * change-email and the alternate buttons are hidden; social buttons and the terms link are
     * shown. Its continue click starts a user-status lookup, and the result routes to the next
     * step. Every change-email or back button on later steps returns here.
     */
    @Override
    public void enterEmail() {
        // On medium tablets setTitle writes into mSignInTitle, so the title text set a few lines
        // below replaces it there.
        setTitle(mActionBarTitle != null ? mActionBarTitle : null);
        mIconView.setVisibility(View.VISIBLE);

        mDescription = getString(R.string.new_login_enter_email_description);
        mSignInDescription.setVisibility(View.VISIBLE);
        mSignInDescription.setText(mDescription);

        mPasswordVisibility.setVisibility(View.GONE);

        mSignInTitle.setText(R.string.new_login_enter_email_title);
        mSignInTitle.setVisibility(View.VISIBLE);
        mErrorMessage.setVisibility(View.GONE);

        mEmailEditTextView.setEnabled(true);
        mEmailEditTextView.setVisibility(View.VISIBLE);

        mChangeEmail.setVisibility(View.GONE);

        mPasswordInputLayout.setVisibility(View.GONE);
        mPasswordEditTextView.setVisibility(View.GONE);

        mEmailNotificationsAndUpdates.setVisibility(View.GONE);

        mContinueOrSubmitButton.setText(R.string.login_continue);
        mContinueOrSubmitButton.setVisibility(View.VISIBLE);

        mRegisteredTermsButton.setVisibility(View.VISIBLE);
        mFirstTransparentButton.setVisibility(View.GONE);
        mSecondTransparentButton.setVisibility(View.GONE);

        mThirdPartySigninLayout.setVisibility(View.VISIBLE);
        mThirdPartyPrefix.setVisibility(View.VISIBLE);

        // Only enables the button. An empty field keeps whatever state the button already had,
        // such as disabled from onCreateView.
        if ((mEmailEditTextView.getText() != null) && (mEmailEditTextView.getText().length() > 0)) {
            setContinueButtonEnabled(true);
        }

        // Clears errors left by an earlier step, because every step reuses the same input layouts.
        setErrorMessage(mPasswordInputLayout, null);
        setErrorMessage(mEmailTextInputLayout, null);

        setSubmitButtonWidthOnTablets();

        mContinueOrSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden after this block in every case, including offline taps
                // and blank input.
                if ((mEmailEditTextView.getText() != null) && (isNetworkActive())) {
                    final String emailToCheck = mEmailEditTextView.getText().toString();
                    // Rejects whitespace-only input: for "  " the replace leaves "", so a
                    // blank-email error is shown instead of sending a request.
                    if ((emailToCheck != null) && (!emailToCheck.isEmpty()) && (!emailToCheck.replace(" ", "").isEmpty())) {
                        // Cleared so that a status of 4 goes to newAccount instead of
                        // createThirdPartyAccount. The third-party path is chosen only after the
                        // 2603 branch of onSignInOutEnd sets this field.
                        mExternalAccountToCreate = null;
                        // Reports to onGetUserStatusVolleyRequestStart and
                        // onGetUserStatusVolleyRequestEnd, and sends the device locale with the
                        // email.
                        GetUserStatusVolleyRequest r = new GetUserStatusVolleyRequest(emailToCheck, getActivity().getResources().getConfiguration().locale, NewLoginFragment.this);
                        ZillowWebServiceClient.getVolleyRequestQueue().add(r);
                    } else {
                        NewLoginFragment.this.setErrorMessage(mEmailTextInputLayout, R.string.login_blank_email);
                    }
                }
                // Hide soft keyboard
                InputMethodManager m = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                m.hideSoftInputFromWindow(mEmailEditTextView.getWindowToken(), 0);
            }
        });

        // Clears a shown email error on any edit and ties the continue button's enabled state to
        // whether the field has text.
        mEmailEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mEmailTextInputLayout.isErrorEnabled()) {
                    mEmailTextInputLayout.setError(null);
                }
                if (s.length() == 0) {
                    setContinueButtonEnabled(false);
                } else {
                    setContinueButtonEnabled(true);
                }
            }
        });

        // Link detection is applied to the terms button, and a tap opens the terms-of-use page in
        // a web view, but only while online.
        Linkify.addLinks(mRegisteredTermsButton, Linkify.WEB_URLS);
        mRegisteredTermsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkActive()) {
                    ZLog.info("Launching webview to display Terms of Use URL");
                    String termsUrl = ZillowUrlUtil.getZillowTermsOfUseUrl(ZillowWebServiceClient.getWebHostDomain());
                    WebViewActivity.launch(getActivity(), termsUrl);
                }
            }
        });
    }

    /**
     * On tablets fixes the continue button to a set width from dimensions and redraws it. On
     * phones the layout params are left as they are.
     */
    private void setSubmitButtonWidthOnTablets() {
        if (mBaseApp.isTablet()) {
            ViewGroup.LayoutParams lp = mContinueOrSubmitButton.getLayoutParams();
            int width = getResources().getDimensionPixelSize(R.dimen.tablet_continue_button_width);
            lp.width = width;
            mContinueOrSubmitButton.setLayoutParams(lp);
            mContinueOrSubmitButton.invalidate();
        }
    }

    /**
     * The disabled state is shown by dimming to 12% opacity; enabling restores full opacity.
     */
    private void setContinueButtonEnabled(boolean enabled) {
        mContinueOrSubmitButton.setEnabled(enabled);
        if (enabled) {
            mContinueOrSubmitButton.setAlpha(1.0f);
        } else {
            mContinueOrSubmitButton.setAlpha(0.12f);
        }
    }

    /**
     * Registration step for an email that has no account. The email is locked with a change-email
     * link, and the password field is focused with the keyboard forced open. The opt-in box is
     * shown only to Canadian users and always starts unchecked. Continue registers with the typed
     * password; the first alternate button registers without a password as a free-pass account.
     * Both go through registerUser, and the result arrives in onRegisterUserEnd.
     */
    @Override
    public void newAccount(final String email, final boolean isCanadian) {
        mSignInTitle.setVisibility(View.GONE);
        setTitle(getString(R.string.login_new_account_title));

        mSignInDescription.setVisibility(View.GONE);
        mErrorMessage.setVisibility(View.GONE);

        mEmailEditTextView.setText(email);
        mEmailEditTextView.setEnabled(false);
        mEmailEditTextView.setVisibility(View.VISIBLE);
        mEmailEditTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));

        mChangeEmail.setVisibility(View.VISIBLE);

        mPasswordEditTextView.setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open for the password field that receives focus next.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        mPasswordEditTextView.requestFocus();

        // Unchecked by default, so a Canadian user who leaves the box alone is opted out by the
        // shouldOptOut rule below.
        mEmailNotificationsAndUpdates.setChecked(false);
        mEmailNotificationsAndUpdates.setVisibility(isCanadian ? View.VISIBLE : View.GONE);

        mContinueOrSubmitButton.setVisibility(View.VISIBLE);

        mRegisteredTermsButton.setVisibility(View.GONE);

        mFirstTransparentButton.setText(R.string.login_new_account_skip_password);
        mFirstTransparentButton.setVisibility(View.VISIBLE);
        mSecondTransparentButton.setVisibility(View.GONE);

        mThirdPartySigninLayout.setVisibility(View.GONE);
        mIconView.setVisibility(View.GONE);
        mThirdPartyPrefix.setVisibility(View.GONE);

        mPasswordInputLayout.setVisibility(View.VISIBLE);
        mContinueOrSubmitButton.setText(R.string.login_register_button);
        mPasswordLayoutView.setVisibility(View.VISIBLE);
        mPasswordVisibility.setVisibility(View.VISIBLE);

        setErrorMessage(mPasswordInputLayout, null);
        setErrorMessage(mEmailTextInputLayout, null);

        mChangeEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewLoginFragment.this.enterEmail();
            }
        });

        mFirstTransparentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkActive()) {
                    // Opts out only a Canadian user who left the box unchecked. isCanadian true
                    // with the box unchecked gives true; a non-Canadian user gives false whatever
                    // the box says.
                    boolean shouldOptOut = !mEmailNotificationsAndUpdates.isChecked() && isCanadian;
                    final String email = mEmailEditTextView.getText().toString();
                    // An empty password with freePassOptIn true makes the free-pass registration.
                    // The continue button sends the typed password with false instead.
                    final String password = "";
                    final boolean emailOptOut = shouldOptOut;
                    final boolean freePassOptIn = true;

                    registerUser(email, password, emailOptOut, freePassOptIn);
                }
            }
        });

        setSubmitButtonWidthOnTablets();

        mContinueOrSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((mEmailEditTextView.getText() != null) && (isNetworkActive())) {
                    if ((mEmailEditTextView.getText().toString() != null) && (!mEmailEditTextView.getText().toString().isEmpty())) {
                        // An empty password shows an error under the password field instead of
                        // registering.
                        if (mPasswordEditTextView != null && !mPasswordEditTextView.getText().toString().isEmpty()) {
                            boolean shouldOptOut = !mEmailNotificationsAndUpdates.isChecked() && isCanadian;
                            final String email = mEmailEditTextView.getText().toString();
                            final String password = mPasswordEditTextView.getText().toString();
                            final boolean emailOptOut = shouldOptOut;
                            final boolean freePassOptIn = false;

                            registerUser(email, password, emailOptOut, freePassOptIn);
                        } else {
                            NewLoginFragment.this.setErrorMessage(mPasswordInputLayout, R.string.login_blank_password);
                        }
                    } else {
                        mEmailEditTextView.findViewById(R.id.error_message).setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        mPasswordEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mPasswordInputLayout.isErrorEnabled()) {
                    mPasswordInputLayout.setError(null);
                }

                if (s.length() == 0) {
                    setContinueButtonEnabled(false);
                } else {
                    setContinueButtonEnabled(true);
                }
            }
        });

        // Disabled until the password watcher above sees text.
        setContinueButtonEnabled(false);
    }

    /**
     * Step for an email that already has an account when a Google or Facebook sign-in must be
     * linked to it. The user types the existing password, and the connect request carries the
     * provider's id and token along with it. The outcome arrives in onConnectAccountEnd.
     */
    @Override
    public void connectAccount(String email, final boolean googleAccount, final boolean isProfessional) {
        setTitle(getString(R.string.login_new_account));
        // On medium tablets setTitle above wrote into this same view, so this text replaces that
        // title there.
        mSignInTitle.setText(googleAccount ? R.string.connect_google_title : R.string.connect_facebook_title);
        mSignInTitle.setVisibility(View.VISIBLE);

        mSignInDescription.setText(getString(R.string.connect_text_format, email));
        mSignInDescription.setVisibility(View.VISIBLE);
        mErrorMessage.setVisibility(View.GONE);

        mEmailEditTextView.setText(email);
        mEmailEditTextView.setEnabled(false);
        mEmailEditTextView.setVisibility(View.VISIBLE);

        mChangeEmail.setVisibility(View.VISIBLE);
        mPasswordLayoutView.setVisibility(View.VISIBLE);
        mPasswordInputLayout.setVisibility(View.VISIBLE);
        mPasswordEditTextView.setVisibility(View.VISIBLE);
        mEmailNotificationsAndUpdates.setVisibility(View.GONE);

        mContinueOrSubmitButton.setText(R.string.login_connect_account);
        mContinueOrSubmitButton.setVisibility(View.VISIBLE);

        mRegisteredTermsButton.setVisibility(View.GONE);

        mFirstTransparentButton.setVisibility(View.GONE);
        mSecondTransparentButton.setVisibility(View.GONE);

        mThirdPartySigninLayout.setVisibility(View.GONE);
        mThirdPartyPrefix.setVisibility(View.GONE);

        mChangeEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enterEmail();
            }
        });

        mContinueOrSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((mPasswordEditTextView.getText() != null) && (isNetworkActive())) {
                    // Cancels any earlier connect request with the same tag first, so at most one
                    // is in flight. The cancel listener in onConnectAccountStart uses the same
                    // tag.
                    ZillowWebServiceClient.getVolleyRequestQueue().cancelAll("external_connect_request_tag");
                    AuthType authType = AuthType.FACEBOOK;
                    String authToken = "";
                    String authId = "";
                    String password = mPasswordEditTextView.getText().toString();
                    // The connect request always asks to remember the password.
                    boolean rememberPassword = true;

                    // Google credentials from LoginManager are used only when googleAccount is set
                    // and a Google client exists. Otherwise the Facebook token and id are sent,
                    // including when googleAccount is true but mGoogleClient is null.
                    if (googleAccount && mGoogleClient != null) {
                        authType = AuthType.GOOGLE;
                        authToken = LoginManager.getInstance().getAuthToken();
                        authId = LoginManager.getInstance().getUserId();
                    } else {
                        authType = AuthType.FACEBOOK;
                        authToken = FacebookClient.getAccessToken();
                        authId = FacebookClient.getUserId();
                    }

                    ConnectAccountVolleyRequest connectAccountVolleyRequest = new ConnectAccountVolleyRequest(authType, authId, authToken,
                            password, rememberPassword, isProfessional, NewLoginFragment.this);
                    ZillowWebServiceClient.getVolleyRequestQueue().add(connectAccountVolleyRequest);
                }
            }
        });
    }

    /**
     * Password step for an email with an existing account. The email is locked and the password
     * field is focused with the keyboard open. There is a forgot-password button, and submit calls
     * LoginManager.signIn, whose result arrives in onSignInOutEnd.
     */
    private void existingAccount() {
        mSignInTitle.setText(R.string.login_existing_account_title);
        mSignInTitle.setVisibility(View.GONE);
        // On medium tablets setTitle makes mSignInTitle visible again with this title, so the GONE
        // set above holds only on phones and large tablets.
        setTitle(getString(R.string.login_existing_account));

        mSignInDescription.setVisibility(View.GONE);
        mErrorMessage.setVisibility(View.GONE);

        mEmailEditTextView.setVisibility(View.VISIBLE);
        mEmailEditTextView.setEnabled(false);
        mPasswordLayoutView.setVisibility(View.VISIBLE);
        mPasswordInputLayout.setVisibility(View.VISIBLE);
        mPasswordEditTextView.setVisibility(View.VISIBLE);
        mChangeEmail.setVisibility(View.VISIBLE);
        mPasswordVisibility.setVisibility(View.VISIBLE);

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        mPasswordEditTextView.requestFocus();

        mEmailNotificationsAndUpdates.setVisibility(View.GONE);

        mContinueOrSubmitButton.setText(R.string.login_submit);
        mContinueOrSubmitButton.setVisibility(View.VISIBLE);

        mRegisteredTermsButton.setVisibility(View.GONE);

        mFirstTransparentButton.setText(R.string.login_forgot_password);
        mFirstTransparentButton.setAllCaps(true);
        mFirstTransparentButton.setVisibility(View.VISIBLE);
        mSecondTransparentButton.setVisibility(View.GONE);

        mThirdPartySigninLayout.setVisibility(View.GONE);
        mIconView.setVisibility(View.GONE);

        setErrorMessage(mPasswordInputLayout, null);
        setErrorMessage(mEmailTextInputLayout, null);
        mThirdPartyPrefix.setVisibility(View.GONE);

        mChangeEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewLoginFragment.this.enterEmail();
            }
        });

        mFirstTransparentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forgot password sends a reset for the locked email through resetPassword.
                if (isNetworkActive()) {
                    final String email = mEmailEditTextView.getText().toString();
                    resetPassword(email);
                }
            }
        });

        setSubmitButtonWidthOnTablets();

        mContinueOrSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((mPasswordEditTextView.getText() != null) && (mEmailEditTextView.getText() != null) && (isNetworkActive())) {
                    if (!mPasswordEditTextView.getText().toString().isEmpty()) {
                        // The keyboard is hidden only when a sign-in request goes out. An empty
                        // password leaves it open and shows an error instead.
                        LoginManager.getInstance().signIn(mEmailEditTextView.getText().toString(), mPasswordEditTextView.getText().toString());

                        // hide soft keyboard after sign in
                        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(mPasswordEditTextView.getWindowToken(), 0);
                    } else {
                        NewLoginFragment.this.setErrorMessage(mPasswordInputLayout, getString(R.string.login_blank_password));
                    }
                }
            }
        });

        mPasswordEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mPasswordInputLayout.isErrorEnabled()) {
                    mPasswordInputLayout.setError(null);
                }
                if (s.length() == 0) {
                    setContinueButtonEnabled(false);
                } else {
                    setContinueButtonEnabled(true);
                }
            }
        });

        setContinueButtonEnabled(false);
    }

    /**
     * Shown for user status 2. It opens a message dialog naming the email, and the listener passed
     * in resends through resetPassword for that email. The layout itself is not changed, so the
     * current step stays behind the dialog.
     */
    @Override
    public void freePassAccount(final String email) {
        DialogUtil.createMessageDialog(getActivity(), R.string.login_free_pass_title, R.string.okay_button, R.string.free_pass_resend_email,
                null, new DialogUtil.DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        resetPassword(email);
                    }
                }, String.format(getString(R.string.login_free_pass_desc), email), R.style.ZillowLoginThemeSelector).show();
    }

    /**
     * Step for setting a new password with the held token. Email views are hidden and the button
     * is enabled at once. A tap with an empty password does nothing, because isNetworkActive is
     * never reached. Otherwise changePassword sends the token and the new password, and the result
     * arrives in onChangePasswordEnd.
     */
    @Override
    public void createNewPassword(final String token) {
        setTitle(getString(R.string.login_change_password));
        mSignInTitle.setText(R.string.login_update_password_title);
        mSignInTitle.setVisibility(View.VISIBLE);

        mSignInDescription.setText(R.string.login_change_password_description);
        mSignInDescription.setVisibility(View.VISIBLE);
        mErrorMessage.setVisibility(View.GONE);

        mEmailEditTextView.setVisibility(View.GONE);
        mEmailTextInputLayout.setVisibility(View.GONE);
        mPasswordEditTextView.setVisibility(View.VISIBLE);
        mPasswordLayoutView.setVisibility(View.VISIBLE);
        mPasswordInputLayout.setVisibility(View.VISIBLE);
        mChangeEmail.setVisibility(View.GONE);

        mEmailNotificationsAndUpdates.setVisibility(View.GONE);

        mContinueOrSubmitButton.setText(R.string.master_sign_in);
        mContinueOrSubmitButton.setVisibility(View.VISIBLE);
        setContinueButtonEnabled(true);

        mRegisteredTermsButton.setVisibility(View.GONE);

        mFirstTransparentButton.setVisibility(View.GONE);
        mSecondTransparentButton.setVisibility(View.GONE);

        mThirdPartySigninLayout.setVisibility(View.GONE);

        mPasswordVisibility.setVisibility(View.VISIBLE);
        mThirdPartyPrefix.setVisibility(View.GONE);

        mContinueOrSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((mPasswordEditTextView != null) && (!mPasswordEditTextView.getText().toString().isEmpty()) && (isNetworkActive())) {
                    changePassword(token, mPasswordEditTextView.getText().toString());
                }
            }
        });
    }

    /**
     * Consent step for creating a new account from a Google or Facebook sign-in. It has no email
     * or password fields; it shows a terms description that opens the terms page and, for Canadian
     * users, the opt-in box. Accept registers through LoginManager with the matching provider, and
     * the first alternate button returns to enterEmail.
     */
    @Override
    public void createThirdPartyAccount(final boolean googleAccount, final boolean isCanadian) {
        // Empty title. On medium tablets setTitle writes into mSignInTitle, and the text set next
        // then replaces it.
        setTitle("");

        mSignInTitle.setText(R.string.register_external_title);
        mSignInTitle.setVisibility(View.VISIBLE);
        mSignInDescription.setText(R.string.register_external_termsof_use);
        mSignInDescription.setVisibility(View.VISIBLE);

        mErrorMessage.setVisibility(View.GONE);

        mEmailEditTextView.setVisibility(View.GONE);
        mPasswordEditTextView.setVisibility(View.GONE);

        // Pre-checked when the user is not Canadian, though the box is hidden then. Canadian users
        // start unchecked and must tick it to avoid opting out.
        mEmailNotificationsAndUpdates.setChecked(!isCanadian);
        mEmailNotificationsAndUpdates.setVisibility(isCanadian ? View.VISIBLE : View.GONE);

        mContinueOrSubmitButton.setText(R.string.register_external_positive_button_label);
        mContinueOrSubmitButton.setVisibility(View.VISIBLE);

        mRegisteredTermsButton.setVisibility(View.GONE);

        mFirstTransparentButton.setText(R.string.register_external_negative_button_label);
        mFirstTransparentButton.setVisibility(View.VISIBLE);
        mSecondTransparentButton.setVisibility(View.GONE);

        mThirdPartySigninLayout.setVisibility(View.GONE);
        mThirdPartyPrefix.setVisibility(View.GONE);

        setContinueButtonEnabled(true);

        Linkify.addLinks(mSignInDescription, Linkify.WEB_URLS);
        mSignInDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkActive()) {
                    String termsUrl = ZillowUrlUtil.getZillowTermsOfUseUrl(ZillowWebServiceClient.getWebHostDomain());
                    WebViewActivity.launch(getActivity(), termsUrl);
                }
            }
        });

        mContinueOrSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkActive()) {
                    // As in newAccount, true only for a Canadian user with the box unchecked.
                    boolean shouldOptOut = !mEmailNotificationsAndUpdates.isChecked() && isCanadian;
                    final boolean emailOptOut = shouldOptOut;

                    if (googleAccount) {
                        LoginManager.getInstance().registerUsingGoogle(getActivity(), "", true, true, emailOptOut, mReason);
                    } else {
                        LoginManager.getInstance().registerUsingFacebook(getActivity(), "", true, true, emailOptOut, mReason);
                    }
                }
            }
        });

        mFirstTransparentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterEmail();
            }
        });
    }

    /**
     * Passes the opt-out flag twice, once negated and once as is, plus the free-pass flag and
     * mReason. For emailOptOut false the call carries true and then false in those two positions.
     * The result comes back in onRegisterUserEnd.
     */
    @Override
    public void registerUser(String email, String password, boolean emailOptOut, boolean freePassAccount) {
        LoginManager.getInstance().register(email, password, "", !emailOptOut, true, emailOptOut, freePassAccount, mReason);
    }

    /**
     * Keeps at most one reset request: a pending one is cancelled before the new one is queued. An
     * empty email is only logged. The success, failure and cancel callbacks set
     * mResetPasswordRequest back to null.
     */
    private void resetPassword(final String email) {
        if (StringUtil.isEmpty(email)) {
            ZLog.error("Email field is empty. We cannot reset password for an empty email address");
        } else {
            if (mResetPasswordRequest != null) {
                mResetPasswordRequest.cancel();
            }
            mResetPasswordRequest = new ResetPasswordVolleyRequest(email, NewLoginFragment.this);
            ZillowWebServiceClient.getVolleyRequestQueue().add(mResetPasswordRequest);
        }
    }

    /**
     * LoginManager reports back to onChangePasswordStart and onChangePasswordEnd on this fragment.
     */
    @Override
    public void changePassword(String token, String updatedPassword) {
        LoginManager.getInstance().changePassword(token, updatedPassword, this);
    }

    /**
     * Picks where the title goes by device size. A large tablet uses the dialog title, if a dialog
     * exists. Other tablets write into mSignInTitle and make it visible. Everything else uses the
     * host's support action bar, which needs the host to be an AppCompatActivity. Because of the
     * medium-tablet branch, later setText calls on mSignInTitle in the step methods override the
     * title there.
     */
    @Override
    public void setTitle(String title) {
        if (mBaseApp.isTablet() && mBaseApp.isLargeTablet()) {
            if(getDialog() != null) {
                getDialog().setTitle(title);
            }
        }
        else if (!mBaseApp.isLargeTablet() && mBaseApp.isTablet()) { // Medium tablet
            mSignInTitle.setText(title);
            mSignInTitle.setVisibility(View.VISIBLE);
        }
        else {
            ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(title);
        }
    }

    /**
     * Shows a cancelable progress dialog. Cancelling it dismisses the dialog and cancels the
     * status lookup through LoginManager.
     */
    @Override
    public void onGetUserStatusVolleyRequestStart(GetUserStatusVolleyRequest task) {
        ZillowBaseApplication.displayProgressDialog(getActivity(), 0, R.string.get_user_status_progress_message, true,
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        mBaseApp.dismissProgressDialog();
                        LoginManager.getInstance().cancelGetUserStatus();
                    }
                });
    }

    /**
     * Routes on the returned status. 1 goes to existingAccount and 2 to freePassAccount. 4 goes to
     * createThirdPartyAccount or newAccount, and 3 shows an email-field error naming the provider.
     * Any other non-zero status only dismisses the progress dialog.
     */
    @Override
    public void onGetUserStatusVolleyRequestEnd(final GetUserStatusVolleyRequest task, UserStatusResultProtoBufParser.UserStatusResult results) {
        ZillowBaseApplication.dismissProgressDialog();

        if (results != null && results.getUserStatus() != 0) {
            switch (results.getUserStatus()) {
                case 1:
                    existingAccount();
                    break;
                case 2:
                    freePassAccount(task.getUserEmail());
                    break;
                case 4:
                    // Within this class the field is set only by the 2603 branch of
                    // onSignInOutEnd, and the email step's continue click clears it. An email
                    // typed on the first step therefore goes to newAccount here.
                    if (mExternalAccountToCreate != null) {
                        createThirdPartyAccount(mExternalAccountToCreate == AuthType.GOOGLE, results.getIsCanadian());
                    } else {
                        newAccount(task.getUserEmail(), results.getIsCanadian());
                    }
                    break;
                case 3:
                    String accountName;
                    // External account type 1 picks the Google name; any other value picks
                    // Facebook.
                    if (results.getExternalAccountType() == 1) {
                        accountName = getActivity().getString(R.string.master_google);
                    } else {
                        accountName = getActivity().getString(R.string.master_facebook);
                    }
                    setErrorMessage(mEmailTextInputLayout, String.format(getString(R.string.login_external_auth_account), accountName));
                    break;
            }
        } else if (results != null && results.getErrorCode() == 0 && results.getUserStatus() == 0) {
            AlertDialog checkInboxAlert =
                    new AlertDialog.Builder(getActivity())
                            .setTitle("Sign in error")
                            .setMessage("There was a problem signing into your account. Please reset your password.")
                            .setNegativeButton(R.string.okay_button, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    resetPassword(task.getUserEmail());
                                }
                            })
                            .setPositiveButton("Cancel", null)
                            .create();

            checkInboxAlert.show();
        } else if (results != null && results.getErrorCode() == 3403) {
            setErrorMessage(mEmailTextInputLayout, results.getErrorText());
        }
    }

    /**
     * Every event goes to the auth tracker with mReason as its label. The email-registration
     * success event is also reported as a created account, but only while the fragment is added,
     * so getActivity is non-null.
     */
    private void trackAnalyticsEvent(String eventAction) {
        UiAnalytics.trackAuthEvent(eventAction, mReason);

        if (eventAction.equals("Auth success - register - email - non-pro") && isAdded()) {
            ApptentiveEventTracker.trackCreatedAccount(getActivity());
        }
    }

    /**
     * Error events use the shown message itself as the label, which is null when an error is
     * cleared.
     */
    private void trackErrorAnalyticsEvent(String errorAction, String errorLabel) {
        UiAnalytics.trackAuthEvent(errorAction, errorLabel);
    }

    /**
     * Guard used by each click that starts a request. It also controls the shared banner and hides
     * it when online, so the next online click clears a banner left by another error.
     */
    private boolean isNetworkActive() {
        // Display message and return false if there is no data connection.
        if (!NetworkUtil.isNetworkActive(getActivity())) {
            mErrorMessage.setText(R.string.login_register_no_data_connection);
            mErrorMessage.setVisibility(View.VISIBLE);
            ZLog.error("Can't detect an active data connection so we can't sign in.");
            return false;
        } else {
            mErrorMessage.setVisibility(View.GONE);
            return true;
        }
    }

    /**
     * Does nothing while the smart-lock save prompt is showing; finishloginProcessFromSmartlock
     * covers that path. Otherwise it reports RESULT_OK with mRequestCode only if a user is logged
     * in, then closes the screen. A LoginActivity host is finished; otherwise this dialog fragment
     * is dismissed.
     */
    private void finishLoginProcess() {
        if (!SmartLockPasswordManager.isShowingSaveCredentials()) {
            if (LoginManager.getInstance().isUserLoggedIn()) {
                LoginManager.getInstance().notifyLoginEnd(Activity.RESULT_OK, mRequestCode, mReason, getActivity());
            }

            if (getActivity() instanceof LoginActivity) {
                getActivity().finish();
            } else {
                dismiss();
            }
        }
    }

    /**
     * Closes the same way as finishLoginProcess, but reports RESULT_OK without checking the login
     * state or the save prompt.
     */
    @Override
    public void finishloginProcessFromSmartlock() {
        LoginManager.getInstance().notifyLoginEnd(Activity.RESULT_OK, mRequestCode, mReason, getActivity());

        if (getActivity() instanceof LoginActivity) {
            getActivity().finish();
        } else {
            dismiss();
        }
    }

    /**
     * Cancelling the progress dialog cancels the pending reset and forgets it, so a later
     * resetPassword does not cancel it again.
     */
    @Override
    public void onResetPasswordStart(final String email) {
        mErrorMessage.setVisibility(View.GONE);
        ZillowBaseApplication.displayProgressDialog(getActivity(), 0, R.string.password_reset_in_progress_message, true,
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (mResetPasswordRequest != null) {
                            mResetPasswordRequest.cancel();
                            mResetPasswordRequest = null;
                        }
                    }
                });
    }

    /**
     * Shows a check-your-inbox alert whose okay button only dismisses it, then forgets the
     * finished request.
     */
    @Override
    public void onResetPasswordSuccess(String email) {
        ZillowBaseApplication.dismissProgressDialog();

        AlertDialog checkInboxAlert =
                new AlertDialog.Builder(getActivity())
                        .setTitle(mBaseApp.getString(R.string.check_your_email))
                        .setMessage(mBaseApp.getString(R.string.check_inbox_for_reset_link))
                        .setNegativeButton(R.string.okay_button, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create();

        checkInboxAlert.show();
        mResetPasswordRequest = null;
    }

    @Override
    public void onResetPasswordFailure(String email, int errorCode, String errorMessage) {
        ZillowBaseApplication.dismissProgressDialog();
        // Falls back to a local error string when the server message is null or empty.
        final String errorMsg = !StringUtil.isEmpty(errorMessage) ? errorMessage : getString(R.string.password_reset_error_text);
        setErrorMessage(mEmailTextInputLayout, errorMsg);
        mResetPasswordRequest = null;
    }

    /**
     * Chooses the progress text by provider. Cancelling cancels every request with the shared
     * connect tag.
     */
    @Override
    public void onConnectAccountStart(ConnectAccountVolleyRequest request) {
        mErrorMessage.setVisibility(View.GONE);
        int progressMsg = (request.getAuthType() == AuthType.FACEBOOK) ? R.string.connect_facebook_in_progress_message : R.string.connect_google_in_progress_message;
        ZillowBaseApplication.displayProgressDialog(getActivity(), 0, progressMsg, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ZillowWebServiceClient.getVolleyRequestQueue().cancelAll("external_connect_request_tag");
            }
        });
    }

    /**
     * On error code 0 it tracks the provider event, shows a toast and marks the user logged in. It
     * stores the professional flag from the request and the result data as the user id, cast to
     * String, then finishes. A null result or any non-zero code takes the failure branch.
     */
    @Override
    public void onConnectAccountEnd(ConnectAccountVolleyRequest request, ZillowError result) {
        mBaseApp.dismissProgressDialog();
        if (result != null && result.getErrorCode() == 0) {
            if (request.getAuthType() == AuthType.FACEBOOK) {
                trackAnalyticsEvent("Auth success - sign-in - FB");
            } else if (request.getAuthType() == AuthType.GOOGLE) {
                trackAnalyticsEvent("Auth success - sign-in - Google");
            }
            DialogUtil.displayToast(getActivity(), R.string.register_confirmation_text);
            LoginManager.getInstance().setUserLoggedIn(true);
            PreferenceUtil.setBoolean(R.string.pref_key_is_professional, request.getIsProfessionalUser());
            LoginManager.getInstance().setZuid((String) result.getData());
            mSuccessfulLogin = true;
            finishLoginProcess();
        } else {
            // Re-runs the status lookup for the email in the field, so the step is rebuilt from
            // the server's current answer. It then marks the user logged out and logs the error
            // details.
            GetUserStatusVolleyRequest r = new GetUserStatusVolleyRequest(mEmailEditTextView.getText().toString(), getActivity().getResources().getConfiguration().locale, this);
            ZillowWebServiceClient.getVolleyRequestQueue().add(r);
            LoginManager.getInstance().setUserLoggedIn(false);
            StringBuilder errorMessage = new StringBuilder("Error connecting facebook to zillow account: ");
            if (result != null) {
                errorMessage.append("Error code: ").append(result.getErrorCode());
                errorMessage.append("Error text: ").append(result.getErrorText());
            } else {
                errorMessage.append("Unknown result");
            }
            ZLog.error(errorMessage.toString());
            // -1 stands for no matching provider, in which case the banner is left unchanged.
            int errorMsg = -1;
            if (request.getAuthType() == AuthType.FACEBOOK) {
                errorMsg = R.string.connect_facebook_error_text;
            } else if (request.getAuthType() == AuthType.GOOGLE) {
                errorMsg = R.string.connect_google_error_text;
            }
            if (errorMsg != -1) {
                mErrorMessage.setText(errorMsg);
                mErrorMessage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Clears the banner and shows a cancelable progress dialog. Cancelling it cancels the
     * registration through LoginManager.
     */
    @Override
    public void onRegisterUserStart(RegisterUserVolleyRequest task) {
        mErrorMessage.setVisibility(View.GONE);

        ZillowBaseApplication.displayProgressDialog(getActivity(), 0, R.string.registration_in_progress_message, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mBaseApp.dismissProgressDialog();
                LoginManager.getInstance().cancelRegister();
            }
        });
    }

    /**
     * Error code 0 tracks success by registration type, logs the registered user, shows a toast
     * and finishes. Code 2804 moves to connectAccount for the same email, passing whether the
     * result marks a professional user. Every other outcome shows an error under the password
     * field: the server text, or a local fallback when the result is null.
     */
    @Override
    public void onRegisterUserEnd(RegisterUserVolleyRequest task, SignInRegisterResult result) {
        ZillowBaseApplication.dismissProgressDialog();

        if (result != null && result.getErrorCode() == 0) {
            if (task.getRegistrationType() == AuthType.ZILLOW) {
                trackAnalyticsEvent("Auth success - register - email - non-pro");
                // The credentials are offered to smart lock here. Because finishLoginProcess waits
                // while the save prompt shows, the screen may then close later through
                // finishloginProcessFromSmartlock.
                mSmartLockManager.saveCredentialsToSmartlock(task.getEmail(), task.getPassword(), getActivity());

            } else if (task.getRegistrationType() == AuthType.FACEBOOK) {
                trackAnalyticsEvent("Auth success - register - FB");
            } else if (task.getRegistrationType() == AuthType.GOOGLE) {
                trackAnalyticsEvent("Auth success - register - Google");
            }

            FacebookEventLogger.trackRegisteredUser(getActivity());
            DialogUtil.displayToast(getActivity(), R.string.register_confirmation_text);
            mSuccessfulLogin = true;
            finishLoginProcess();
        } else if (result != null && result.getErrorCode() == 2804) {
            Bundle bundle = new Bundle();
            bundle.putString("SignInType", task.getRegistrationType().toString());

            connectAccount(task.getEmail(), task.getRegistrationType() == AuthType.GOOGLE, result.getIsProfessionalUser());

        } else {
            if (task.getRegistrationType() == AuthType.ZILLOW) {
                trackAnalyticsEvent("Auth validation error - register - email - non-pro");
            } else if (task.getRegistrationType() == AuthType.FACEBOOK) {
                trackAnalyticsEvent("FB connect canceled");
            }

            if (result != null) {
                ZLog.error(String.format("Registration failed. Error code: %d; Error text: %s", result.getErrorCode(), result.getErrorText()));
            }
            String errorMessage = (result != null) ? result.getErrorText() : getString(R.string.registration_error_text);
            setErrorMessage(mPasswordInputLayout, errorMessage);
        }
    }

    @Override
    public void onSignInOutEnd(SignInOutVolleyRequest task, SignInRegisterResult result) {
        ZillowBaseApplication.dismissProgressDialog();
        // Only login tasks are handled; a sign-out result just dismisses the progress dialog.
        if (task.isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putString("SignInType", task.getSignInType().toString());
            if (result != null && result.getErrorCode() == 0) {
                if (task.getSignInType() == AuthType.ZILLOW) {
                    trackAnalyticsEvent("Auth success - sign-in - email");
                    mSmartLockManager.saveCredentialsToSmartlock(task.getEmail(), task.getPassword(), getActivity());
                } else if (task.getSignInType() == AuthType.FACEBOOK) {
                    trackAnalyticsEvent("Auth success - sign-in - FB");
                } else if (task.getSignInType() == AuthType.GOOGLE) {
                    trackAnalyticsEvent("Auth success - sign-in - Google");
                }
                mSuccessfulLogin = true;
                // Professional users also get an agent-session event, but only while the fragment
                // is attached.
                if (result.getIsProfessionalUser() && isAdded()) {
                    UiAnalytics.trackAgentSession(getActivity());
                }
                finishLoginProcess();
            } else if (result != null && result.getErrorCode() == 2604) {
                // Code 2604 moves to the connect step for the task's email and provider.
                connectAccount(task.getEmail(), task.getSignInType() == AuthType.GOOGLE, result.getIsProfessionalUser());
            } else if (result != null && result.getErrorCode() == 2603
                    && !StringUtil.isEmpty(task.getEmail())) {
                // Code 2603 with an email remembers the provider and asks for the user status
                // again. A status of 4 in that reply then leads to createThirdPartyAccount instead
                // of newAccount.
                mExternalAccountToCreate = task.getSignInType();
                GetUserStatusVolleyRequest r = new GetUserStatusVolleyRequest(task.getEmail(), getActivity().getResources().getConfiguration().locale, this);
                ZillowWebServiceClient.getVolleyRequestQueue().add(r);
            } else {
                if (result != null) {
                    ZLog.error("SignInOutVolleyRequest failed. Error code: " + result.getErrorCode() + "; Error message: " + result.getErrorText());
                } else {
                    ZLog.error("SignInOutVolleyRequest failed. result was null.");
                }

                // A failed Google sign-in with Play services available is logged out through
                // LoginManager. Email and Facebook failures only record analytics.
                if (task.getSignInType() == AuthType.GOOGLE && GooglePlayServicesCompatibility.isGooglePlayServicesAvailable()) {
                    LoginManager.getInstance().logout();
                } else if (task.getSignInType() == AuthType.ZILLOW) {
                    trackAnalyticsEvent("Auth validation error - sign-in - email");
                } else if (task.getSignInType() == AuthType.FACEBOOK) {
                    trackAnalyticsEvent("FB connect canceled");
                }

                // A non-null result for an email sign-in puts the error under the password field.
                // Otherwise the error goes to the email field: a generic message when the task has
                // an email, or a provider-named message when it has none. For example, a Facebook
                // sign-in with no email formats the string with "Facebook".
                if (result != null && task.getSignInType() == AuthType.ZILLOW) {
                    setErrorMessage(mPasswordInputLayout, getString(R.string.sign_in_password_error_text));
                } else {
                    if ((task.getEmail() != null) && (!task.getEmail().isEmpty())) {
                        setErrorMessage(mEmailTextInputLayout, getString(R.string.sign_in_error_text));
                    } else {
                        setErrorMessage(mEmailTextInputLayout, String.format(getResources().getString(R.string.login_no_valid_email), task.getSignInType() == AuthType.GOOGLE ? "Google" : "Facebook"));
                    }
                }
            }
        }
    }

    /**
     * Chooses the progress text by login or logout. Cancelling dismisses the dialog and cancels
     * the request through LoginManager.
     */
    @Override
    public void onSignInOutStart(SignInOutVolleyRequest task) {
        mErrorMessage.setVisibility(View.GONE);

        int messageId = task.isLogin() ? R.string.sign_in_progress_message : R.string.sign_out_progress_message;
        ZillowBaseApplication.displayProgressDialog(getActivity(), 0, messageId, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mBaseApp.dismissProgressDialog();
                LoginManager.getInstance().cancelSignInOut();
            }
        });
    }

    /**
     * Shows a cancelable progress dialog; cancelling it dismisses the dialog and cancels the
     * change through LoginManager.
     */
    @Override
    public void onChangePasswordStart(ChangePasswordVolleyRequest task) {
        mBaseApp.displayProgressDialog(getActivity(), 0, R.string.change_password_progress_message, true,
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        mBaseApp.dismissProgressDialog();
                        LoginManager.getInstance().cancelChangePassword();
                    }
                });
    }

    /**
     * On error code 0 it marks the user logged in, stores the result data as the user id and
     * finishes. Otherwise it marks the user logged out and shows an alert whose okay button closes
     * the screen through finishLoginProcess. That close sends no result, because no user is logged
     * in.
     */
    @Override
    public void onChangePasswordEnd(ChangePasswordVolleyRequest task, ZillowError result) {
        mBaseApp.dismissProgressDialog();
        if (result != null && result.getErrorCode() == 0) {
            LoginManager.getInstance().setUserLoggedIn(true);
            LoginManager.getInstance().setLastSignInEmail(LoginManager.getInstance().getLastSignInEmail());
            LoginManager.getInstance().setZuid((String) result.getData());
            mSuccessfulLogin = true;
            finishLoginProcess();
        } else {
            LoginManager.getInstance().setUserLoggedIn(false);
            mResetPasswordAlert =
                    new AlertDialog.Builder(getActivity())
                            .setTitle(getString(R.string.error_resetting_password_title))
                            .setMessage(getString(R.string.error_resetting_password_message))
                            .setNegativeButton(R.string.okay_button, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    finishLoginProcess();
                                }
                            })
                            .create();
            mResetPasswordAlert.show();
        }
    }

    /**
     * On tablets with a dialog window, removes the not-touchable flag that
     * setDialogFragmentNotDismissableOnTablet adds. It is skipped when the arguments hold a
     * change-password token, so that flow never has the flag added or removed here.
     */
    @Override
    public void setDialogFragmentDismissableOnTablet() {
        if (ZillowBaseApplication.getInstance().isTablet()
                && (getDialog() != null)
                && (getDialog().getWindow() != null)
                && (getArguments().getString("com.galvedex.android.zillowmap.CHANGE_PASSWORD_TOKEN") == null)) {
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Adds the not-touchable flag to the dialog window, under the same tablet, window and no-token
     * conditions as the method above.
     */
    @Override
    public void setDialogFragmentNotDismissableOnTablet() {
        if (ZillowBaseApplication.getInstance().isTablet()
                && (getDialog() != null)
                && (getDialog().getWindow() != null)
                && (getArguments().getString("com.galvedex.android.zillowmap.CHANGE_PASSWORD_TOKEN") == null)) {
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Every call also sends an "Error" analytics event, including the clearing calls that pass
     * null. A null message clears the layout's error text.
     */
    private void setErrorMessage(TextInputLayout inputLayoutErrorView, String errorMessage) {
        trackErrorAnalyticsEvent("Error", errorMessage);
        inputLayoutErrorView.setError(errorMessage);
    }

    /**
     * Resolves the string resource and delegates, so both overloads track the event the same way.
     */
    private void setErrorMessage(TextInputLayout inputLayoutErrorView, int errorMessageResourceId) {
        setErrorMessage(inputLayoutErrorView, getString(errorMessageResourceId));
    }

    /**
     * Dismisses the change-password failure alert if it is still up, so it is not left showing
     * while the fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (mResetPasswordAlert != null && mResetPasswordAlert.isShowing()) {
            mResetPasswordAlert.dismiss();
        }
    }

}
