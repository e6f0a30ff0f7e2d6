/*
 * Declares the typed binding for the new_login_register_v3 layout, with one public final reference
 * per view in that layout. Seven protected variables describe the password state: four requirement
 * flags, a flag for showing strength, a strength view model and the password text. Each variable
 * has an abstract setter and a plain getter. Static inflate and bind factories go through
 * DataBindingUtil with the layout id. Callers obtain an instance from inflate or bind and then
 * push password checks through the setters, and the subclass decides how the views react to them.
 */
package com.galvedex.android.ui.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import com.galvedex.android.signin.LoginFragmentViewModel;
import com.galvedex.android.ui.R;

public abstract class NewLoginRegisterV3Binding extends ViewDataBinding {
  public final ImageView backButton;

  public final TextView bottomLeftButton;

  public final TextView changeEmailButton;

  public final TextView emailTextDisplay;

  public final LinearLayout emailTextDisplayLayout;

  public final TextInputEditText emailTextInput;

  public final TextInputLayout emailTextInputLayout;

  public final TextView errorMessage;

  public final LinearLayout facebookLoginButton;

  public final LinearLayout googleSignInButton;

  public final ImageView icon;

  public final Button loginButton;

  public final TextView loginExplanation;

  public final ScrollView loginLayoutScroll;

  public final ProgressBar loginProgressBar;

  public final TextView loginTitle;

  public final TextView loginTitleV2;

  public final CheckBox optInForEmailCheckbox;

  public final LinearLayout optInForEmailLayout;

  public final TextView optInForEmailTextview;

  public final RelativeLayout passwordLayout;

  public final TextInputEditText passwordTextInput;

  public final TextInputLayout passwordTextInputLayout;

  public final TextView passwordVisibilityIcon;

  public final TextView pswdCharsNumbers;

  public final ImageView pswdMatchesEmailIndicator;

  public final LinearLayout pswdMatchesEmailSection;

  public final TextView pswdMatchesEmailView;

  public final ImageView pswdMaxLenIndicator;

  public final TextView pswdMaxLength;

  public final LinearLayout pswdMaxLengthSection;

  public final ImageView pswdMinLenIndicator;

  public final LinearLayout pswdMinLenSection;

  public final TextView pswdMinLength;

  public final ImageView pswdNumAndLettersIndicator;

  public final LinearLayout pswdNumLettersSection;

  public final TextView pswdStrength;

  public final ImageView pswdStrengthIndicator;

  public final ImageView pswdStrengthInfo;

  public final LinearLayout pswdStrengthSection;

  public final LinearLayout pswdValidityLayout;

  public final TextView registerPswdTermsButton;

  public final Button registerTermsButton;

  public final Space space;

  public final LinearLayout thirdPartySigninLayout;

  public final TextView thirdPartySigninPrefix;

  public final FrameLayout thirdPartySigninPrefixLayout;

  public final Button transparentButtonOne;

  public final Button transparentButtonTwo;

  public final LinearLayout zillowLoginLayout;

  /**
   * Backing value for setIsPswdMaxLenReqMet; as a boolean field it reads false until a setter
   * writes it, and the same holds for the other three requirement flags below.
   */
  protected boolean mIsPswdMaxLenReqMet;

  protected boolean mIsPswdMinLenReqMet;

  protected boolean mPswdHasLettersAndNumbers;

  protected boolean mPswdMatchesEmail;

  /**
   * Backing value for setShowPswdStrength, false until set.
   */
  protected boolean mShowPswdStrength;

  /**
   * Strength view model as handed to setPswdStrngth; null until set.
   */
  protected LoginFragmentViewModel.PswdStrengthViewModel mPswdStrngth;

  /**
   * Holds the password text passed to setPswd, null until set, and getPswd returns this same
   * reference.
   */
  protected String mPswd;

  /**
   * Views arrive in alphabetical order of their field names. Several neighbours share a type, such
   * as the runs of TextView and LinearLayout, so two swapped arguments would still compile and
   * silently store the wrong view in a field.
   */
  protected NewLoginRegisterV3Binding(final DataBindingComponent bindingComponent,
      final View root, final int localFieldCount, final ImageView backButton,
      final TextView bottomLeftButton, final TextView changeEmailButton,
      final TextView emailTextDisplay, final LinearLayout emailTextDisplayLayout,
      final TextInputEditText emailTextInput, final TextInputLayout emailTextInputLayout,
      final TextView errorMessage, final LinearLayout facebookLoginButton,
      final LinearLayout googleSignInButton, final ImageView icon, final Button loginButton,
      final TextView loginExplanation, final ScrollView loginLayoutScroll,
      final ProgressBar loginProgressBar, final TextView loginTitle, final TextView loginTitleV2,
      final CheckBox optInForEmailCheckbox, final LinearLayout optInForEmailLayout,
      final TextView optInForEmailTextview, final RelativeLayout passwordLayout,
      final TextInputEditText passwordTextInput, final TextInputLayout passwordTextInputLayout,
      final TextView passwordVisibilityIcon, final TextView pswdCharsNumbers,
      final ImageView pswdMatchesEmailIndicator, final LinearLayout pswdMatchesEmailSection,
      final TextView pswdMatchesEmailView, final ImageView pswdMaxLenIndicator,
      final TextView pswdMaxLength, final LinearLayout pswdMaxLengthSection,
      final ImageView pswdMinLenIndicator, final LinearLayout pswdMinLenSection,
      final TextView pswdMinLength, final ImageView pswdNumAndLettersIndicator,
      final LinearLayout pswdNumLettersSection, final TextView pswdStrength,
      final ImageView pswdStrengthIndicator, final ImageView pswdStrengthInfo,
      final LinearLayout pswdStrengthSection, final LinearLayout pswdValidityLayout,
      final TextView registerPswdTermsButton, final Button registerTermsButton, final Space space,
      final LinearLayout thirdPartySigninLayout, final TextView thirdPartySigninPrefix,
      final FrameLayout thirdPartySigninPrefixLayout, final Button transparentButtonOne,
      final Button transparentButtonTwo, final LinearLayout zillowLoginLayout) {
    // localFieldCount goes to ViewDataBinding as the number of observable local fields it tracks.
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.bottomLeftButton = bottomLeftButton;
    this.changeEmailButton = changeEmailButton;
    this.emailTextDisplay = emailTextDisplay;
    this.emailTextDisplayLayout = emailTextDisplayLayout;
    this.emailTextInput = emailTextInput;
    this.emailTextInputLayout = emailTextInputLayout;
    this.errorMessage = errorMessage;
    this.facebookLoginButton = facebookLoginButton;
    this.googleSignInButton = googleSignInButton;
    this.icon = icon;
    this.loginButton = loginButton;
    this.loginExplanation = loginExplanation;
    this.loginLayoutScroll = loginLayoutScroll;
    this.loginProgressBar = loginProgressBar;
    this.loginTitle = loginTitle;
    this.loginTitleV2 = loginTitleV2;
    this.optInForEmailCheckbox = optInForEmailCheckbox;
    this.optInForEmailLayout = optInForEmailLayout;
    this.optInForEmailTextview = optInForEmailTextview;
    this.passwordLayout = passwordLayout;
    this.passwordTextInput = passwordTextInput;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.passwordVisibilityIcon = passwordVisibilityIcon;
    this.pswdCharsNumbers = pswdCharsNumbers;
    this.pswdMatchesEmailIndicator = pswdMatchesEmailIndicator;
    this.pswdMatchesEmailSection = pswdMatchesEmailSection;
    this.pswdMatchesEmailView = pswdMatchesEmailView;
    this.pswdMaxLenIndicator = pswdMaxLenIndicator;
    this.pswdMaxLength = pswdMaxLength;
    this.pswdMaxLengthSection = pswdMaxLengthSection;
    this.pswdMinLenIndicator = pswdMinLenIndicator;
    this.pswdMinLenSection = pswdMinLenSection;
    this.pswdMinLength = pswdMinLength;
    this.pswdNumAndLettersIndicator = pswdNumAndLettersIndicator;
    this.pswdNumLettersSection = pswdNumLettersSection;
    this.pswdStrength = pswdStrength;
    this.pswdStrengthIndicator = pswdStrengthIndicator;
    this.pswdStrengthInfo = pswdStrengthInfo;
    this.pswdStrengthSection = pswdStrengthSection;
    this.pswdValidityLayout = pswdValidityLayout;
    this.registerPswdTermsButton = registerPswdTermsButton;
    this.registerTermsButton = registerTermsButton;
    this.space = space;
    this.thirdPartySigninLayout = thirdPartySigninLayout;
    this.thirdPartySigninPrefix = thirdPartySigninPrefix;
    this.thirdPartySigninPrefixLayout = thirdPartySigninPrefixLayout;
    this.transparentButtonOne = transparentButtonOne;
    this.transparentButtonTwo = transparentButtonTwo;
    this.zillowLoginLayout = zillowLoginLayout;
  }

  /**
   * Abstract, so only the subclass decides how each value reaches the views. The getters below
   * read the protected fields, so an implementation must store the value there for getter and
   * setter to agree.
   */
  public abstract void setIsPswdMaxLenReqMet(final boolean isPswdMaxLenReqMet);

  public abstract void setIsPswdMinLenReqMet(final boolean isPswdMinLenReqMet);

  public abstract void setPswdHasLettersAndNumbers(final boolean pswdHasLettersAndNumbers);

  public abstract void setPswdMatchesEmail(final boolean pswdMatchesEmail);

  public abstract void setShowPswdStrength(final boolean showPswdStrength);

  /**
   * Unlike the five flag setters, this one takes an object, so null is a possible value that any
   * implementation has to handle.
   */
  public abstract void setPswdStrngth(
      final LoginFragmentViewModel.PswdStrengthViewModel pswdStrngth);

  /**
   * The signature accepts null, and getPswd will then return null.
   */
  public abstract void setPswd(final String pswd);

  /**
   * Plain field read with no lock or rebind involved, so it returns whatever value was last
   * stored, or false if nothing was.
   */
  public boolean getIsPswdMaxLenReqMet() {
    return mIsPswdMaxLenReqMet;
  }

  public boolean getIsPswdMinLenReqMet() {
    return mIsPswdMinLenReqMet;
  }

  public boolean getPswdHasLettersAndNumbers() {
    return mPswdHasLettersAndNumbers;
  }

  public boolean getPswdMatchesEmail() {
    return mPswdMatchesEmail;
  }

  public boolean getShowPswdStrength() {
    return mShowPswdStrength;
  }

  /**
   * Returns the stored field reference directly.
   */
  public LoginFragmentViewModel.PswdStrengthViewModel getPswdStrngth() {
    return mPswdStrngth;
  }

  public String getPswd() {
    return mPswd;
  }

  /**
   * Delegates with the default component, which is null when none has been set.
   */
  public static NewLoginRegisterV3Binding inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NewLoginRegisterV3Binding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
    // root supplies layout params, and with attachToRoot true the inflated view is also added to
    // root.
    return DataBindingUtil.inflate(inflater, R.layout.new_login_register_v3, root, attachToRoot, bindingComponent);
  }

  public static NewLoginRegisterV3Binding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NewLoginRegisterV3Binding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
    // With no parent and no attach, the caller must add the returned root to a container itself.
    return DataBindingUtil.inflate(inflater, R.layout.new_login_register_v3, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from new_login_register_v3, this wraps it with the default
   * component instead of inflating again.
   */
  public static NewLoginRegisterV3Binding bind(final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NewLoginRegisterV3Binding bind(final View view,
      final DataBindingComponent bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // narrows the result to this type.
    return (NewLoginRegisterV3Binding) bind(bindingComponent, view, R.layout.new_login_register_v3);
  }
}
