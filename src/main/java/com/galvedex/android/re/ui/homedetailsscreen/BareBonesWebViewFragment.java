/*
 * Hosts a web page inside a fragment with the title bar turned off, JavaScript and DOM storage
 * enabled, and a script bridge named homedetails. createInstance packs the URL and a map of sticky
 * analytics variables into an intent, converts it to fragment arguments, and onCreate reads the
 * map back for getStickyCustomVars. onCreate registers four login listeners on LoginManager and
 * onDestroy removes the same four; a successful sign-in, sign-out or registration reloads the
 * page. Home details links and claimed homes are passed to the hosting activity or to a lookup
 * whose sale status picks the analytics events.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.zg.android.monitoring.ZGTelemetry;
import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.dagger.Injector;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.UserInfo;
import com.galvedex.android.experimentation.legacy.FeatureUtil;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.re.ui.propertydetails.HomeDetailsFragmentListener;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.UploadWebChromeClient;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.javascript.UniversalJavascriptObject;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController;
import com.galvedex.android.ui.base.util.IntentFragmentArgumentUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.auth.SignInApi;
import com.galvedex.android.webservices.auth.SignInApiError;
import com.galvedex.android.webservices.auth.SignInRegisterResult;
import com.galvedex.android.webservices.auth.SignOutApi;
import com.galvedex.android.webservices.auth.SignOutApiError;
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi;
import com.galvedex.android.webservices.onboarding.RegisterUserApi;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment that displays web pages without a web view title bar. The sticky
 * custom variables are passed as a HashMap under
 * "com.galvedex.android.re.ui.homedetailsscreen.INTENT_CUSTOM_DIMENSIONS" in the
 * intent.
 */
public class BareBonesWebViewFragment extends ZillowWebViewFragment
    implements UniversalJavascriptObject.UniversalJavascriptHelper {

  /**
   * Public so inject() can fill them; they stay null until the injector has run, and onCreateView,
   * shouldOverrideUrlLoading, homeClaimed and onGetHomesEnd all use them.
   */
  public REUIAnalyticsInterface reuiAnalyticsInterface;
  public ZillowAnalyticsInterface zillowAnalyticsInterface;
  public ClaimHomeManagerInterface claimHomeManager;

  /**
   * Created in onCreate and kept in fields so onDestroy can pass the very same instances it
   * registered to the LoginManager remove calls.
   */
  private SigninApiCallback mSignInApicallback;
  private SignoutApiCallback mSignOutApiCallback;
  private RegisterUserCallback mRegisterUserCallback;
  private RegisterUserExternalCallback mRegisterUserExternalCallback;

  /**
   * Set only when onCreateView installs the upload client; stays null if the web view already had
   * a chrome client, which onActivityResult checks before forwarding results.
   */
  private UploadWebChromeClient mUploadChromeClient;

  @Override
  public void inject() {
    // Uses requireContext, so it throws if called while the fragment is not attached to a context.
    Injector.injector(requireContext(), UIRealEstateInjectors.class).inject(this);
  }

  /**
   * Consumed at most once by onLoginEnd after a successful login with request code 2009.
   */
  private Runnable mLaunchRenterProfileRunnable;
  /**
   * Map that might point to custom dimensions map.
   */
  private Map<CustomVariable, String> mCustomVariableStringMap;

  private HomeDetailsFragmentListener mHomeDetailsFragmentListener;

  /**
   * Extra key shared by createInstance, which writes the map, and onCreate, which reads it back
   * from the arguments.
   */
  private static String INTENT_CUSTOM_DIMENSIONS = "com.galvedex.android.re.ui.homedetailsscreen.INTENT_CUSTOM_DIMENSIONS";

  /**
   *
   * @param activity activity
   * @param url url
   */
  public static BareBonesWebViewFragment createInstance(final FragmentActivity activity, final String url) {
    // Passes an empty map as the sticky variables rather than null.
    return createInstance(activity, url, new HashMap<>());
  }

  /**
   *
   * @param activity activity
   * @param url url
   * @param customVariables sticky custom variables
   */
  public static BareBonesWebViewFragment createInstance(
          final FragmentActivity activity,
          final String url,
          final HashMap<CustomVariable, String> customVariables) {
    // Returns null without an activity, so callers must check the result before using the
    // fragment.
    if (activity == null) {
      return null;
    }

    // The intent is not started here; it only carries the view action, the URL as data, and extras
    // that IntentFragmentArgumentUtil turns into the argument bundle.
    Intent intent = new Intent(activity, ZillowWebViewFragment.class);
    intent.setAction(Intent.ACTION_VIEW);
    intent.addCategory(Intent.CATEGORY_BROWSABLE);
    intent.setData(Uri.parse(url));
    // False hides the web view title bar, as the class description states.
    intent.putExtra("com.galvedex.android.ui.SHOW_WEBVIEW_TITLE_BAR", false);
    // A null map is replaced by an empty one so the extra is always written; HashMap is
    // Serializable, which lets onCreate read it with getSerializable.
    intent.putExtra(INTENT_CUSTOM_DIMENSIONS, customVariables == null ? new HashMap<>() : customVariables);

    BareBonesWebViewFragment f = new BareBonesWebViewFragment();
    f.setArguments(IntentFragmentArgumentUtil.intentToFragmentArguments(intent));

    return f;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ZLog.verbose("onCreate()");
    super.onCreate(savedInstanceState);

    mSignInApicallback = new SigninApiCallback();
    mSignOutApiCallback = new SignoutApiCallback();
    mRegisterUserCallback = new RegisterUserCallback();
    mRegisterUserExternalCallback = new RegisterUserExternalCallback();

    // LoginManager is reached through getInstance and outlives this fragment, so each registration
    // here must be matched by its removal in onDestroy.
    LoginManager.getInstance().addSignInListener(mSignInApicallback);
    LoginManager.getInstance().addSignoutListener(mSignOutApiCallback);
    LoginManager.getInstance().addRegisterUserEmailListener(mRegisterUserCallback);
    LoginManager.getInstance().addRegisterUserExternalListener(mRegisterUserExternalCallback);

    Bundle args = getArguments();
    if (args != null) {
      // Unchecked cast of the serialized map; the field stays null when there are no arguments or
      // the extra is absent, and getStickyCustomVars then returns null.
      mCustomVariableStringMap = (Map<CustomVariable, String>) args.getSerializable(INTENT_CUSTOM_DIMENSIONS);
    }
    setHasOptionsMenu(true);
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    try {
      // The cast is the only check that the host implements the listener; a mismatch is rethrown
      // with a message naming the activity.
      mHomeDetailsFragmentListener = (HomeDetailsFragmentListener) activity;
    } catch (ClassCastException e) {
      throw new ClassCastException(activity + " must implement HomeDetailsFragmentListener");
    }
  }

  @Override
  public void onDetach() {
    // Cleared so no reference to the detached activity is kept; the display methods fall back to
    // getActivity() when it is null and the fragment is added.
    mHomeDetailsFragmentListener = null;
    super.onDetach();
  }

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ZLog.verbose("onCreateView");
    View fragmentView = super.onCreateView(inflater, container, savedInstanceState);

    // webView is used as soon as super.onCreateView returns, so the base call must have created it
    // by then.
    webView.getSettings().setDomStorageEnabled(true);
    webView.getSettings().setJavaScriptEnabled(true);
    // Exposes the bridge to page scripts under the name homedetails, giving it this fragment as
    // helper and the injected analytics interface.
    webView.addJavascriptInterface(new BareBonesWebViewFragmentJavascriptInterface(this, reuiAnalyticsInterface), "homedetails");

    // Only install our upload-capable chrome client if none has been set yet.
    if (webView.getWebChromeClient() == null) {
      webView.setWebChromeClient(mUploadChromeClient = new UploadWebChromeClient(this) {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
          // Page console output goes to the debug log, and returning true marks the message as
          // handled.
          ZLog.debug(consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
          return true;
        }
      });
    }

    return fragmentView;
  }

  @Override
  public void onDestroy() {
    LoginManager.getInstance().removeSigninListener(mSignInApicallback);
    LoginManager.getInstance().removeSignoutListener(mSignOutApiCallback);
    LoginManager.getInstance().removeRegisterUserEmailListener(mRegisterUserCallback);
    LoginManager.getInstance().removeRegisterUserExternalListener(mRegisterUserExternalCallback);

    super.onDestroy();
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // Order matters: the base fragment decides first, then home details links open through
    // displayHomeDetails, and everything else loads in this same web view. For example, a URL
    // containing editing/HomeFactsUpdated is tracked as a home facts change and then loaded here.
    // Every branch returns true, so the WebView never navigates on its own.
    if (super.shouldOverrideUrlLoading(view, url)) {
      return true;
    } else if (isHomeDetailsUrl(url)) {
      displayHomeDetails(getZpidFromUrl(url));
      return true;
    }

    if (isHomeFactsUpdated(url)) {
      reuiAnalyticsInterface.trackHomeFactsChangeEvent();
    }

    ZLog.verbose("using existing webview to load \"" + url + "\"");
    webView.loadUrl(url);
    return true;
  }

  @Override
  public HomeMapItem getHomeMapItem() {
    // not needed by this fragment
    return null;
  }

  /**
   * Shared by the sign-in and sign-out callbacks; a failed call leaves the page as it is.
   */
  public void onSignInOutEnd(boolean success) {
    if (success) {
      // reload the info in the web page
      webView.reload();
    }
  }

  private class SigninApiCallback implements SignInApi.ISignInAPiCallback {
    @Override
    public void onApiCallStart(SignInApi.SignInApiInput input) {
    }

    @Override
    public void onApiCallEnd(SignInApi.SignInApiInput signInApiInput, ApiResponse<UserInfo, SignInApiError> response) {
      // Success means the response carries no error.
      onSignInOutEnd(null == response.getError());
    }
  }

  private class SignoutApiCallback implements SignOutApi.ISignOutApiCallback {
    @Override
    public void onApiCallStart(Void input) {
    }

    @Override
    public void onApiCallEnd(Void input, ApiResponse<Void, SignOutApiError> response) {
      onSignInOutEnd(null == response.getError());
    }
  }

  private class RegisterUserCallback implements RegisterUserApi.IRegisterUserApiCallback {
    @Override
    public void onApiCallStart(RegisterUserApi.RegisterUserApiInput registerUserApiInput) {
    }

    @Override
    public void onApiCallEnd(
            RegisterUserApi.RegisterUserApiInput registerUserApiInput,
            ApiResponse<SignInRegisterResult, RegisterUserApi.RegisterUserApiError> apiResponse) {
      // Reloads only when a response exists and has no error; a null response or an error leaves
      // the page untouched.
      if (apiResponse != null && null == apiResponse.getError()) {
        // reload the page we were already on
        webView.reload();
      }
    }
  }

  private class RegisterUserExternalCallback implements RegisterUserApi.IExternalAuthRegisterUserApiCallback {
    @Override
    public void onApiCallStart(RegisterUserApi.ExternalAuthRegisterUserApiInput externalAuthRegisterUserApiInput) {
    }

    @Override
    public void onApiCallEnd(RegisterUserApi.ExternalAuthRegisterUserApiInput externalAuthRegisterUserApiInput,
                             ApiResponse<SignInRegisterResult, RegisterUserApi.RegisterUserApiError> apiResponse) {
      // Same rule as the email registration callback, applied to accounts registered through
      // external sign-in.
      if (apiResponse != null && null == apiResponse.getError()) {
        // reload the page we were already on
        webView.reload();
      }
    }
  }

  @Override
  public void displayHomeDetails(final int zpid) {
    // If the listener was cleared but the fragment is added, it is re-read from the activity with
    // an unchecked cast and kept; if neither holds, the request is silently dropped.
    if (mHomeDetailsFragmentListener == null && isAdded()) {
      mHomeDetailsFragmentListener = (HomeDetailsFragmentListener) getActivity();
      mHomeDetailsFragmentListener.onHdpDisplayHomeDetails(zpid);
    } else if (mHomeDetailsFragmentListener != null) {
      mHomeDetailsFragmentListener.onHdpDisplayHomeDetails(zpid);
    }
  }

  @Override
  public void displayHomeDetails(final int zpid, final String source, final String streetAddress) {
    // Don't need this for this limited fragment
  }

  @Override
  public void displayAboutZestimate() {
    // Uses the same listener fallback as displayHomeDetails(int).
    if (mHomeDetailsFragmentListener == null && isAdded()) {
      mHomeDetailsFragmentListener = (HomeDetailsFragmentListener) getActivity();
      mHomeDetailsFragmentListener.onHdpDisplayAboutZestimate();
    } else if (mHomeDetailsFragmentListener != null) {
      mHomeDetailsFragmentListener.onHdpDisplayAboutZestimate();
    }
  }

  @Override
  public void cacheRenterProfileContactInfo(String firstName, String lastName, String cellPhone) {
    // Not implemented by this fragment.
  }

  @Override
  public void homeClaimed(final int zpid) {
    // Logged before the feature check, so it records every call even when the rest of the method
    // is skipped.
    ZGTelemetry.INSTANCE.logEvent("homeClaimedReached");
    // With the flag on, neither the lookup nor the claim below runs.
    if (Boolean.valueOf(FeatureUtil.INSTANCE.isClaimHomeManagerRefactorPhase3Enabled())) {
      return;
    }

    // Looks up only the claimed zpid; the callback receives this input back, so onGetHomesEnd
    // reads the first entry of its zpid list.
    HomeLookupApi.HomeLookupApiInput input = new HomeLookupApi.HomeLookupApiInput(new Integer[]{zpid});
    HomeLookupApiController.INSTANCE.callHomeLookupV3(input, new HomeLookupApi.IHomeLookupApiV3Callback() {
      public void onApiCallStart(HomeLookupApi.HomeLookupApiInput input) {
      }

      public void onApiCallEnd(HomeLookupApi.HomeLookupApiInput input, ApiResponse<PropertyInfoContainer,
          HomeLookupApi.HomeLookupApiError> response) {
        if (response != null) {
          onGetHomesEnd(HomeInfoContainer.createFromPropertyInfoContainer(response.getResponse()),
              input.getZpidList());
        }
      }
    });
    try {
      // Runs right after the lookup is started, without waiting for its callback; a user who is
      // not logged in only produces a logged error and no claim.
      claimHomeManager.addHomeClaimedFromApp(zpid);
    } catch (UserNotLoggedInException e) {
      ZLog.error(e);
    }
  }

  @Override
  public Map<CustomVariable, String> getStickyCustomVars() {
    return mCustomVariableStringMap;
  }
  
  private void onGetHomesEnd(HomeInfoContainer result, final Integer[] zpids) {
    if (result != null) {
      // Reads the home for the first zpid only, matching the single-entry list built in
      // homeClaimed; a missing home sends no events.
      HomeInfo homeInfo = result.getHome(zpids[0]);
      if (homeInfo != null) {
        // FOR_SALE sends the for-sale claim event and the other two listed statuses send the
        // not-for-sale event; any other status sends neither, but trackClaimedHome still fires for
        // every home found.
        if (homeInfo.getSaleStatusForHDP() == SaleStatus.FOR_SALE) {
          zillowAnalyticsInterface.trackClaimedFSHome(getActivity());
        } else if (homeInfo.getSaleStatusForHDP() == SaleStatus.ZESTIMATE
            || homeInfo.getSaleStatusForHDP() == SaleStatus.RECENTLY_SOLD) {
          zillowAnalyticsInterface.trackClaimedNFSHome(getActivity());
        }
        zillowAnalyticsInterface.trackClaimedHome();
      }
    }
  }

  private static boolean isHomeFactsUpdated(final String urlStr) {
    // Plain substring match anywhere in the URL, so a matching path followed by a query string
    // still counts.
    return urlStr.contains("editing/HomeFactsUpdated") || urlStr.contains("postings/PostingConfirmationStreamlined");
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Base handling runs first, then the upload client installed by onCreateView also receives the
    // result.
    super.onActivityResult(requestCode, resultCode, data);

    try {
      // Null when the base fragment's own upload client is installed; that one took the result above.
      if (mUploadChromeClient != null) mUploadChromeClient.parseActivityResult(requestCode, resultCode, data);
    } catch (IllegalAccessException e) {
      // A failure from parseActivityResult is only logged; the result is otherwise dropped.
      ZLog.error(e);
    }
  }

  /**
   * Runs the pending renter profile launch after a successful sign-in (request code 2009),
   * otherwise defers to the default handling.
   */
  @Override
  public void onLoginEnd(int resultCode, int requestCode, Activity activity) {
    // Any other request code, a cancelled login, or no pending runnable falls through to the base
    // handling.
    if (requestCode == 2009 && resultCode == Activity.RESULT_OK) {
      if (mLaunchRenterProfileRunnable != null) {
        mLaunchRenterProfileRunnable.run();
        // Cleared after running so a later login cannot launch it again; the early return skips
        // the base handling in this case.
        mLaunchRenterProfileRunnable = null;
        return;
      }
    }
    super.onLoginEnd(resultCode, requestCode, activity);
  }
}
