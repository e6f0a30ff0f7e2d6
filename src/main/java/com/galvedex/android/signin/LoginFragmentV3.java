/*
 * Drives a multi-step sign-in and registration dialog over one inflated layout. The email screen
 * asks the server for the account's status, and GetUserStatusCallback turns the answer into one of
 * several next steps: an existing-account password screen, a free-pass dialog, an external-account
 * error, or a new-account or third-party registration screen. Each screen method re-sets the
 * visibility of the shared views and rebinds the shared continue, back and bottom buttons, so
 * whichever screen ran last owns their listeners. Network results come back through the inner
 * callback classes, which onCreate registers with LoginManager and onDestroy removes; the status
 * callback is handed to each status call directly. A change-password token in the LoginParams
 * skips the email screen and opens a password-reset screen instead, and successful paths set
 * mSuccessfulLogin and end in finishLoginProcess.
 */
package com.galvedex.android.signin;

import android.app.Activity;
import android.app.Dialog;
import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.data.UserInfo;
import com.galvedex.android.font.CustomTypefaceSpan;
import com.galvedex.android.font.FontManager;
import com.galvedex.android.ui.R;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.facebook.FacebookClient;
import com.galvedex.android.ui.base.auth.google.GoogleClient;
import com.galvedex.android.ui.GooglePlayServicesCompatibility;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.base.web.WebViewActivity;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.databinding.NewLoginRegisterV3Binding;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.EmailUtil;
import com.galvedex.android.util.NetworkUtil;
import com.galvedex.android.util.RemoteConfigKeys;
import com.galvedex.android.util.RemoteConfigManager;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.auth.AuthType;
import com.galvedex.android.webservices.auth.RegistrationReason;
import com.galvedex.android.webservices.auth.SignInRegisterResult;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.auth.ChangePasswordApi;
import com.galvedex.android.webservices.auth.ExternalAuthConnectAccountApi;
import com.galvedex.android.webservices.auth.ForgotPasswordApi;
import com.galvedex.android.webservices.auth.GetUserStatusApi;
import com.galvedex.android.webservices.onboarding.RegisterUserApi;
import com.galvedex.android.webservices.auth.SignInApi;
import com.galvedex.android.webservices.auth.SignInApiError;
import com.galvedex.android.webservices.auth.SignOutApi;
import com.galvedex.android.webservices.auth.SignOutApiError;
import com.galvedex.android.webservices.parser.UserStatusResultProtoBufParser;
import com.galvedex.android.webservices.core.ZillowUrlUtil;

import java.util.Locale;

/**
 * Screens are not separate fragments: enterEmail, newAccount, existingAccount, connectAccount,
 * createNewPassword, createPasswordForFreepassUser and createThirdPartyAccount each reconfigure
 * the same views found in onCreateView. A view that a screen does not touch keeps whatever state
 * the previous screen left on it. Many members are protected or public, and getAnalyticsAdapter is
 * an overridable hook.
 */
public class LoginFragmentV3 extends DialogFragment {

    {
        // Instance initializer that runs at construction, before any lifecycle callback, and fixes
        // the Google auth type for this fragment's lifetime from a remote-config flag. Every
        // Google comparison below (success analytics, error routing, the provider name in
        // messages) checks against this field. A result carrying the other Google type therefore
        // matches none of the Google branches.
        mGoogleAuthType = RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.GOOGLE_ID_TOKEN_SIGNIN) ? AuthType.GOOGLE : AuthType.GOOGLE_LEGACY;
    }


    /**
     * View binding for the layout, created in onCreateView. Its data-bound variables (pswd, the
     * requirement flags, pswdStrngth) feed the password validity panel, and its generated view
     * fields are used directly for the validity views and terms buttons.
     */
    NewLoginRegisterV3Binding mBinding;
    /**
     * Set only in onActivityCreated. updatePasswordValidityUi relies on it for both validation and
     * strength, which is why onActivityCreated recomputes the panel once it exists.
     */
    private LoginFragmentViewModel mLoginViewModel;

    private AuthType mGoogleAuthType;
    /**
     * Built in onCreate by getAnalyticsAdapter; every screen and callback reports user actions and
     * results through it.
     */
    protected LoginAnalyticsAdapter mAdapter;
    protected TextInputEditText mPasswordEditTextView;
    protected TextInputEditText mEmailEditTextView;
    private TextInputLayout mEmailInputLayout;
    private TextInputLayout mPasswordLayout;
    private View mPasswordLayoutView;
    /**
     * Strong-password requirements panel. Only newAccount, createNewPassword and
     * createPasswordForFreepassUser show it, and only when the trial is on. onActivityCreated
     * reads its visibility to decide whether to recompute it.
     */
    private LinearLayout mPasswordValidityView;


    /**
     * Bound from the binding. newAccount makes it register without a password,
     * createThirdPartyAccount makes it return to the email screen, and the other screens hide it.
     */
    protected TextView mBottomLeftButton;
    /**
     * Recreated on every attach. It is used to offer an email hint picker on attach and to save
     * the email and password after a successful password sign-in or registration.
     */
    protected SmartLockPasswordManager mSmartLockManager;

    protected LinearLayout mEmailDisplayLayout;
    protected TextView mEmailDisplayTextView;

    /**
     * One button serves as Continue, Register, Submit, Connect or Sign in depending on the screen.
     * Its enabled state goes through setContinueButtonEnabled, and each screen replaces its click
     * listener.
     */
    protected Button mContinueOrSubmitButton;
    protected Button mRegisteredTermsButton;
    protected TextView mRegisteredPswdTermsButton;
    /**
     * Secondary action whose text and listener depend on the screen: reset password on
     * existingAccount, skip on createPasswordForFreepassUser.
     */
    protected Button mFirstTransparentButton;
    protected Button mSecondTransparentButton;
    protected View mThirdPartySigninLayout;

    protected FrameLayout mThirdPartySigninPrefixLayout;

    /**
     * Opt-in checkbox whose value is inverted before it is sent. Every handler computes the opt-in
     * as "not checked and Canadian". So an unchecked box from a Canadian user sends true, and
     * non-Canadian users always send false.
     */
    protected CheckBox mEmailOptIn;
    public FacebookClient mFacebookClient;
    protected TextView mChangeEmail;
    protected TextView mErrorMessage;
    protected TextView mSignInTitle;
    protected TextView mSignInDescription;
    protected ViewGroup mEmailNotificationsAndUpdates;
    protected ImageView mBackButton;
    private TextView mThirdPartyPrefix;
    protected ZillowBaseApplication mBaseApp;

    private TextView mPasswordVisibility;

    protected GoogleClient mGoogleClient;

    /**
     * Passed straight to every status API call rather than registered with LoginManager;
     * getGetUserStatusCallback exposes the same instance.
     */
    private GetUserStatusCallback mGetUserStatusCallback;
    /**
     * Registered with LoginManager in onCreate and removed in onDestroy; the instances are kept in
     * fields so the very same objects can be removed.
     */
    private RegisterUserApi.IRegisterUserApiCallback mRegisterUserCallback;
    private RegisterUserApi.IExternalAuthRegisterUserApiCallback mRegisterUserExternalCallback;
    /**
     * Auth type of an external sign-in that reported no account. While non-null, a "no account"
     * status opens createThirdPartyAccount instead of newAccount. onCreate and enterEmail reset it
     * to null.
     */
    protected AuthType mExternalAccountToCreate;

    public static String FRAGMENT_TAG = "LoginFragmentTag";

    protected View mSpace;

    /**
     * Read from the arguments in onCreate and replaced by a default-built instance when absent, so
     * the rest of the class uses it without null checks.
     */
    protected LoginParams mLoginParams;
    /**
     * Kept so onPause can dismiss the change-password error dialog.
     */
    private AlertDialog mResetPasswordAlert;
    private SignInApiCallback mSigninCallback;
    private SignoutApiCallback mSignoutCallback;
    /**
     * Set true on each successful sign-in, registration, account connection or password change.
     * onDestroy reports the flow as abandoned while it is still false.
     */
    protected boolean mSuccessfulLogin = false;
    private ChangePswdApiCalback mChangePswdCalback;

    public final int ZILLOW_ACCOUNT_DOES_NOT_EXIST = 2603;
    public final int SIGNIN_ZILLOW_ACCOUNT_ALREADY_EXISTS = 2604;
    /**
     * Compared against the registration error code in both register callbacks. A match routes to
     * connectAccount instead of showing a registration error.
     */
    public final int REGISTER_ZILLOW_ACCOUNT_ALREADY_EXISTS = 2804;

    /**
     * Factory that stores the LoginParams as a serializable argument. onAttach and onCreate read
     * it back under the same key and call getArguments() without a null check. The fragment must
     * therefore be created with arguments, though the params inside may be null.
     */
    public static LoginFragmentV3 createInstance(LoginParams loginParams){
        LoginFragmentV3 f = new LoginFragmentV3();
        Bundle args = new Bundle();
        args.putSerializable("com.galvedex.android.zillowmap.INTENT_EXTRA_LOGIN_PARAMS", loginParams);
        f.setArguments(args);
        return f;
    }

    /**
     * Obtains the view model, which only exists from here on, so updatePasswordValidityUi could
     * not have validated anything earlier. When the strong-password trial is on and the validity
     * panel is visible, the panel is recomputed for the text already in the password field, with
     * null text treated as empty.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        mLoginViewModel = ViewModelProviders.of(this).get(LoginFragmentViewModel.class);

        if (isStrongPswdEnabled() & mPasswordValidityView.getVisibility() == View.VISIBLE) {
            String pswd = (mPasswordEditTextView.getText() == null) ? "" : mPasswordEditTextView.getText().toString();
            updatePasswordValidityUi(pswd);
        }
    }

    /**
     * Uses the Activity overload of onAttach and delegates all credential-manager setup to
     * onAttachForSmartlock.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        onAttachForSmartlock();
    }

    /**
     * Creates a fresh credential manager on each attach. It offers the email hint picker only when
     * the params exist, carry no change-password token, allow changing the email and use a request
     * code other than 2009. Example: params with change-email enabled, request code 1 and no token
     * show the picker; null params or a reset token return without it.
     */
    public void onAttachForSmartlock() {
        mSmartLockManager = SmartLockPasswordManager.createNewInstance(LoginFragmentV3.this);

        Bundle args = getArguments();
        LoginParams loginParams = (LoginParams) args.getSerializable("com.galvedex.android.zillowmap.INTENT_EXTRA_LOGIN_PARAMS");

        if (loginParams != null && loginParams.getChangePasswordToken() != null) { // reset password scenario
            return;
        }

        // No hint picker when the email can't be changed or the request code is 2009.
        if (loginParams != null && (loginParams.getChangeEmailEnabled() && loginParams.getRequestCode() != 2009) && loginParams.getChangePasswordToken() == null) {
            mSmartLockManager.showHintPicker(getActivity());
        }
    }

    /**
     * Reads the params, resolves the application and Facebook client, and decides whether
     * enterEmail should run an immediate status lookup. It then registers the sign-in, sign-out
     * and two registration callbacks with the LoginManager singleton. onDestroy removes the same
     * four, so any callback added here needs a matching removal there.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        Bundle args = getArguments();
        // getArguments() must be non-null here; createInstance guarantees it.
        mLoginParams = (LoginParams) args.getSerializable("com.galvedex.android.zillowmap.INTENT_EXTRA_LOGIN_PARAMS");

        if (mLoginParams == null) {
            mLoginParams = new LoginParams.Companion.Builder().build();
        }

        // The cast requires the host application to be the base application class. mBaseApp must
        // be set before getAnalyticsAdapter runs, because that method reads it.
        ZillowBaseApplication app = (ZillowBaseApplication) getActivity().getApplication();
        mBaseApp = app;
        mFacebookClient = LoginManager.getInstance().getFacebookClient();

        mExternalAccountToCreate = null;
        // An email supplied with request code 2009 marks a deep-link entry. enterEmail will look
        // up that email's status once, with the deep-link flag, as soon as the email screen is
        // built.
        if(!StringUtil.isEmpty(mLoginParams.getEmail()) && mLoginParams.getRequestCode() == 2009) {
             mGetStatus = true;
        }

        // Runs after mBaseApp is assigned, so the default adapter can reach the application's
        // analytics.
        mAdapter = getAnalyticsAdapter(mLoginParams.getRegistrationReason());

        mSigninCallback = new SignInApiCallback();
        mSignoutCallback = new SignoutApiCallback();
        mChangePswdCalback = new ChangePswdApiCalback();

        LoginManager.getInstance().addSignInListener(mSigninCallback);
        LoginManager.getInstance().addSignoutListener(mSignoutCallback);

        mGetUserStatusCallback = new GetUserStatusCallback();

        mRegisterUserCallback = new RegisterUserCallback();
        mRegisterUserExternalCallback = new RegisterExternalUserCallback();
        LoginManager.getInstance().addRegisterUserEmailListener(mRegisterUserCallback);
        LoginManager.getInstance().addRegisterUserExternalListener(mRegisterUserExternalCallback);

        // onPageOpened fires once per fragment creation, while pageview in onCreateView fires each
        // time the view is rebuilt.
        mAdapter.onPageOpened();
    }

    /**
     * Overridable factory for the analytics adapter. It reads mBaseApp, so it is only valid once
     * onCreate has assigned that field.
     */
    protected LoginAnalyticsAdapter getAnalyticsAdapter(RegistrationReason registrationReason) {
        return new LoginAnalytics(registrationReason, mBaseApp.getAnalytics());
    }

    /**
     * Inflates the layout, binds every view field, pre-fills the email, wires the provider buttons
     * and the password-visibility toggle, then opens the first screen. That is a password-reset
     * screen when a change-password token is present, otherwise the email screen.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = NewLoginRegisterV3Binding.inflate(inflater, container, false);
        View v = mBinding.getRoot();
        mAdapter.pageview();

        mSpace = v.findViewById(R.id.space);

        mBackButton = v.findViewById(R.id.back_button);

        // The layout holds two title views and the copy-change flag picks one. All later title
        // text, margin and size updates go to the chosen view only.
        if (FeatureUtil.isOnboardingV3CopyChangesEnabled()) {
            mSignInTitle = v.findViewById(R.id.login_title_v2);
        } else {
            mSignInTitle = v.findViewById(R.id.login_title);
        }

        mSignInDescription = v.findViewById(R.id.login_explanation);


        mErrorMessage = v.findViewById(R.id.error_message);

        mBackButton.setImageDrawable(getResources().getDrawable(androidx.appcompat.R.drawable.abc_ic_ab_back_material));

        mChangeEmail = v.findViewById(R.id.change_email_button);

        mPasswordValidityView = mBinding.pswdValidityLayout;

        mEmailNotificationsAndUpdates = v.findViewById(R.id.opt_in_for_email_layout);
        mEmailOptIn = mEmailNotificationsAndUpdates.findViewById(R.id.opt_in_for_email_checkbox);

        mEmailInputLayout = v.findViewById(R.id.email_text_input_layout);
        mEmailEditTextView = v.findViewById(R.id.email_text_input);
        mEmailDisplayLayout = v.findViewById(R.id.email_text_display_layout);
        mEmailDisplayTextView = v.findViewById(R.id.email_text_display);

        mPasswordVisibility = v.findViewById(R.id.password_visibility_icon);

        mPasswordLayout = v.findViewById(R.id.password_text_input_layout);
        mPasswordLayoutView = v.findViewById(R.id.password_layout);
        mPasswordEditTextView = v.findViewById(R.id.password_text_input);
        // The field is first put in visible-password mode and then switched to masked by
        // setupHidingPassword below, so it starts masked.
        mPasswordEditTextView.setTransformationMethod(new HideReturnsTransformationMethod());
        mPasswordEditTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        mPasswordEditTextView.setTypeface(Typeface.DEFAULT);

        mContinueOrSubmitButton = v.findViewById(R.id.login_button);
        mRegisteredTermsButton = v.findViewById(R.id.register_terms_button);
        mRegisteredPswdTermsButton = v.findViewById(R.id.register_pswd_terms_button);

        mFirstTransparentButton = v.findViewById(R.id.transparent_button_one);
        mSecondTransparentButton = v.findViewById(R.id.transparent_button_two);

        mThirdPartySigninPrefixLayout = v.findViewById(R.id.third_party_signin_prefix_layout);
        mThirdPartySigninLayout = v.findViewById(R.id.third_party_signin_layout);
        mIconView = v.findViewById(R.id.icon);

        mThirdPartyPrefix = v.findViewById(R.id.third_party_signin_prefix);

        mBottomLeftButton = mBinding.bottomLeftButton;

        // The pre-fill comes from the params' email, else from LoginManager's last sign-in email.
        // The continue button starts enabled only when one of them is non-empty.
        String email = mLoginParams.getEmail();

        if (StringUtil.isEmpty(email)) {
            email = LoginManager.getInstance().getLastSignInEmail();
        }

        if (StringUtil.isEmpty(email))
        {
            setContinueButtonEnabled(false);
        }
        else
        {
            mEmailEditTextView.setText(email);
            setContinueButtonEnabled(true);
        }

        LinearLayout mFacebookLogin = (LinearLayout) v.findViewById(R.id.facebook_login_button);
        // Facebook sign-in is hidden when running as an instant app below Android O. Otherwise a
        // click, after the network check, records analytics and starts LoginManager's Facebook
        // sign-in.
        if (ZillowBaseApplication.getInstance().isInstantApp() && !AndroidCompatibility.isAndroidOOrNewer()) {
            mFacebookLogin.setVisibility(View.GONE);
        } else {
            mFacebookLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isNetworkActive()) {
                        mAdapter.connectToFacebook();
                        LoginManager.getInstance().signInUsingFacebook(getActivity());
                    }
                }
            });
        }

        mGoogleClient = GoogleClient.getInstance();
        LinearLayout mGoogleLogin = (LinearLayout) v.findViewById(R.id.google_sign_in_button);
        // Without Google Play Services the Google button is hidden. With it, a click starts
        // LoginManager's Google sign-in after the network check.
        if (GooglePlayServicesCompatibility.isGooglePlayServicesAvailable()) {
            mGoogleLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isNetworkActive()) {
                        mAdapter.connectToGoogle();
                        LoginManager.getInstance().signInUsingGoogle(getActivity(), true);
                    }
                }
            });
        } else {
            mGoogleLogin.setVisibility(View.GONE);
        }

        setupHidingPassword();
        // The toggle's own label is its state. On finger-up, a label equal to the "show" string
        // (ignoring case) switches to visible text and relabels to "hide"; any other label masks
        // again via setupHidingPassword. The cursor position is read before the switch and
        // restored after it, so toggling keeps the cursor where it was. Returning true consumes
        // every touch event, so the toggle never receives click handling.
        mPasswordVisibility.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int mCurrentCursorPosition = mPasswordEditTextView.getSelectionStart();

                if (MotionEvent.ACTION_UP == event.getAction()) {

                    if (mPasswordVisibility.getText().toString()
                            .compareToIgnoreCase(getContext().getString(R.string.show_password_text)) == 0) {
                        mAdapter.passwordShow();
                        mPasswordEditTextView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        mPasswordEditTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        mPasswordVisibility.setText(getContext().getString(R.string.hide_password_text));
                        // Re-applies the grey body text style after switching to visible mode; the
                        // masking path does not re-apply it.
                        mPasswordEditTextView.setTextAppearance(getContext(), R.style.FontPrimaryBodyGreyEditText);
                    } else {
                        mAdapter.passwordHide();
                        setupHidingPassword();
                    }
                    mPasswordEditTextView.setSelection(mCurrentCursorPosition);
                }
                return true;
            }
        });

        // Free-pass users get a screen that also shows their email, others get the plain
        // new-password screen. Both submit the token through LoginManager.changePassword with
        // mChangePswdCalback.
        if (mLoginParams.getChangePasswordToken() != null) { // reset password scenario
            if (mLoginParams.isFreepassUser()) {
                createPasswordForFreepassUser(mLoginParams.getChangePasswordToken());
            } else {
                createNewPassword(mLoginParams.getChangePasswordToken());
            }
        } else {
            // Start the user on the enter email page.
            enterEmail();
        }

        return v;
    }

    /**
     * Masks the field and sets the toggle label to the "show" string, which the touch listener
     * reads to decide the next switch. The label and the mask must therefore change together.
     */
    private void setupHidingPassword() {
        mPasswordEditTextView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mPasswordEditTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mPasswordVisibility.setText(getContext().getString(R.string.show_password_text));
    }

    /**
     * Reports abandonment as !mSuccessfulLogin and removes the four LoginManager listeners
     * registered in onCreate. It also clears the static showing-save-credentials flag, so a later
     * login screen's finishLoginProcess is not left skipping its finish step because of a save
     * begun here.
     */
    @Override
    public void onDestroy() {
        ZillowBaseApplication.getInstance().notifyLoginRegistrationAbandoned(!mSuccessfulLogin);
        LoginManager.getInstance().removeSigninListener(mSigninCallback);
        LoginManager.getInstance().removeSignoutListener(mSignoutCallback);
        LoginManager.getInstance().removeRegisterUserEmailListener(mRegisterUserCallback);
        LoginManager.getInstance().removeRegisterUserExternalListener(mRegisterUserExternalCallback);
        SmartLockPasswordManager.setShowingSaveCredentials(false);
        super.onDestroy();
    }

    /**
     * Inflates the skip item through the activity's menu inflater; with no activity attached the
     * menu stays empty.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        Activity activity = getActivity();

        if (activity != null) {
            activity.getMenuInflater().inflate(R.menu.reg_pswd_options_menu, menu);
        }
    }

    /**
     * The exclusive-or touches the skip item only when its visibility differs from mShowSkipItem.
     * Example: visible true with the flag false gives true, so the item is hidden; visible false
     * with the flag false gives false and nothing changes.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem skip = menu.findItem(R.id.menu_reg_pswd_skip);
        if (skip != null && (skip.isVisible() ^ mShowSkipItem)) {
            skip.setVisible(mShowSkipItem);
        }
    }

    /**
     * The skip item registers the typed email with an empty password and the last argument true,
     * like the bottom-left button of newAccount. The opt-in comes from the inverted checkbox and
     * mIsCanadian, which the status callback set. Any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_reg_pswd_skip) {
            if (isNetworkActive()) {
                boolean optInForEmail = (!mEmailOptIn.isChecked()) && mIsCanadian;

                registerUser(mEmailEditTextView.getText().toString(), "", optInForEmail, true);
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Returns the UI to the first step. It clears any pending external account and the action-bar
     * title, hides the skip item, sets the visibility of every shared view, makes the continue
     * button start a status lookup and styles the terms label. newAccount, existingAccount,
     * connectAccount, createThirdPartyAccount, the back handler and the status callback all come
     * back here.
     */
    public void enterEmail()
    {
        mExternalAccountToCreate = null;
        setTitle(null);

        if (mShowSkipItem && getActivity() != null) {
            mShowSkipItem = false;
            getActivity().invalidateOptionsMenu();
        }

        // The space's height is changed in place on its existing params, so requestLayout is
        // needed for the new height to take effect.
        mSpace.getLayoutParams().height = (int) getResources().getDimension(R.dimen.login_welcome_top_space_height);
        mSpace.requestLayout();
        // The flag is true for every registration reason except ONBOARDING. Then the icon is
        // hidden, the title gets its top margin and the back button is shown and wired. For
        // ONBOARDING the icon shows, the margin is 0 and the back button stays hidden.
        boolean fromOnboarding = mLoginParams.getRegistrationReason() != RegistrationReason.ONBOARDING;
        mIconView.setVisibility(fromOnboarding
                ? View.GONE
                : View.VISIBLE);
        // A value of -1 in the params means no custom text, so the default enter-email description
        // and title are used; any other value is used as a string resource id.
        String description =
                getString(mLoginParams.getSignInDescription() == -1
                        ? R.string.new_login_enter_email_description
                        : mLoginParams.getSignInDescription());

        String title =
                getString(mLoginParams.getActionbarTitle() == -1
                        ? R.string.new_login_enter_email_title
                        : mLoginParams.getActionbarTitle());

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSignInTitle.getLayoutParams();

        params.topMargin = fromOnboarding ? (int) getResources().getDimension(R.dimen.register_title_margin_top) : 0;
        mSignInTitle.setLayoutParams(params);

        // getDimension returns pixels, so the size is applied in COMPLEX_UNIT_PX to avoid scaling
        // it twice.
        if (FeatureUtil.isOnboardingV3CopyChangesEnabled()) {
            mSignInTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_28));
        }

        LinearLayout.LayoutParams buttonParam = (LinearLayout.LayoutParams) mContinueOrSubmitButton.getLayoutParams();
        buttonParam.topMargin = (int) getResources().getDimension(R.dimen.login_button_margin_top_v3);
        mContinueOrSubmitButton.setLayoutParams(buttonParam);

        mSpace.setVisibility(View.VISIBLE);
        mSignInDescription.setVisibility(View.VISIBLE);
        mSignInDescription.setText(description);

        mPasswordVisibility.setVisibility(View.GONE);
        mBackButton.setVisibility(fromOnboarding ? View.VISIBLE : View.GONE);
        mSignInTitle.setText(title);
        mSignInTitle.setVisibility(View.VISIBLE);
        mErrorMessage.setVisibility(View.GONE);
        mEmailInputLayout.setVisibility(View.VISIBLE);
        mEmailEditTextView.setEnabled(true);
        mEmailDisplayLayout.setVisibility(View.GONE);
        mChangeEmail.setVisibility(View.GONE);
        mPasswordLayout.setVisibility(View.GONE);
        mPasswordLayoutView.setVisibility(View.GONE);
        mPasswordEditTextView.setVisibility(View.GONE);
        mEmailNotificationsAndUpdates.setVisibility(View.GONE);
        mContinueOrSubmitButton.setText(R.string.login_continue);
        mContinueOrSubmitButton.setVisibility(View.VISIBLE);

        mRegisteredTermsButton.setVisibility(View.VISIBLE);
        mFirstTransparentButton.setVisibility(View.GONE);
        mSecondTransparentButton.setVisibility(View.GONE);
        mThirdPartyPrefix.setVisibility(View.VISIBLE);
        mThirdPartySigninLayout.setVisibility(View.VISIBLE);
        mThirdPartySigninPrefixLayout.setVisibility(View.VISIBLE);
        // Hides the strong-password panel and its terms button, which newAccount may have shown.
        mPasswordValidityView.setVisibility(View.GONE);


        mBinding.registerPswdTermsButton.setVisibility(View.GONE);
        mBottomLeftButton.setVisibility(View.GONE);

        // Only enables here: a pre-filled or kept email re-enables continue. The disabled state
        // for an empty field comes from onCreateView and the watcher below.
        if((mEmailEditTextView.getText() != null) && (mEmailEditTextView.getText().length() > 0)) {
            setContinueButtonEnabled(true);
        }

        mPasswordLayout.setError(null);
        mEmailInputLayout.setError(null);

        // The back listener is bound only when the back button is visible; otherwise the button
        // stays hidden with whatever listener it had.
        if (fromOnboarding) {
            mBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().onBackPressed();
                }
            });
        }

        // A null field is treated as "", so getUserStatus shows the blank-email error. The
        // keyboard is hidden whether or not the lookup starts.
        mContinueOrSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String emailText = (mEmailEditTextView.getText() == null) ? "" : mEmailEditTextView.getText().toString();
                getUserStatus(emailText);
                ((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                        mEmailEditTextView.getWindowToken(), 0);
            }
        });

        // A watcher is added on each call to enterEmail, and each copy does the same work. It
        // clears a shown email error on any edit and enables continue only for non-empty text.
        mEmailEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mEmailInputLayout.isErrorEnabled()) {
                    mEmailInputLayout.setError(null);
                }

                if (editable.length() == 0) {
                    setContinueButtonEnabled(false);
                } else {
                    setContinueButtonEnabled(true);
                }
            }
        });

        // The label is coloured by fixed character offsets, so it must be at least 30 characters
        // long or setSpan throws. Indices 0 to 28 are grey, index 29 gets no colour span, and
        // index 30 to the end is blue. Example: a 40-character label is grey for its first 29
        // characters and blue for its last 10.
        String text = getString(R.string.register_terms_button_label_v3);

        Spannable spanRichText = new SpannableStringBuilder(text);
        CustomTypefaceSpan typefact = new CustomTypefaceSpan(FontManager.getInstance().getTypeface(R.style.MediumFont));
        ForegroundColorSpan colorSpanG = new ForegroundColorSpan(getResources().getColor(R.color.font_grey));
        ForegroundColorSpan colorSpanB = new ForegroundColorSpan(getResources().getColor(R.color.font_medium_blue));

        spanRichText.setSpan(colorSpanG, 0, 29, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        if (!FeatureUtil.isOnboardingV3CopyChangesEnabled()) {
            // The medium typeface is applied to the blue part only when the copy-change flag is
            // off.
            spanRichText.setSpan(typefact, 30, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        spanRichText.setSpan(colorSpanB, 30, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        mRegisteredTermsButton.setText(spanRichText);

        // Linkify turns web URLs in the label into links. A click on the label itself, after the
        // network check, opens the terms-of-use page for the current web host in WebViewActivity.
        Linkify.addLinks(mRegisteredTermsButton, Linkify.WEB_URLS);
        mRegisteredTermsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkActive()) {
                    ZLog.info("Launching webview to display Terms of Use URL");
                    String articleUrl = ZillowUrlUtil.getZillowTermsOfUseUrl(ZillowWebServiceClient.getInstance().getWebHostDomain());
                    WebViewActivity.launch(getActivity(), articleUrl);
                }
            }
        });
        // The deep-link lookup set up in onCreate runs once: the flag is cleared after the call,
        // so later returns to this screen do not repeat it.
        if (mGetStatus) {
            getUserStatus(mLoginParams.getEmail(), true);
            mGetStatus = false;
        }
    }

    /**
     * Lookup started from the continue button, never flagged as a deep link.
     */
    private void getUserStatus(String email) {
        getUserStatus(email, false);
    }

    /**
     * Validates the email and starts the account-status lookup, whose result goes to
     * GetUserStatusCallback. The network check comes first and shows its own message. An email of
     * only spaces counts as blank: "  " becomes "" once spaces are removed and gets the
     * blank-email error. A non-blank but malformed email gets the invalid-email error, and neither
     * case starts a request.
     */
    private void getUserStatus(String email, boolean isDeeplink) {
        // We can't go through with signing in if the email is null or empty
        // Also, they can't sign in if they don't have a network connection - notify the user.
        if (!isNetworkActive()) {
            return;
        }

        if (email == null || email.isEmpty() || email.replace(" ", "").isEmpty()) {
            mEmailInputLayout.setError(getString(R.string.login_blank_email));
        } else if (!EmailUtil.validateEmail(email)) {
            mEmailInputLayout.setError(getString(R.string.invalid_email_error));
        } else {
            mAdapter.emailContinueClicked();
            // Locale.toString gives a form such as "en_US". It is sent as the language tag, or
            // null when the configuration has no locale.
            Locale defaultLocale = getActivity().getResources().getConfiguration().locale;
            String languageTag = defaultLocale != null ? defaultLocale.toString() : null;
            GetUserStatusApi.GetUserStatusApiInput userStatusApiInput = new GetUserStatusApi.GetUserStatusApiInput(email, languageTag, isDeeplink);
            ZillowWebServiceClient.getInstance().getGetUserStatusApi().callGetUserStatus(userStatusApiInput, mGetUserStatusCallback);
        }
    }

    /**
     * The same button serves every screen, so whichever screen or watcher ran last decides whether
     * it is enabled.
     */
    private void setContinueButtonEnabled(boolean enable)
    {
        mContinueOrSubmitButton.setEnabled(enable);
    }

    /**
     * Controls the skip menu item through onPrepareOptionsMenu. newAccount sets it and enterEmail
     * clears it, each change followed by invalidateOptionsMenu.
     */
    private boolean mShowSkipItem = false;
    private ImageView mIconView;
    /**
     * Set by the status callback right after newAccount builds its screen; the skip item and
     * bottom-left button read it at click time.
     */
    private boolean mIsCanadian = false;
    /**
     * Set in onCreate for a deep-link entry and consumed by the first enterEmail.
     */
    private boolean mGetStatus = false;

    /**
     * Registration screen for an email with no account. The email is shown read-only, the password
     * field gets focus and the opt-in row appears only for Canadian users. Continue registers the
     * email and password through LoginManager, and the registration listener added in onCreate
     * handles the outcome. In strong-password mode the validity panel drives the continue button;
     * otherwise the watcher below does.
     */
    public void newAccount(final String email, final boolean isCanadian)
    {
        setTitle(getString(R.string.login_new_account_title));

        if (FeatureUtil.isOnboardingV3CopyChangesEnabled()) {
            mSignInTitle.setText(R.string.login_new_account_title_v2);
        } else {
            mSignInTitle.setText(R.string.login_new_account_title);
        }

        mSpace.getLayoutParams().height = (int) getResources().getDimension(R.dimen.login_top_space_height);
        mSpace.requestLayout();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSignInTitle.getLayoutParams();
        params.topMargin = (int) getResources().getDimension(R.dimen.register_title_margin_top);
        mSignInTitle.setLayoutParams(params);

        if (FeatureUtil.isOnboardingV3CopyChangesEnabled()) {
            mSignInTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_20));
        }

        mThirdPartySigninPrefixLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams buttonParam = (LinearLayout.LayoutParams) mContinueOrSubmitButton.getLayoutParams();
        buttonParam.topMargin = 0;
        mContinueOrSubmitButton.setLayoutParams(buttonParam);

        // The bottom-left action registers the email with an empty password, matching the skip
        // menu item.
        mBottomLeftButton.setOnClickListener(sv -> {
            if (isNetworkActive()) {
                boolean optInForEmail = (!mEmailOptIn.isChecked()) && mIsCanadian;

                registerUser(mEmailEditTextView.getText().toString(), "", optInForEmail, true);
            }
        });

        mSpace.setVisibility(View.VISIBLE);
        mBackButton.setVisibility(View.VISIBLE);
        mSignInDescription.setVisibility(View.GONE);
        mErrorMessage.setVisibility(View.GONE);
        mEmailDisplayTextView.setText(email);
        mEmailInputLayout.setVisibility(View.GONE);
        mEmailDisplayLayout.setVisibility(View.VISIBLE);
        mChangeEmail.setVisibility(View.VISIBLE);
        mPasswordEditTextView.setVisibility(View.VISIBLE);
        // SHOW_FORCED raises the keyboard without a direct user request, and focus then moves to
        // the password field.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        mPasswordEditTextView.requestFocus();
        // The opt-in box is reset on each visit, so a Canadian user who leaves it alone sends the
        // unchecked value.
        mEmailOptIn.setChecked(false);
        mEmailNotificationsAndUpdates.setVisibility(isCanadian ? View.VISIBLE : View.GONE);
        mContinueOrSubmitButton.setVisibility(View.VISIBLE);
        mRegisteredTermsButton.setVisibility(View.GONE);
        mFirstTransparentButton.setVisibility(View.GONE);
        mSecondTransparentButton.setVisibility(View.GONE);
        mThirdPartySigninLayout.setVisibility(View.GONE);
        mIconView.setVisibility(View.GONE);
        mThirdPartyPrefix.setVisibility(View.GONE);
        mPasswordLayout.setVisibility(View.VISIBLE);
        mContinueOrSubmitButton.setText(R.string.login_register_button);
        mPasswordLayoutView.setVisibility(View.VISIBLE);
        mPasswordVisibility.setVisibility(View.VISIBLE);
        mBottomLeftButton.setVisibility(View.VISIBLE);

        // The skip item is offered unless the params disable free pass; invalidateOptionsMenu
        // makes onPrepareOptionsMenu apply it.
        mShowSkipItem = !mLoginParams.getDisableFreepass();
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }

        // With the strong-password trial on, the panel is shown and computed for whatever the
        // field already holds. Its info button shows the strength description last stored in the
        // binding.
        if (isStrongPswdEnabled()) {
            mPasswordValidityView.setVisibility(View.VISIBLE);

            String pswd = (mPasswordEditTextView.getText() == null) ? "" : mPasswordEditTextView.getText().toString();
            updatePasswordValidityUi(pswd);

            mBinding.registerPswdTermsButton.setVisibility(View.VISIBLE);
            mBinding.pswdStrengthInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.displayInfoDialog(getActivity(), mBinding.getPswdStrngth().description, R.string.pswd_strength_info);
                }
            });

            Linkify.addLinks(mBinding.registerPswdTermsButton, Linkify.WEB_URLS);
            mBinding.registerPswdTermsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isNetworkActive()) {
                        ZLog.info("Launching webview to display Terms of Use URL");
                        String articleUrl = ZillowUrlUtil.getZillowTermsOfUseUrl(ZillowWebServiceClient.getInstance().getWebHostDomain());
                        WebViewActivity.launch(getActivity(), articleUrl);
                    }
                }
            });

        }

        // Same fixed-offset colouring as the email screen's terms label, so this label must also
        // be at least 30 characters. Here the medium typeface is applied to the blue part
        // regardless of the copy-change flag.
        String textRegPswd = getString(R.string.reg_pswd_terms_button_label_v3);

        Spannable spanRichText1 = new SpannableStringBuilder(textRegPswd);
        CustomTypefaceSpan typefaceText = new CustomTypefaceSpan(FontManager.getInstance().getTypeface(R.style.MediumFont));
        ForegroundColorSpan colorSpanText = new ForegroundColorSpan(getResources().getColor(R.color.font_grey));
        ForegroundColorSpan colorSpanBlue = new ForegroundColorSpan(getResources().getColor(R.color.font_medium_blue));

        spanRichText1.setSpan(colorSpanText, 0, 29, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanRichText1.setSpan(typefaceText, 30, textRegPswd.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanRichText1.setSpan(colorSpanBlue, 30, textRegPswd.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        mRegisteredPswdTermsButton.setText(spanRichText1);

        mPasswordLayout.setError(null);
        mEmailInputLayout.setError(null);

        // Continue checks the network, then requires a non-empty password, showing the
        // blank-password error when it is missing. Otherwise registration starts with the opt-in
        // worked out from the checkbox and the isCanadian argument, and the keyboard is hidden.
        mContinueOrSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if((mEmailEditTextView.getText() != null) && (isNetworkActive())) {

                    if((mEmailEditTextView.getText().toString() != null) && (!mEmailEditTextView.getText().toString().isEmpty())) {

                        if((mPasswordEditTextView != null) && (!mPasswordEditTextView.getText().toString().isEmpty())) {

                            boolean optInForEmail = !mEmailOptIn.isChecked() && isCanadian;

                            registerUser(mEmailEditTextView.getText().toString(), mPasswordEditTextView.getText().toString(), optInForEmail, false);
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(mPasswordEditTextView.getWindowToken(), 0);

                        } else {
                            mPasswordLayout.setError(getString(R.string.login_blank_password));
                        }

                    } else {
                        mEmailEditTextView.findViewById(R.id.error_message).setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // onTextChanged recomputes the validity panel on each edit, which does nothing outside
        // strong-password mode. afterTextChanged acts only outside that mode, clearing a shown
        // password error and enabling continue for non-empty text, because in strong mode
        // updatePasswordValidityUi owns the button.
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) { // i corresponds to start of changed text
                String pswd = (charSequence == null) ? null : charSequence.toString();
                updatePasswordValidityUi(pswd);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!isStrongPswdEnabled()) {
                    if (mPasswordLayout.isErrorEnabled()) {
                        mPasswordLayout.setError(null);
                    }

                    if (editable.length() == 0) {
                        setContinueButtonEnabled(false);
                    } else {
                        setContinueButtonEnabled(true);
                    }
                }
            }
        };

        // Kept in a final local so the change-email and back listeners can remove it before
        // leaving; otherwise each return to this screen would stack another watcher.
        mPasswordEditTextView.addTextChangedListener(textWatcher);

        mChangeEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPasswordEditTextView.removeTextChangedListener(textWatcher);
                enterEmail();
            }
        });

        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPasswordEditTextView.removeTextChangedListener(textWatcher);
                enterEmail();
            }
        });

        // Sets the initial button state from the current text outside strong-password mode; in
        // strong mode the updatePasswordValidityUi call above already did.
        if (!isStrongPswdEnabled()) {
            // enable or disable submit button based on current password string
            if (!PasswordUtil.isPasswordEmpty(mPasswordEditTextView.getText().toString())) {
                setContinueButtonEnabled(true);
            } else {
                setContinueButtonEnabled(false);
            }
        }
    }

    /**
     * Does nothing unless the strong-password trial is on. It first validates through the view
     * model, which reports failure by throwing InvalidPasswordException with one flag per rule.
     * Success marks every requirement met and enables continue; failure copies the flags into the
     * binding and disables continue. It then asks the view model for a strength rating, and any
     * failure there only blanks the strength text.
     */
    private void updatePasswordValidityUi(String password) {
        if (isStrongPswdEnabled()) {
            // Check the validity of the password
            try {
                mBinding.setPswd(password);

                mLoginViewModel.validatePassword(mEmailEditTextView.getText().toString(), password);

                // This won't get executed if an invalid password exception happens
                mBinding.setIsPswdMinLenReqMet(true);
                mBinding.setPswdHasLettersAndNumbers(true);
                mBinding.setIsPswdMaxLenReqMet(true);
                mBinding.setShowPswdStrength(true);
                mBinding.setPswdMatchesEmail(false);

                setContinueButtonEnabled(true);
            } catch (InvalidPasswordException exc) {
                setContinueButtonEnabled(false);

                mBinding.setIsPswdMinLenReqMet(exc.isMinLengthReqMet);
                mBinding.setIsPswdMaxLenReqMet(exc.isMaxLengthReqMet);
                mBinding.setPswdHasLettersAndNumbers(exc.containsNumbers && exc.containsLetters);
                mBinding.setPswdMatchesEmail(exc.matchesEmail);
                // Strength is shown only when the password differs from the email and is within
                // the maximum length. Example: matchesEmail false with isMaxLengthReqMet true
                // shows it; a password equal to the email hides it.
                mBinding.setShowPswdStrength(!(exc.matchesEmail) && exc.isMaxLengthReqMet);

                // Picks the letters-and-numbers hint. Letters only: the first test fails and
                // !containsNumbers holds, so "at least one number" is shown. Digits only falls
                // through to "at least one letter", and neither or both show the combined message.
                if ((!(exc.containsLetters) && !(exc.containsNumbers)) || (exc.containsNumbers && exc.containsLetters)) {
                    mBinding.pswdCharsNumbers.setText(R.string.pswd_letters_and_numbers);
                } else if (!(exc.containsNumbers)) {
                    mBinding.pswdCharsNumbers.setText(R.string.pswd_at_least_one_number);
                } else if (!(exc.containsLetters)) {
                    mBinding.pswdCharsNumbers.setText(R.string.pswd_at_least_one_letter);
                }

                setContinueButtonEnabled(false);

                // Logs the rule flags only, never the password text.
                ZLog.error("Invalid password: " + "MinLen: " + exc.isMinLengthReqMet + ", maxLen: " +
                        exc.isMaxLengthReqMet + ", Has numbers: " + exc.containsNumbers + ", Has letters: " +
                        exc.containsLetters);
            }

            // Get and show the strength of the password
            try {
                LoginFragmentViewModel.PswdStrengthViewModel pswdStrength = mLoginViewModel.getPasswordStrength(password);
                mBinding.setPswdStrngth(pswdStrength);

                ZLog.debug("Password strength: " + pswdStrength.description);

                // The strength description is inserted into the strength format string.
                mBinding.pswdStrength.setText(String.format(getResources().getString(R.string.pswd_strength_str), pswdStrength.description));
            } catch (Throwable exc) {
                ZLog.warn("Exception occurred : " + exc);
                mBinding.pswdStrength.setText("");
            }
        }
    }

    /**
     * Screen for linking a Google or Facebook sign-in to an existing password account. It is
     * reached when sign-in reports that the external account exists, or when registration reports
     * that the account already exists. Each call first reports an UnsupportedOperationException to
     * telemetry. The email is shown in a disabled field, and continue sends the typed password
     * with the provider token to the connect-account API.
     */
    public void connectAccount(String email, boolean connectToGoogle, boolean isZillowAccountProUser)
    {
        ZillowTelemetryUtil.logException(new UnsupportedOperationException("Connect account screen should no longer be reachable."));

        setTitle(getString(R.string.login_new_account));
        mSignInTitle.setText(connectToGoogle 
                ? R.string.connect_google_title 
                : R.string.connect_facebook_title);
        
        mSignInTitle.setVisibility(View.VISIBLE);
        mSignInDescription.setText(getString(R.string.connect_text_format, email));
        mSignInDescription.setVisibility(View.VISIBLE);
        mErrorMessage.setVisibility(View.GONE);
        mEmailEditTextView.setText(email);
        mEmailEditTextView.setEnabled(false);
        mChangeEmail.setVisibility(View.VISIBLE);

        mPasswordLayoutView.setVisibility(View.VISIBLE);
        mPasswordLayout.setVisibility(View.VISIBLE);
        mPasswordEditTextView.setVisibility(View.VISIBLE);

        mEmailNotificationsAndUpdates.setVisibility(View.GONE);
        mContinueOrSubmitButton.setText(R.string.login_connect_account);
        mContinueOrSubmitButton.setVisibility(View.VISIBLE);
        mRegisteredTermsButton.setVisibility(View.GONE);
        mFirstTransparentButton.setVisibility(View.GONE);
        mSecondTransparentButton.setVisibility(View.GONE);
        mThirdPartySigninLayout.setVisibility(View.GONE);
        mThirdPartyPrefix.setVisibility(View.GONE);
        mBottomLeftButton.setVisibility(View.GONE);

        mChangeEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterEmail();
            }
        });

        mContinueOrSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The provider token and user id come from LoginManager when connecting Google
                // with a Google client present, otherwise from the Facebook client if it is logged
                // in. The auth type defaults to FACEBOOK and switches to the fixed Google type
                // only in the Google branch.
                if((mPasswordEditTextView.getText() != null) && (isNetworkActive()))
                {
                    AuthType authtype = AuthType.FACEBOOK;
                    String extAuthToken = null;
                    String userId = null;
                    String password = mPasswordEditTextView.getText().toString();
                    if (connectToGoogle && mGoogleClient != null)
                    {
                        authtype = mGoogleAuthType;
                        extAuthToken = LoginManager.getInstance().getAuthToken();
                        userId = LoginManager.getInstance().getUserId();
                    }
                    else if (mFacebookClient.isLoggedIn())
                    {
                        extAuthToken = mFacebookClient.getAccessToken().getToken();
                        userId = mFacebookClient.getUserId();
                    }
                    else
                    {
                        ZLog.error("Error user was supposed to sync external account to zillow account, but they are not signed in to google or facbook.");
                        enterEmail();
                    }

                    ZillowWebServiceClient.getInstance().getConnectAccountApi().callExternalAuthConnectAccount(
                            new ExternalAuthConnectAccountApi.ExternalAuthConnectAccountApiInput(userId, authtype,
                            extAuthToken, password, true),
                            new ExternalAuthConnectAccountApi.IExternalAuthConnectAccountApiCallback() {
                                // Shows a cancelable progress dialog whose text names the
                                // provider; its cancel listener does nothing.
                                @Override
                                public void onApiCallStart(
                                        ExternalAuthConnectAccountApi.ExternalAuthConnectAccountApiInput input) {
                                    mErrorMessage.setVisibility(View.GONE);
                                    int messageResId = (input.getAuthType() == AuthType.FACEBOOK) ? R.string.connect_facebook_in_progress_message
                                            : R.string.connect_google_in_progress_message;
                                    ZillowBaseApplication.displayProgressDialog(
                                            getActivity(), 0, messageResId, true, dialog -> {
                                    });
                                }

                                @Override
                                public void onApiCallEnd(ExternalAuthConnectAccountApi.ExternalAuthConnectAccountApiInput input,
                                        ApiResponse<String, ExternalAuthConnectAccountApi.ExternalAuthConnectAccountApiError> response) {
                                    // On success: marks the user logged in, stores the id from the
                                    // response with setZuid, records success and finishes. On
                                    // failure: re-runs the status lookup for the email, whose
                                    // answer in GetUserStatusCallback may move to another screen;
                                    // marks the user logged out, logs the error and shows a
                                    // provider message.
                                    ZillowBaseApplication.dismissProgressDialog();

                                    if (response != null && response.getError() == null) {
                                        if (input.getAuthType() == AuthType.FACEBOOK) {
                                            mAdapter.facebookAuthSignInSuccess();
                                        } else if (input.getAuthType() == mGoogleAuthType) {
                                            mAdapter.googleAuthSignInSuccess();
                                        }

                                        DialogUtil.displayToast(getActivity(), R.string.register_confirmation_text);
                                        LoginManager.getInstance().setUserLoggedIn(true);
                                        LoginManager.getInstance().setZuid(response.getResponse());
                                        mSuccessfulLogin = true;
                                        finishLoginProcess();
                                    } else {
                                        Locale defaultLocale = getActivity().getResources().getConfiguration().locale;
                                        String languageTag = defaultLocale != null ? defaultLocale.toString() : null;
                                        GetUserStatusApi.GetUserStatusApiInput userStatusApiInput = new GetUserStatusApi.GetUserStatusApiInput(mEmailEditTextView.getText().toString(), languageTag);
                                        ZillowWebServiceClient.getInstance().getGetUserStatusApi().callGetUserStatus(userStatusApiInput, mGetUserStatusCallback);

                                        LoginManager.getInstance().setUserLoggedIn(false);

                                        StringBuilder debugString = new StringBuilder();
                                        debugString.append("Error connecting facebook to Zillow account: ");

                                        if(response != null && response.getError() != null) {
                                            debugString.append("Error code: ");
                                            debugString.append(response.getError().mError.getErrorCode());
                                            debugString.append("Error text: ");
                                            debugString.append(response.getError().mErrorMsg);
                                        } else {
                                            debugString.append("Unknown result");
                                        }

                                        ZLog.error(debugString.toString());

                                        // -1 means no message: an auth type that is neither
                                        // FACEBOOK nor the fixed Google type leaves the error line
                                        // hidden.
                                        int errorTextId = -1;
                                        if (input.getAuthType() == AuthType.FACEBOOK) {
                                            errorTextId = R.string.connect_facebook_error_text;
                                        } else if (input.getAuthType() == mGoogleAuthType) {
                                            errorTextId = R.string.connect_google_error_text;
                                        }

                                        if (errorTextId != -1) {
                                            mErrorMessage.setText(errorTextId);
                                            mErrorMessage.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * Password sign-in screen for an email that already has a password account. The email is
     * read-only, reset password is the first transparent button, and change email appears only
     * when asked for. Continue calls LoginManager.signIn, and SignInApiCallback handles the
     * outcome.
     */
    private void existingAccount(String email, boolean showChangeEmail)
    {
        mSignInTitle.setText(R.string.login_existing_account_title);
        mSignInTitle.setVisibility(View.VISIBLE);
        setTitle(getString(R.string.login_existing_account));
        mSpace.getLayoutParams().height = (int) getResources().getDimension(R.dimen.login_top_space_height);
        mSpace.requestLayout();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSignInTitle.getLayoutParams();
        params.topMargin = (int) getResources().getDimension(R.dimen.returning_title_margin_top);
        mSignInTitle.setLayoutParams(params);

        if (FeatureUtil.isOnboardingV3CopyChangesEnabled()) {
            mSignInTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_20));
        }

        LinearLayout.LayoutParams buttonParam = (LinearLayout.LayoutParams) mContinueOrSubmitButton.getLayoutParams();
        buttonParam.topMargin = (int) getResources().getDimension(R.dimen.signin_button_margin_top);
        mContinueOrSubmitButton.setLayoutParams(buttonParam);

        mSpace.setVisibility(View.VISIBLE);
        mBackButton.setVisibility(View.VISIBLE);
        mSignInDescription.setVisibility(View.GONE);
        mErrorMessage.setVisibility(View.GONE);
        mEmailDisplayTextView.setText(email);

        mEmailInputLayout.setVisibility(View.GONE);
        mEmailDisplayLayout.setVisibility(View.VISIBLE);
        mPasswordLayoutView.setVisibility(View.VISIBLE);
        mPasswordLayout.setVisibility(View.VISIBLE);
        mPasswordEditTextView.setVisibility(View.VISIBLE);
        mChangeEmail.setVisibility(showChangeEmail ? View.VISIBLE : View.GONE);
        mPasswordVisibility.setVisibility(View.VISIBLE);

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        mPasswordEditTextView.requestFocus();
        mEmailNotificationsAndUpdates.setVisibility(View.GONE);
        mContinueOrSubmitButton.setText(R.string.login_submit);
        mContinueOrSubmitButton.setVisibility(View.VISIBLE);
        mRegisteredTermsButton.setVisibility(View.GONE);
        mFirstTransparentButton.setText(R.string.login_reset_password_button_label_v3);
        mFirstTransparentButton.setVisibility(View.VISIBLE);
        mSecondTransparentButton.setVisibility(View.GONE);
        mThirdPartySigninLayout.setVisibility(View.GONE);
        mIconView.setVisibility(View.GONE);
        mPasswordValidityView.setVisibility(View.GONE);
        mBinding.registerPswdTermsButton.setVisibility(View.GONE);
        mBottomLeftButton.setVisibility(View.GONE);

        mPasswordLayout.setError(null);
        mEmailInputLayout.setError(null);

        mThirdPartySigninPrefixLayout.setVisibility(View.GONE);

        // Reset password mails a link to the typed email through forgetPassword, after the network
        // check.
        mFirstTransparentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkActive()) {
                    forgetPassword();
                }
            }
        });

        mContinueOrSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPasswordEditTextView.getText() != null && mEmailEditTextView.getText() != null && isNetworkActive()) {
                    // Length rule for sign-in. Empty shows the blank-password error. Fewer than 6
                    // or more than 128 characters shows the length error and pushes the button
                    // down to fit the longer message. Example: "abc12" (5 characters) is rejected,
                    // "abc123" (6) signs in.
                    if (mPasswordEditTextView.getText().toString().isEmpty()) {
                        mPasswordLayout.setError(getString(R.string.login_blank_password));
                    } else if (mPasswordEditTextView.getText().toString().length() < 6
                                    || mPasswordEditTextView.getText().toString().length() > 128) {
                            mPasswordLayout.setError(getString(R.string.registration_change_password_length_error));

                            LinearLayout.LayoutParams buttonParam = (LinearLayout.LayoutParams ) mContinueOrSubmitButton.getLayoutParams();
                            buttonParam.topMargin = (int) getResources().getDimension(R.dimen.signin_button_margin_top_long_error);
                            mContinueOrSubmitButton.setLayoutParams(buttonParam);
                    } else {
                            LoginManager.getInstance().signIn(mEmailEditTextView.getText().toString(), mPasswordEditTextView.getText().toString());
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(mPasswordEditTextView.getWindowToken(), 0);
                        }
                    }
                }
        });

        // Clearing the error also restores the normal button margin, undoing the larger margin set
        // for long errors here and in SignInApiCallback.
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mPasswordLayout.isErrorEnabled()) {
                    mPasswordLayout.setError(null);
                    LinearLayout.LayoutParams buttonParam = (LinearLayout.LayoutParams ) mContinueOrSubmitButton.getLayoutParams();
                    buttonParam.topMargin = (int) getResources().getDimension(R.dimen.signin_button_margin_top);
                    mContinueOrSubmitButton.setLayoutParams(buttonParam);
                }

                if (editable.length() == 0) {
                    setContinueButtonEnabled(false);
                } else {
                    setContinueButtonEnabled(true);
                }
            }
        };

        // Kept in a final local so change-email and back can remove it before returning to the
        // email screen.
        mPasswordEditTextView.addTextChangedListener(textWatcher);

        // When change email is hidden, its listener is not rebound.
        if (showChangeEmail) {
            mChangeEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mPasswordEditTextView.removeTextChangedListener(textWatcher);
                    enterEmail();
                }
            });
        }

        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPasswordEditTextView.removeTextChangedListener(textWatcher);
                enterEmail();
            }
        });

        // enable or disable submit button based on current password string
        if (!StringUtil.isEmpty(mPasswordEditTextView.getText().toString())){
            setContinueButtonEnabled(true);
        } else {
            setContinueButtonEnabled(false);
        }
    }

    /**
     * Shown for an email that holds a free-pass account. The click listener ignores buttonId, so
     * whichever dialog button DialogUtil routes to it sends a password-reset email for this
     * address.
     */
    public void freePassAccount(final String email)
    {
        Dialog alert =
                DialogUtil.createMessageDialog(
                        getActivity(),
                        R.string.login_free_pass_title,
                        R.string.okay_button,
                        R.string.free_pass_resend_email,
                        String.format(getString(R.string.login_free_pass_desc), email),
                        R.style.ZillowLoginThemeSelector,
                        null,
                        new DialogUtil.DialogClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int buttonId) {
                                resetPassword(email);
                            }
                        });

        alert.show();
    }

    /**
     * Password-reset screen opened with a change-password token. The watcher only refreshes the
     * strength panel. A click submits the token and new password through changePassword, whose
     * result reaches mChangePswdCalback.
     */
    public void createNewPassword(final String token)
    {
        setTitle(getString(R.string.login_change_password));
        mSignInTitle.setText(R.string.login_update_password_title);
        mSignInTitle.setVisibility(View.VISIBLE);
        mSignInDescription.setText(R.string.login_change_password_description);
        mSignInDescription.setVisibility(View.VISIBLE);
        mErrorMessage.setVisibility(View.GONE);
        mEmailInputLayout.setVisibility(View.GONE);
        mPasswordEditTextView.setVisibility(View.VISIBLE);
        mPasswordLayoutView.setVisibility(View.VISIBLE);
        mPasswordLayout.setVisibility(View.VISIBLE);
        mChangeEmail.setVisibility(View.GONE);
        mEmailNotificationsAndUpdates.setVisibility(View.GONE);
        mContinueOrSubmitButton.setText(R.string.master_sign_in);
        mContinueOrSubmitButton.setVisibility(View.VISIBLE);
        // Continue starts enabled here; the rules are checked on click instead.
        setContinueButtonEnabled(true);

        mRegisteredTermsButton.setVisibility(View.GONE);
        mFirstTransparentButton.setVisibility(View.GONE);
        mSecondTransparentButton.setVisibility(View.GONE);
        mThirdPartySigninLayout.setVisibility(View.GONE);
        mPasswordVisibility.setVisibility(View.VISIBLE);
        mThirdPartyPrefix.setVisibility(View.GONE);
        mBottomLeftButton.setVisibility(View.GONE);

        if (isStrongPswdEnabled()) {
            mPasswordValidityView.setVisibility(View.VISIBLE);

            mBinding.pswdStrengthInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.displayInfoDialog(getActivity(), mBinding.getPswdStrngth().description, R.string.pswd_strength_info);
                }
            });
        }

        mPasswordEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                String pswdStr = (charSequence == null) ? null : charSequence.toString();
                updatePasswordValidityUi(pswdStr);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mContinueOrSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String password = mPasswordEditTextView.getText().toString();
                if (mPasswordEditTextView != null && !(password.isEmpty()) && isNetworkActive()) {
                    // Under 6 characters is always rejected, over 128 only outside strong-password
                    // mode. Example: a 5-character password shows the length error in both modes;
                    // a 200-character one is rejected only with the trial off.
                    if ((!isStrongPswdEnabled() && (password.length() > 128)) || (password.length() < 6)) {
                            mPasswordLayout.setError(getString(R.string.registration_change_password_length_error));
                    } else {
                        changePassword(token, password);
                    }
                }
            }
        });
    }

    /**
     * Create-password screen for a free-pass user arriving with a change-password token. The email
     * field shows the last sign-in email and cannot be edited. Submit sends the token and password
     * to LoginManager.changePassword with mChangePswdCalback.
     */
    public void createPasswordForFreepassUser(final String token) {
        mSignInTitle.setVisibility(View.GONE);
        setTitle(getString(R.string.login_create_password));
        mSignInDescription.setVisibility(View.GONE);
        mErrorMessage.setVisibility(View.GONE);
        mEmailInputLayout.setVisibility(View.VISIBLE);
        mEmailEditTextView.setText(LoginManager.getInstance().getLastSignInEmail());
        mEmailEditTextView.setEnabled(false);
        mPasswordLayoutView.setVisibility(View.VISIBLE);
        mPasswordLayout.setVisibility(View.VISIBLE);
        mPasswordEditTextView.setVisibility(View.VISIBLE);
        mChangeEmail.setVisibility(View.GONE);
        mPasswordVisibility.setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        mPasswordEditTextView.requestFocus();
        mEmailNotificationsAndUpdates.setVisibility(View.GONE);
        mContinueOrSubmitButton.setText(R.string.login_submit);
        mContinueOrSubmitButton.setVisibility(View.VISIBLE);
        mRegisteredTermsButton.setVisibility(View.GONE);
        mFirstTransparentButton.setText(R.string.login_new_account_skip_password);
        mFirstTransparentButton.setVisibility(View.VISIBLE);
        mSecondTransparentButton.setVisibility(View.GONE);

        mThirdPartySigninLayout.setVisibility(View.GONE);
        mIconView.setVisibility(View.GONE);
        mBottomLeftButton.setVisibility(View.GONE);

        if (isStrongPswdEnabled()) {
            mPasswordValidityView.setVisibility(View.VISIBLE);

            mBinding.pswdStrengthInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.displayInfoDialog(getActivity(), mBinding.getPswdStrngth().description, R.string.pswd_strength_info);
                }
            });
        }

        mPasswordLayout.setError(null);
        mEmailInputLayout.setError(null);

        mThirdPartyPrefix.setVisibility(View.GONE);

        mChangeEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterEmail();
            }
        });

        // Skip finishes the host activity directly without notifying LoginManager, so onDestroy
        // reports the flow as abandoned unless mSuccessfulLogin was already set.
        mFirstTransparentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        mContinueOrSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((mPasswordEditTextView.getText() != null) && (mEmailEditTextView.getText() != null) && (isNetworkActive())) {
                    // Outside strong-password mode the blank and length rules are checked here. In
                    // strong mode the request is sent straight away, with updatePasswordValidityUi
                    // keeping continue disabled for passwords it rejects.
                    if (!isStrongPswdEnabled() && mPasswordEditTextView.getText().toString().isEmpty()) {
                        mPasswordLayout.setError(getString(R.string.login_blank_password));
                    } else if (!isStrongPswdEnabled() && ((mPasswordEditTextView.getText().toString().length() < 6)
                            || (mPasswordEditTextView.getText().toString().length() > 128))) {
                            mPasswordLayout.setError(getString(R.string.registration_change_password_length_error));
                    } else {
                            LoginManager.getInstance().changePassword(token, mPasswordEditTextView.getText().toString(), mChangePswdCalback);
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(mPasswordEditTextView.getWindowToken(), 0);
                        }
                    }
                }
        });

        // onTextChanged refreshes the strength panel; afterTextChanged handles errors and the
        // button only outside strong mode.
        mPasswordEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                String pswdStr = (charSequence == null) ? null : charSequence.toString();
                updatePasswordValidityUi(pswdStr);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!isStrongPswdEnabled()) {
                    if (mPasswordLayout.isErrorEnabled()) {
                        mPasswordLayout.setError(null);
                    }

                    if (editable.length() == 0) {
                        setContinueButtonEnabled(false);
                    } else {
                        setContinueButtonEnabled(true);
                    }
                }
            }
        });

        // Outside strong mode the initial continue state follows the current password text.
        if (!isStrongPswdEnabled()) {
            // enable or disable submit button based on current password string
            if (!StringUtil.isEmpty(mPasswordEditTextView.getText().toString())) {
                setContinueButtonEnabled(true);
            } else {
                setContinueButtonEnabled(false);
            }
        }
    }

    /**
     * Confirmation screen for registering through Google or Facebook after an external sign-in
     * found no account. The opt-in box starts checked for non-Canadians, whose row is hidden, and
     * unchecked for Canadians. Continue asks LoginManager to register with the chosen provider,
     * and the bottom-left button returns to the email screen.
     */
    public void createThirdPartyAccount(final boolean isGoogle, final boolean isCanadian)
    {
        setTitle("");
        mSignInTitle.setText(R.string.register_external_title);
        mSignInTitle.setVisibility(View.VISIBLE);
        mSignInDescription.setText(R.string.register_external_termsof_use);
        mSignInDescription.setVisibility(View.VISIBLE);
        mErrorMessage.setVisibility(View.GONE);
        mEmailInputLayout.setVisibility(View.GONE);
        mPasswordEditTextView.setVisibility(View.GONE);
        mEmailOptIn.setChecked(!isCanadian);
        mEmailNotificationsAndUpdates.setVisibility(isCanadian ? View.VISIBLE : View.GONE);
        mContinueOrSubmitButton.setText(R.string.register_external_positive_button_label);
        mContinueOrSubmitButton.setVisibility(View.VISIBLE);
        mRegisteredTermsButton.setVisibility(View.GONE);
        mSecondTransparentButton.setVisibility(View.GONE);
        mThirdPartySigninLayout.setVisibility(View.GONE);
        mThirdPartyPrefix.setVisibility(View.GONE);
        mPasswordValidityView.setVisibility(View.GONE);
        mBinding.registerPswdTermsButton.setVisibility(View.GONE);
        setContinueButtonEnabled(true);

        // The description holds the terms text: URLs become links, and a tap on it opens the terms
        // page after the network check.
        Linkify.addLinks(mSignInDescription, Linkify.WEB_URLS);
        mSignInDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkActive()) {
                    String articleUrl = ZillowUrlUtil.getZillowTermsOfUseUrl(ZillowWebServiceClient.getInstance()
                            .getWebHostDomain());
                    WebViewActivity.launch(getActivity(), articleUrl);
                }
            }
        });

        mContinueOrSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkActive()) {
                    // Example: a Canadian who leaves the box unchecked sends optIn true; a
                    // non-Canadian always sends false.
                    boolean optIn = mEmailOptIn.isChecked() == false && isCanadian;
                    if (isGoogle) {
                        LoginManager.getInstance().registerUsingGoogle(getActivity(), "", true, true,
                                optIn, mLoginParams.getRegistrationReason());
                    } else {
                        LoginManager.getInstance().registerUsingFacebook(getActivity(), "", true, true,
                                optIn, mLoginParams.getRegistrationReason());
                    }
                }
            }
        });

        mBottomLeftButton.setVisibility(View.VISIBLE);
        mBottomLeftButton.setText(R.string.register_external_negative_button_label);
        mBottomLeftButton.setOnClickListener(sv -> enterEmail());
    }

    /**
     * Starts an email registration. The opt-in value is passed twice, once negated and once as is,
     * together with the params' registration reason.
     */
    public void registerUser(String email, String password, boolean optInForEmail, boolean isZillowOwner)
    {
        LoginManager.getInstance().register(email, password, "", !optInForEmail, true, optInForEmail, isZillowOwner,
                mLoginParams.getRegistrationReason());
    }

    /**
     * The "forgot password" link of the password step: mails a reset link to the typed email.
     */
    public void forgetPassword() {
        resetPassword(mEmailEditTextView.getText().toString());
    }

    /**
     * Sends a password-reset email; an empty address is only logged and nothing is shown to the
     * user. Any pending post-sign-in action is cancelled before the request. Success dismisses the
     * progress dialog and shows a check-your-email alert. Failure shows the server message, or a
     * generic one when that is empty, on the password field if visible, else on the email field.
     */
    private void resetPassword(String email) {

        if (StringUtil.isEmpty(email)) {
            ZLog.error("Email field is empty. We cannot reset password for an empty email address");
            return;
        }

        LoginManager.getInstance().cancelPostSignInAction();

        ZillowWebServiceClient.getInstance().getForgotPasswordApi().callForgotPassword(
                new ForgotPasswordApi.ForgotPasswordApiInput(email),
                new ForgotPasswordApi.IForgotPasswordApiCallback() {
                    @Override
                    public void onApiCallStart(ForgotPasswordApi.ForgotPasswordApiInput input) {
                        mErrorMessage.setVisibility(View.GONE);
                        ZillowBaseApplication.displayProgressDialog(
                                getActivity(), 0, R.string.password_reset_in_progress_message, true, dialog -> {
                        });
                    }

                    @Override
                    public void onApiCallEnd(ForgotPasswordApi.ForgotPasswordApiInput input,
                                             ApiResponse<Void, ForgotPasswordApi.ForgotPasswordApiError> response) {
                        // On failure, the server message is shown if present, otherwise a generic one,
                        // on the field that is shown.
                        if (response != null && response.getError() == null) {
                            ZillowBaseApplication.dismissProgressDialog();

                            new AlertDialog.Builder(getActivity()).setTitle(mBaseApp.getString(R.string.check_your_email)).setMessage(mBaseApp.getString(R.string.check_inbox_for_reset_link))
                                    .setNegativeButton(R.string.okay_button, (dialog, which) -> dialog.dismiss()).create().show();
                        } else {
                            String errorText = (response != null && response.getError() != null && !StringUtil.isEmpty(response.getError().mErrorMsg)) ?
                                    response.getError().mErrorMsg : getString(R.string.password_reset_error_text);
                            ZillowBaseApplication.dismissProgressDialog();
                            (mPasswordLayout.getVisibility() == View.VISIBLE ? mPasswordLayout : mEmailInputLayout).setError(errorText);
                        }

                    }
                });
    }

    /**
     * The result goes to mChangePswdCalback, which signs the user in with the new password on
     * success.
     */
    public void changePassword (String token, String newPswd) {
        LoginManager.getInstance().changePassword(token, newPswd, mChangePswdCalback);
    }

    /**
     * Requires an AppCompatActivity host or the cast throws. A missing action bar is ignored, and
     * null clears the title.
     */
    public void setTitle(String title)
    {
        AppCompatActivity actionbarActivity = (AppCompatActivity) getActivity();
        ActionBar actionBar = actionbarActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    /**
     * Besides the check, it shows the no-connection message when offline and hides the shared
     * error line when online. So every click handler that calls it also clears an earlier error.
     */
    private boolean isNetworkActive() {
        // Ensure the user has an active data connection before continuing.
        if (!NetworkUtil.isNetworkActive(getActivity())) {
            mErrorMessage.setText(R.string.login_register_no_data_connection);
            mErrorMessage.setVisibility(View.VISIBLE);
            ZLog.error("Can't detect an active data connection so we can't sign in.");
            return false;
        }
        mErrorMessage.setVisibility(View.GONE);
        return true;
    }

    /**
     * Completes a successful flow. When no credential save is showing, it reports RESULT_OK with
     * the request code and registration reason to LoginManager and exits.
     */
    protected void finishLoginProcess() {

        if (SmartLockPasswordManager.isShowingSaveCredentials()) {
            // Credentials are still being saved to Smartlock; finishloginProcessFromSmartlock completes the login.
        } else {
            LoginManager.getInstance().notifyLoginEnd(Activity.RESULT_OK, mLoginParams.getRequestCode(),
                    mLoginParams.getRegistrationReason(), getActivity());
            exit();
        }
    }

    /**
     * Same notification and exit, for the path that waited on the credential save.
     */
    public void finishloginProcessFromSmartlock() {
        LoginManager.getInstance().notifyLoginEnd(Activity.RESULT_OK, mLoginParams.getRequestCode(),
                mLoginParams.getRegistrationReason(), getActivity());
        exit();
    }

    /**
     * Finishing the host activity also tears down this fragment, so onDestroy runs its cleanup
     * afterwards.
     */
    public void exit()
    {
        getActivity().finish();
    }

    /**
     * Shared by sign-in and sign-out starts: hides the error line and shows a cancelable progress
     * dialog. Cancelling only dismisses the dialog; nothing else is cancelled here.
     */
    public void onSignInOutStart(boolean isSignInEvent)
    {
        mErrorMessage.setVisibility(View.GONE);
        int progressMsg = (isSignInEvent) ?  R.string.sign_in_progress_message : R.string.sign_out_progress_message;
        ZillowBaseApplication.displayProgressDialog(getActivity(), 0, progressMsg, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog)
            {
                ZillowBaseApplication.dismissProgressDialog();
            }
        });
    }

    /**
     * Receives sign-in results for password, Facebook and Google sign-ins through LoginManager.
     * Success records analytics, saves password credentials, tracks pro users and finishes.
     * EXT_ACCOUNT_EXISTS opens connectAccount. EXT_ACCOUNT_DOES_NOT_EXIST with an email remembers
     * the provider and looks up the status, so a no-account answer opens createThirdPartyAccount.
     * Any other error may restart the provider sign-in and shows a field error.
     */
    private class SignInApiCallback implements SignInApi.ISignInAPiCallback
    {
        @Override
        public void onApiCallStart(SignInApi.SignInApiInput input) {
            onSignInOutStart(true);
        }

        @Override
        public void onApiCallEnd(SignInApi.SignInApiInput input, ApiResponse<UserInfo, SignInApiError> apiResponse)
        {
            ZillowBaseApplication.dismissProgressDialog();
            Bundle info = new Bundle();
            info.putString("SignInType", input.authType.toString());

            ApiResponse.Error<? extends SignInApiError> error = apiResponse.getError();
            UserInfo userInfo = apiResponse.getResponse();

            if (error == null) {
                if (input.authType == AuthType.ZILLOW) {
                    mAdapter.authSigninSuccess();
                    // Only password sign-ins save the email and password to the credential
                    // manager.
                    mSmartLockManager.saveCredentialsToSmartlock(input.email,
                            input.password, getActivity());
                } else if (input.authType == AuthType.FACEBOOK) {
                    mAdapter.facebookAuthSignInSuccess();
                } else if (input.authType == mGoogleAuthType) {
                    mAdapter.googleAuthSignInSuccess();
                }

                mSuccessfulLogin = true;
                // isAdded guards getActivity for the pro-user tracking; finishLoginProcess runs
                // either way.
                if (userInfo.isProUser() && isAdded()) {
                    ZillowBaseApplication.getInstance().getAnalytics().trackAgentSession(getActivity());
                }

                finishLoginProcess();
            } else if (error.mError.getErrorCode() == SignInApiError.EXT_ACCOUNT_EXISTS.getErrorCode()) {
                connectAccount(input.email, (input.authType == mGoogleAuthType), userInfo.isProUser());
            } else {
                if (error.mError.getErrorCode() == SignInApiError.EXT_ACCOUNT_DOES_NOT_EXIST.getErrorCode() && !StringUtil.isEmpty(input.email)) {
                    // Remembered so the no-account branch of GetUserStatusCallback opens the
                    // third-party registration screen for this provider.
                    mExternalAccountToCreate = input.authType;

                    Locale defaultLocale = getActivity().getResources().getConfiguration().locale;
                    String languageTag = defaultLocale != null ? defaultLocale.toString() : null;
                    GetUserStatusApi.GetUserStatusApiInput userStatusApiInput = new GetUserStatusApi.GetUserStatusApiInput(input.email, languageTag);
                    ZillowWebServiceClient.getInstance().getGetUserStatusApi().callGetUserStatus(userStatusApiInput, mGetUserStatusCallback);
                }
                else {
                    if (input.authType == mGoogleAuthType)
                    {
                        // A failed Google sign-in first signs out of the Google session when Play
                        // Services is available.
                        if (GooglePlayServicesCompatibility.isGooglePlayServicesAvailable()) {
                            LoginManager.getInstance().logout();
                        }

                        // A failure whose token was not fresh clears the stored token and restarts
                        // the provider sign-in. A failure whose token was already fresh does not
                        // restart.
                        if(!input.freshToken) {
                            LoginManager.getInstance().setAuthToken(null);
                            LoginManager.getInstance().signInUsingGoogle(getActivity(), true);
                        }
                    }
                    else if (input.authType == AuthType.ZILLOW)
                    {
                        mAdapter.signInFailed();
                    }
                    else if (input.authType == AuthType.FACEBOOK)
                    {
                        mAdapter.facebookCanceled();

                        if(!input.freshToken) {
                            LoginManager.getInstance().setAuthToken(null);
                            LoginManager.getInstance().signInUsingFacebook(getActivity());
                        }
                    }

                    if (error != null) {
                        // An external sign-in that returned no email names the provider in the
                        // message: "Google" for the fixed Google type and "Facebook" for anything
                        // else.
                        if (StringUtil.isEmpty(input.email)) {
                            mEmailInputLayout.setError(String.format(getResources().getString(R.string.login_no_valid_email),
                                    (input.authType == mGoogleAuthType) ? "Google" : "Facebook"));
                        } else if (error.mError != null && error.mError.getErrorCode() == SignInApiError.ZILLOW_LOGIN_FAILED.getErrorCode()) {
                            mPasswordLayout.setError(getString(R.string.sign_in_password_error_text_v3));
                            LinearLayout.LayoutParams buttonParam = (LinearLayout.LayoutParams) mContinueOrSubmitButton.getLayoutParams();
                            buttonParam.topMargin = (int) getResources().getDimension(R.dimen.signin_button_margin_top_long_error);
                            mContinueOrSubmitButton.setLayoutParams(buttonParam);
                        } else {
                            (input.authType == AuthType.ZILLOW ? mPasswordLayout : mEmailInputLayout).setError(getString(R.string.sign_in_error_text));
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the start of a sign-out is handled here, showing the sign-out progress dialog; the end
     * callback does nothing in this class.
     */
    private class SignoutApiCallback implements SignOutApi.ISignOutApiCallback
    {

        @Override
        public void onApiCallStart(Void input) {
            onSignInOutStart(false);
        }

        @Override
        public void onApiCallEnd(Void input, ApiResponse<Void, SignOutApiError> response) {
        }
    }

    /**
     * Handles change-password results from both reset screens, behind a progress dialog that
     * cannot be cancelled. Success marks the user logged in, stores the returned email when
     * non-empty and the returned id, then signs in with the new password, so finishing happens in
     * SignInApiCallback. Failure shows an error dialog whose OK button still runs
     * finishLoginProcess.
     */
    private class ChangePswdApiCalback implements ChangePasswordApi.IChangePasswordApiCallback
    {

        @Override
        public void onApiCallStart(ChangePasswordApi.ChangePasswordApiInput input) {
            mBaseApp.displayProgressDialog(getActivity(), 0, R.string.change_password_progress_message, false, null);
        }

        @Override
        public void onApiCallEnd(ChangePasswordApi.ChangePasswordApiInput changePasswordApiInput,
                                 ApiResponse<UserInfo, ChangePasswordApi.ChangePasswordApiError> response) {
            mBaseApp.dismissProgressDialog();

            if (response != null && response.getError() == null) {
                LoginManager.getInstance().setUserLoggedIn(true);

                String userEmail = response.getResponse().getUserEmail();

                if (!StringUtil.isEmpty(userEmail)) {
                    LoginManager.getInstance().setLastSignInEmail(userEmail);
                }

                LoginManager.getInstance().setZuid(response.getResponse().getZuid());
                mSuccessfulLogin = true;
                // The new password is taken from the request input and sent with the returned
                // email.
                LoginManager.getInstance().signIn(userEmail, changePasswordApiInput.getPwd());

            } else {
                LoginManager.getInstance().setUserLoggedIn(false);

                // Stored in mResetPasswordAlert so onPause can dismiss it. Its OK button completes
                // the flow through finishLoginProcess, the same call the success paths use.
                mResetPasswordAlert = new AlertDialog.Builder(getActivity()).setTitle(getString(R.string.error_resetting_password_title)).setMessage(getString(R.string.error_resetting_password_message))
                        .setNegativeButton(R.string.okay_button, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finishLoginProcess();
                            }
                        }).create();

                mResetPasswordAlert.show();
            }
        }
    }

    /**
     * Puts the email in the field and saves it as LoginManager's last sign-in email, which
     * onCreateView and createPasswordForFreepassUser read.
     */
    public void setLastSignInEmail(String email) {
        mEmailEditTextView.setText(email);
        LoginManager.getInstance().setLastSignInEmail(email);
    }

    /**
     * A showing change-password error dialog is dismissed when the fragment pauses and is not
     * shown again on resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mResetPasswordAlert != null && mResetPasswordAlert.isShowing()) {
            mResetPasswordAlert.dismiss();
        }
    }

    /**
     * Turns a status lookup into the next screen. Lookups are started by the email screen, the
     * deep-link entry, failed account connections and failed external sign-ins.
     */
    private class GetUserStatusCallback implements GetUserStatusApi.IGetUserStatusApiCallback {

        @Override
        public void onApiCallStart(GetUserStatusApi.GetUserStatusApiInput input) {};

        @Override
        public void onApiCallEnd(final GetUserStatusApi.GetUserStatusApiInput input, ApiResponse<UserStatusResultProtoBufParser.UserStatusResult, GetUserStatusApi.GetUserStatusApiError> response) {
            // Results that arrive after the fragment has left its activity are dropped, since the
            // branches below need getActivity and resources.
            if (!isAdded()) {
                return;
            }

            ZillowBaseApplication.dismissProgressDialog();
            // The response itself is used without a null check; its result and error are each
            // checked below.
            UserStatusResultProtoBufParser.UserStatusResult userStatusResult = response.getResponse();
            ApiResponse.Error<GetUserStatusApi.GetUserStatusApiError> error = response.getError();

            if(userStatusResult != null && userStatusResult.getUserStatus() != 0) {
                switch(userStatusResult.getUserStatus()) {
                    case 1: // existing Zillow password account
                        existingAccount(input.getEmail(), true);
                        break;
                    case 2:  // existing Zillow free pass account
                        freePassAccount(input.getEmail());
                        break;
                    case 3:  // existing external auth account
                        // External account type 1 is shown as Google and any other value as
                        // Facebook, in the message asking the user to sign in with that provider.
                        String providerName = (userStatusResult.getExternalAccountType() == 1)
                                ? getActivity().getString(R.string.master_google)
                                : getActivity().getString(R.string.master_facebook);
                        mEmailInputLayout.setError(String.format(getString(R.string.login_external_auth_account), providerName));
                        break;
                    case 4: // no account
                        // A re-auth lookup that finds no account goes back to the email screen
                        // instead of offering registration.
                        if (input.getReauth()){
                            enterEmail();
                            break;
                        }
                        // A pending external sign-in opens the third-party registration, as Google
                        // when the pending type equals the fixed Google type.
                        if (mExternalAccountToCreate != null) {
                            createThirdPartyAccount(mExternalAccountToCreate == mGoogleAuthType, userStatusResult.getIsCanadian());
                        }
                        else {
                            newAccount(input.getEmail(), userStatusResult.getIsCanadian());
                            // Stored after newAccount has built the screen; the handlers that read
                            // it run later, on click.
                            mIsCanadian = userStatusResult.getIsCanadian();
                        }
                        break;
                    default: break;
                }
            } else {
                // A result with status 0 and error code 0 offers a reset. OK, the negative button,
                // sends the reset email, and the positive "Cancel" button only closes the dialog.
                // Otherwise the server's error message, or a generic one when there is no error,
                // goes under the email field.
                if (userStatusResult != null
                        && userStatusResult.getErrorCode() == 0
                        && userStatusResult.getUserStatus() == 0) {
                    new AlertDialog.Builder(getActivity()).setTitle("Sign in error").setMessage(
                            "There was a problem signing into your account. Please reset your password.")
                            .setNegativeButton(R.string.okay_button, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    resetPassword(input.getEmail());
                                }
                            })
                            .setPositiveButton("Cancel", null).create().show();
                } else if (error != null) {
                    mEmailInputLayout.setError(error.mErrorMsg);
                } else {
                    mEmailInputLayout.setError("Unexpected error occurred. Please try again.");
                }
            }
        }
    }

    /**
     * Exposes the status callback instance created in onCreate.
     */
    public GetUserStatusCallback getGetUserStatusCallback() {
        return mGetUserStatusCallback;
    }

    /**
     * Receives email registration outcomes through LoginManager. Success saves password
     * credentials for password registrations, records analytics, shows a toast and finishes. The
     * already-exists code opens connectAccount. Other failures show the server message, or a
     * generic one, under the password field.
     */
    private class RegisterUserCallback implements RegisterUserApi.IRegisterUserApiCallback
    {
        @Override
        public void onApiCallStart(RegisterUserApi.RegisterUserApiInput input) {
            mErrorMessage.setVisibility(View.GONE);
            ZillowBaseApplication.displayProgressDialog(getActivity(), 0, R.string.registration_in_progress_message, true, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog)
                {
                    ZillowBaseApplication.dismissProgressDialog();
                }
            });
        }

        @Override
        public void onApiCallEnd(RegisterUserApi.RegisterUserApiInput input, ApiResponse<SignInRegisterResult, RegisterUserApi.RegisterUserApiError> response)
        {
            ZLog.verbose("onRegisterUserEnd");
            ZillowBaseApplication.dismissProgressDialog();

            if (response != null && response.getError() == null) {
                if (input.getAuthtype() == AuthType.ZILLOW) {
                    mAdapter.authRegisterSuccess();
                    mSmartLockManager.saveCredentialsToSmartlock(input.getEmail(),
                            input.getPwd(), getActivity());
                }

                ZillowBaseApplication.getInstance().getAnalytics().trackThroughFacebookAccountRegistered();

                DialogUtil.displayToast(getActivity(), R.string.register_confirmation_text);
                mSuccessfulLogin = true;
                finishLoginProcess();
            } else if (response != null && response.getError() != null && response.getError().mError.getErrorCode() == REGISTER_ZILLOW_ACCOUNT_ALREADY_EXISTS) {
                new Bundle().putString("SignInType", input.getAuthtype().toString());
                connectAccount(input.getEmail(), (input.getAuthtype() == mGoogleAuthType), false);
            } else {
                if (input.getAuthtype() == AuthType.ZILLOW) {
                    mAdapter.registerFailed();
                }

                // The server message replaces the generic text only when it is non-empty; the
                // error code is logged either way.
                ApiResponse.Error error = response != null ? response.getError() : null;
                String errorText = getString(R.string.registration_error_text);
                if(error != null) {
                    ZLog.error("Registration failed. Error code: " + response.getError().mError.getErrorCode() + "; Error text: " + error.mErrorMsg);
                    if (!StringUtil.isEmpty(error.mErrorMsg)) {
                        errorText = error.mErrorMsg;
                    }
                }

                mPasswordLayout.setError(errorText);
            }
        }
    }

    /**
     * Same flow for Google and Facebook registrations started from createThirdPartyAccount. It
     * adds provider-specific success analytics and a Facebook-cancel event on Facebook failures.
     */
    private class RegisterExternalUserCallback implements RegisterUserApi.IExternalAuthRegisterUserApiCallback
    {

        @Override
        public void onApiCallStart(RegisterUserApi.ExternalAuthRegisterUserApiInput input) {
            mErrorMessage.setVisibility(View.GONE);
            ZillowBaseApplication.displayProgressDialog(getActivity(), 0, R.string.registration_in_progress_message, true, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog)
                {
                    ZillowBaseApplication.dismissProgressDialog();
                }
            });
        }

        @Override
        public void onApiCallEnd(RegisterUserApi.ExternalAuthRegisterUserApiInput input,
                                 ApiResponse<SignInRegisterResult, RegisterUserApi.RegisterUserApiError> response)
        {
            ZLog.verbose("onRegisterUserEnd");
            ZillowBaseApplication.dismissProgressDialog();

            if (response != null && response.getError() == null) {
                if (input.getAuthtype() == AuthType.FACEBOOK) {
                    mAdapter.facebookAuthRegisterSuccess();
                } else if (input.getAuthtype() == mGoogleAuthType) {
                    mAdapter.googleAuthRegisterSuccess();
                }

                ZillowBaseApplication.getInstance().getAnalytics().trackThroughFacebookAccountRegistered();

                DialogUtil.displayToast(getActivity(), R.string.register_confirmation_text);
                mSuccessfulLogin = true;
                finishLoginProcess();
            } else if (response != null && response.getError() != null && response.getError().mError.getErrorCode() == REGISTER_ZILLOW_ACCOUNT_ALREADY_EXISTS) {
                new Bundle().putString("SignInType", input.getAuthtype().toString());
                connectAccount(input.getEmail(), (input.getAuthtype() == mGoogleAuthType), false);

            } else {
                if (input.getAuthtype() == AuthType.ZILLOW) {
                    mAdapter.registerFailed();
                } else if (input.getAuthtype() == AuthType.FACEBOOK) {
                    mAdapter.facebookCanceled();
                }

                ApiResponse.Error error = response != null ? response.getError() : null;
                String errorText = getString(R.string.registration_error_text);
                if(error != null) {
                    ZLog.error("Registration failed. Error code: " + response.getError().mError.getErrorCode() + "; Error text: " + error.mErrorMsg);
                    if (!StringUtil.isEmpty(error.mErrorMsg)) {
                        errorText = error.mErrorMsg;
                    }
                }

                mPasswordLayout.setError(errorText);
            }
        }
    }

    /**
     * Back handling for the host; it records the press every time. On the editable, visible email
     * screen it returns false so the host handles back; on any other screen it returns to the
     * email screen and returns true. Example: on the free-pass create-password screen the email
     * field is disabled, so back goes to the email screen.
     */
    public boolean handleOnBackPressed() {
        mAdapter.onBackPressed();

        if (mEmailEditTextView.isEnabled() && mEmailEditTextView.getVisibility() != View.GONE
                && mEmailInputLayout.getVisibility() != View.GONE) {
            return false;
        }

        enterEmail();
        return true;
    }

    /**
     * Read from the A/B test manager on every call rather than cached, so each screen and watcher
     * sees the treatment current at that moment.
     */
    private static boolean isStrongPswdEnabled() {
        return ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidRegLoginStrongPass)
                == ABTestManager.ABTestTreatment.ON;
    }
}
