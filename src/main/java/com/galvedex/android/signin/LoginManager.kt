/*
 * Keeps the sign-in state as one lazily created singleton: the logged-in flag, last email, ZUID
 * and professional flag live in PreferenceUtil, while the professional details and the Facebook
 * token stay in memory. Network calls go through nullable API fields set from outside, and each
 * call has its own fallback when its API is null. Results are stored before listeners in the
 * copy-on-write lists are told. Opening the login screen goes through start, which records a
 * request code and an action pair that notifyLoginEnd consumes once when the screen finishes.
 */
package com.galvedex.android.signin

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.CookieManager
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.data.MOBProfessionalUserInfo
import com.galvedex.android.data.ProfessionalUserInfo
import com.galvedex.android.data.UserInfo
import com.galvedex.android.facebook.FacebookClient
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.R
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface.AuthNetworkListener
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface.ConsentListener
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface.LoginListener
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface.ZmaStatus
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.PushType
import com.galvedex.android.webservices.DeviceNameProvider
import com.galvedex.android.webservices.auth.AuthType
import com.galvedex.android.webservices.auth.ChangePasswordApi
import com.galvedex.android.webservices.auth.IRegistrationReason
import com.galvedex.android.webservices.auth.RegistrationReason
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType
import com.galvedex.android.ui.base.auth.google.GoogleClient
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.Auth
import com.galvedex.android.webservices.auth.ProDataApi
import com.galvedex.android.webservices.auth.SignInApi
import com.galvedex.android.webservices.auth.SignInApiError
import com.galvedex.android.webservices.auth.SignInRegisterResult
import com.galvedex.android.webservices.volley.RegisterUserVolleyRequest
import com.galvedex.android.webservices.volley.SignInOutVolleyRequest
import com.galvedex.android.webservices.auth.SignOutApi
import com.galvedex.android.webservices.auth.SignOutApiError
import com.galvedex.android.webservices.onboarding.RegisterUserApi
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's sign-in facade: keeps the signed-in state, the last sign-in email, the ZUID and the
 * professional flag in preferences, tells listeners when they change, and opens the login screen.
 *
 * Network calls go through [signInApi], [signOutApi], [registerUserApi], [changePasswordApi] and
 * [proDataApi], which the application sets. Facebook and Google sign-in start their SDKs' flows and
 * sign in with the token they return.
 */
class LoginManager private constructor() : LoginManagerInterface {

    /** Gives code outside the Dagger graph the app's build info. */
    interface Injector {
        fun buildInfo(): BuildInfo
    }

    /**
     * Null until set from outside; every method that uses one of these checks for null first:
     * signIn, register and changePassword report an error, signOut still ends the local session,
     * and registerExternal and retrieveProData only log.
     */
    var signInApi: SignInApi? = null
    var signOutApi: SignOutApi? = null
    var proDataApi: ProDataApi? = null
    var registerUserApi: RegisterUserApi? = null
    var changePasswordApi: ChangePasswordApi? = null

    /** The external provider's token and user id of the last Facebook or Google sign-in. */
    private var authToken: String? = null
    private var authUserId: String? = null

    /**
     * Copy-on-write lists let a listener add or remove itself while a forEach runs, the loop going
     * on over the snapshot it began with; the add methods check contains first, so a listener
     * equal to one already stored is not added twice.
     */
    private val loginListeners = CopyOnWriteArrayList<LoginListener>()
    private val authNetworkListeners = CopyOnWriteArrayList<AuthNetworkListener>()
    /**
     * Weak references, so a consent listener does not keep its screen reachable; cleared ones are
     * pruned in notifyConsentEnd. Unlike the other lists, adding does not check for duplicates.
     */
    private val consentListeners = CopyOnWriteArrayList<WeakReference<ConsentListener>>()
    private val signInListeners = CopyOnWriteArrayList<SignInApi.ISignInAPiCallback>()
    private val signOutListeners = CopyOnWriteArrayList<SignOutApi.ISignOutApiCallback>()
    private val registerEmailListeners = CopyOnWriteArrayList<RegisterUserApi.IRegisterUserApiCallback>()
    private val registerExternalListeners = CopyOnWriteArrayList<RegisterUserApi.IExternalAuthRegisterUserApiCallback>()
    /**
     * Told through onSignInOutEnd and onRegisterUserEnd rather than by any request this class
     * starts.
     */
    private val signInOutListeners = CopyOnWriteArrayList<SignInOutVolleyRequest.SignInOutListener>()
    private val registerUserListeners = CopyOnWriteArrayList<RegisterUserVolleyRequest.RegisterUserListener>()

    /**
     * In memory only: set by retrieveProData and cleared on logout, so after a process restart it
     * is null until pro data is fetched again, while the stored professional flag persists.
     */
    private var professionalUserInfo: ProfessionalUserInfo? = null
    /**
     * The request code of the last screen opened by start, or NO_REQUEST_CODE (-1);
     * onActivitySmartlockResult only handles results with this code.
     */
    private var pendingRequestCode = NO_REQUEST_CODE
    /**
     * One action pair for the whole singleton: each start overwrites any pair not yet consumed,
     * and notifyLoginEnd runs one of them and clears both.
     */
    private var runAfterLogin: Runnable? = null
    private var runAfterLoginCancel: Runnable? = null

    /** Property form of [isUserLoggedIn] for Kotlin callers. */
    val isUserLoggedIn: Boolean
        /**
         * The JVM name is changed because the default getter name would clash with the
         * isUserLoggedIn() method.
         */
        @JvmName("isUserLoggedInValue") get() = isUserLoggedIn()

    // ===== state =====

    override fun isUserLoggedIn(): Boolean = PreferenceUtil.getBoolean(R.string.pref_key_user_logged_in, false)

    fun isLoggedIn(): Boolean = isUserLoggedIn()

    /**
     * Always flushes cookies.
     */
    fun setUserLoggedIn(isUserLoggedIn: Boolean) = setUserLoggedIn(isUserLoggedIn, true)

    /**
     * wasLoggedIn is read before the write, so onLogoutEnd fires only on a true-to-false change;
     * calling with false twice tells listeners once. Logging out removes the ZUID, the pro flag
     * and the in-memory pro details but keeps the last email, which reLogin and
     * launchReauthForAction prefill.
     */
    override fun setUserLoggedIn(isUserLoggedIn: Boolean, forceSyncCookies: Boolean) {
        val wasLoggedIn = isUserLoggedIn()
        PreferenceUtil.setBoolean(R.string.pref_key_user_logged_in, isUserLoggedIn)
        if (!isUserLoggedIn) {
            PreferenceUtil.removePrefKey(R.string.pref_key_zuid)
            PreferenceUtil.setBoolean(R.string.pref_key_is_professional, false)
            professionalUserInfo = null
        }
        if (forceSyncCookies) {
            syncCookies()
        }
        if (wasLoggedIn && !isUserLoggedIn) {
            loginListeners.forEach { it.onLogoutEnd() }
        }
    }

    /**
     * A missing preference becomes an empty string, never null.
     */
    override fun getLastSignInEmail(): String = PreferenceUtil.getString(R.string.pref_key_email_address, null) ?: ""

    override fun setLastSignInEmail(email: String) = PreferenceUtil.setString(R.string.pref_key_email_address, email)

    /**
     * Empty while logged out, even though the last email is still stored.
     */
    override fun getUserEmail(): String = if (isUserLoggedIn()) getLastSignInEmail() else ""

    override fun setZuid(zuid: String) = PreferenceUtil.setString(R.string.pref_key_zuid, zuid)

    /**
     * Null until set, and again after logout removes it.
     */
    fun getZuid(): String? = PreferenceUtil.getString(R.string.pref_key_zuid, null)

    /**
     * A stored pro flag counts only while the user is logged in.
     */
    override fun isProfessional(): Boolean =
        isUserLoggedIn() && PreferenceUtil.getBoolean(R.string.pref_key_is_professional, false)

    /** With [forceCheck] the professional data is fetched again; the stored flag is returned. */
    fun isProfessional(forceCheck: Boolean): Boolean {
        // The fetch runs in the background, so the value returned is the stored flag from before
        // the refresh; the new value shows only on a later call.
        if (forceCheck && isUserLoggedIn()) {
            retrieveProData(ProDataApi.ProDataType.ALL)
        }
        return isProfessional()
    }

    override fun getProfessionalUserInfo(): ProfessionalUserInfo? = professionalUserInfo

    override fun isHousingConnectorUser(): Boolean = false

    override fun isFacebookLoggedIn(): Boolean = FacebookClient.isLoggedIn()

    /**
     * Creates a new instance on each call; this is the ui.base FacebookClient, not the one whose
     * logIn starts Facebook sign-in here.
     */
    fun getFacebookClient(): com.galvedex.android.ui.base.auth.facebook.FacebookClient =
        com.galvedex.android.ui.base.auth.facebook.FacebookClient()

    fun isLoginEnabled(): Boolean = true

    /**
     * Uploading photos is tied to being logged in.
     */
    fun canUploadPhotos(): Boolean = isUserLoggedIn()

    /** No user status request is started here, so there is nothing in flight to cancel. */
    fun cancelGetUserStatus() = Unit

    override fun setupForUnauthorizedUser() = setUserLoggedIn(true, true)

    // ===== network =====

    override fun signIn(email: String, password: String) = signIn(SignInApi.SignInApiInput(email, password))

    /**
     * Without an API, listeners get only onApiCallEnd with a CLIENT_ERROR and no onApiCallStart.
     * With one, the start is sent from here and the API's own onApiCallStart is ignored, so
     * listeners hear it once.
     */
    fun signIn(input: SignInApi.SignInApiInput) {
        val api = signInApi
        if (api == null) {
            ZLog.error("signIn: no SignInApi set")
            val error = ApiResponse.Error(SignInApiError.CLIENT_ERROR, null, "No sign-in service", null)
            signInListeners.forEach { it.onApiCallEnd(input, ApiResponse(error)) }
            return
        }
        signInListeners.forEach { it.onApiCallStart(input) }
        api.signIn(input, object : SignInApi.ISignInAPiCallback {
            override fun onApiCallStart(input: SignInApi.SignInApiInput) = Unit

            override fun onApiCallEnd(input: SignInApi.SignInApiInput, response: ApiResponse<UserInfo, SignInApiError>) {
                val user = response.response
                // Success needs both no error and a user body; all stored values are written
                // before listeners run, so a listener reading this class sees the new state.
                if (response.error == null && user != null) {
                    // Falls back to the input email when the body has none; for Facebook sign-in
                    // the input email is "", so the stored email becomes "" too.
                    setLastSignInEmail(user.userEmail ?: input.email)
                    user.zuid?.let { setZuid(it) }
                    PreferenceUtil.setBoolean(R.string.pref_key_is_professional, user.isProUser)
                    setUserLoggedIn(true, true)
                    if (user.isProUser) {
                        // Pro data comes back in the background and fills professionalUserInfo
                        // after the listeners below have been told.
                        retrieveProData(ProDataApi.ProDataType.ALL)
                    }
                }
                // Listeners are told of failures as well, with the API's response passed through
                // unchanged.
                signInListeners.forEach { it.onApiCallEnd(input, response) }
            }
        })
    }

    /**
     * The callback is built first so the null-API path and the real call share it; the local
     * session ends in both.
     */
    override fun signOut() {
        val api = signOutApi
        val callback = object : SignOutApi.ISignOutApiCallback {
            override fun onApiCallStart(input: Void?) = signOutListeners.forEach { it.onApiCallStart(input) }

            override fun onApiCallEnd(input: Void?, response: ApiResponse<Void?, SignOutApiError>) {
                // The local session ends whatever the server answers.
                setUserLoggedIn(false, true)
                signOutListeners.forEach { it.onApiCallEnd(input, response) }
            }
        }
        if (api == null) {
            // With no API the end comes at once and no start is sent; the cast picks the
            // response-body constructor, giving an ApiResponse with a null body.
            callback.onApiCallEnd(null, ApiResponse(null as Void?))
        } else {
            api.signOut(callback)
        }
    }

    /** Registers an email account ([freepass]: without a password) and signs it in. */
    fun register(
        email: String,
        password: String,
        screenName: String,
        subscribe: Boolean,
        remember: Boolean,
        emailOptOut: Boolean,
        freepass: Boolean,
        reason: IRegistrationReason,
    ) {
        val deviceName = DeviceNameProvider().getDeviceName()
        // The arguments are positional, so their order must match the input's constructor;
        // deviceName fills two slots.
        val input = RegisterUserApi.RegisterUserApiInput(
            AuthType.ZILLOW, email, password, screenName, subscribe, reason, remember, deviceName, PushType.GCM_REAL_ESTATE,
            deviceName, null, null, null, emailOptOut, freepass, SyncSavedSearchesType.ALL,
        )
        val api = registerUserApi
        // Without an API, email-register listeners get an end with SERVER_ERROR and no start.
        if (api == null) {
            ZLog.error("register: no RegisterUserApi set")
            val error = ApiResponse.Error(RegisterUserApi.RegisterUserApiError.SERVER_ERROR, null, "No registration service", null)
            registerEmailListeners.forEach { it.onApiCallEnd(input, ApiResponse(error)) }
            return
        }
        // Unlike signIn, the start is forwarded from the API's callback.
        api.registerUserEmail(input, object : RegisterUserApi.IRegisterUserApiCallback {
            override fun onApiCallStart(input: RegisterUserApi.RegisterUserApiInput) =
                registerEmailListeners.forEach { it.onApiCallStart(input) }

            override fun onApiCallEnd(
                input: RegisterUserApi.RegisterUserApiInput,
                response: ApiResponse<SignInRegisterResult, RegisterUserApi.RegisterUserApiError>,
            ) {
                // Only a body with no error signs in, storing the state before the listeners run;
                // the email falls back to the address typed.
                response.response?.takeIf { response.error == null }?.let { signedIn(it, input.email) }
                registerEmailListeners.forEach { it.onApiCallEnd(input, response) }
            }
        })
    }

    /**
     * The token from the Facebook SDK goes to registerExternal; a cancel or error is only logged,
     * so register listeners hear nothing of it.
     */
    fun registerUsingFacebook(
        activity: Activity,
        screenName: String,
        subscribe: Boolean,
        remember: Boolean,
        emailOptOut: Boolean,
        reason: IRegistrationReason,
    ) = FacebookClient.logIn(activity, facebookCallback { token, userId ->
        registerExternal(AuthType.FACEBOOK, token, userId, screenName, subscribe, remember, emailOptOut, reason)
    })

    /**
     * Starts Google sign-in; the account comes back to the activity's result, and the app then
     * registers it with the token (see [setAuthToken]).
     */
    fun registerUsingGoogle(
        activity: Activity,
        screenName: String,
        subscribe: Boolean,
        remember: Boolean,
        emailOptOut: Boolean,
        reason: IRegistrationReason,
    ) = signInUsingGoogle(activity, true)

    /**
     * Registers with a provider token: the email slot is null and the provider's user id and token
     * take its place.
     */
    private fun registerExternal(
        authType: AuthType,
        token: String,
        userId: String,
        screenName: String,
        subscribe: Boolean,
        remember: Boolean,
        emailOptOut: Boolean,
        reason: IRegistrationReason,
    ) {
        val deviceName = DeviceNameProvider().getDeviceName()
        val input = RegisterUserApi.ExternalAuthRegisterUserApiInput(
            authType, null, userId, token, screenName, subscribe, reason, remember, deviceName, PushType.GCM_REAL_ESTATE,
            deviceName, null, null, null, emailOptOut, SyncSavedSearchesType.ALL,
        )
        // Without an API it only logs; external-register listeners get neither a start nor an end.
        val api = registerUserApi ?: return ZLog.error("registerExternal: no RegisterUserApi set")
        api.registerUserExternalAuth(input, object : RegisterUserApi.IExternalAuthRegisterUserApiCallback {
            override fun onApiCallStart(input: RegisterUserApi.ExternalAuthRegisterUserApiInput) =
                registerExternalListeners.forEach { it.onApiCallStart(input) }

            override fun onApiCallEnd(
                input: RegisterUserApi.ExternalAuthRegisterUserApiInput,
                response: ApiResponse<SignInRegisterResult, RegisterUserApi.RegisterUserApiError>,
            ) {
                // The input had no email, so the stored email is result.email or "".
                response.response?.takeIf { response.error == null }?.let { signedIn(it, it.email ?: "") }
                registerExternalListeners.forEach { it.onApiCallEnd(input, response) }
            }
        })
    }

    /**
     * The same stores as a successful signIn, ending with the logged-in flag, but no pro data
     * fetch follows.
     */
    private fun signedIn(result: SignInRegisterResult, email: String) {
        setLastSignInEmail(result.email ?: email)
        result.zuid?.let { setZuid(it) }
        PreferenceUtil.setBoolean(R.string.pref_key_is_professional, result.isProfessionalUser)
        setUserLoggedIn(true, true)
    }

    /** Starts the Facebook SDK's login; its token then signs in. */
    fun signInUsingFacebook(activity: Activity) = FacebookClient.logIn(activity, facebookCallback { token, userId ->
        signIn(SignInApi.SignInApiInput("", "", AuthType.FACEBOOK, token = token, authId = userId, freshToken = true))
    })

    /**
     * The token and user id are stored before onToken runs, so getAuthToken and getUserId already
     * return them during the sign-in or registration it starts.
     */
    private fun facebookCallback(onToken: (String, String) -> Unit) = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            authToken = result.accessToken.token
            authUserId = result.accessToken.userId
            onToken(result.accessToken.token, result.accessToken.userId)
        }

        override fun onCancel() = ZLog.info("Facebook login canceled")

        override fun onError(error: FacebookException) = ZLog.error(error)
    }

    /** Starts Google sign-in with the app's Google client (request code [GOOGLE_SIGN_IN_REQUEST_CODE]). */
    fun signInUsingGoogle(activity: Activity, forceAccountPicker: Boolean) {
        // No Google client means only a warning; nothing is started and no listener is told.
        val client = GoogleClient.getInstance() ?: return ZLog.warn("signInUsingGoogle: no Google client")
        // Signing out of a connected client first makes Google show the account picker again;
        // registerUsingGoogle always asks for this.
        if (forceAccountPicker && client.isConnected()) {
            Auth.GoogleSignInApi.signOut(client.getApiClient())
        }
        // The account comes back to the activity's result under GOOGLE_SIGN_IN_REQUEST_CODE, not
        // to this class.
        activity.startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(client.getApiClient()), GOOGLE_SIGN_IN_REQUEST_CODE)
    }

    fun getAuthToken(): String? = authToken

    fun setAuthToken(token: String?) {
        authToken = token
    }

    fun getUserId(): String? = authUserId

    /** Signs out of Google, so the next Google sign-in asks for the account again. */
    fun logout() {
        // Only ends the Google session and forgets the user id; the stored login state and the
        // auth token stay as they are.
        GoogleClient.getInstance()?.takeIf { it.isConnected() }?.let { Auth.GoogleSignInApi.signOut(it.getApiClient()) }
        authUserId = null
    }

    /** Drops the actions of the launch that opened the login screen. */
    fun cancelPostSignInAction() {
        runAfterLogin = null
        runAfterLoginCancel = null
    }

    /**
     * Without an API the callback gets an end with SERVER_ERROR and no start.
     */
    fun changePassword(token: String, password: String, callback: ChangePasswordApi.IChangePasswordApiCallback) {
        val input = ChangePasswordApi.ChangePasswordApiInput(token, password, false)
        val api = changePasswordApi
        if (api == null) {
            ZLog.error("changePassword: no ChangePasswordApi set")
            callback.onApiCallEnd(input, ApiResponse(ApiResponse.Error(ChangePasswordApi.ChangePasswordApiError.SERVER_ERROR, null, null, null)))
            return
        }
        api.changePassword(input, callback)
    }

    /**
     * Three outcomes: details received set them and the pro flag; a NOT_PRO error clears both; any
     * other failure only logs, keeping the previous flag and details.
     */
    override fun retrieveProData(dataType: ProDataApi.ProDataType) {
        val api = proDataApi ?: return ZLog.warn("retrieveProData: no ProDataApi set")
        api.getProData(ProDataApi.ProDataApiInput(dataType), object : ProDataApi.ProDataApiCallback {
            override fun onApiCallStart(input: ProDataApi.ProDataApiInput) = Unit

            override fun onApiCallEnd(
                input: ProDataApi.ProDataApiInput,
                response: ApiResponse<MOBProfessionalUserInfo, ProDataApi.ProDataApiError>,
            ) {
                val info = response.response
                when {
                    info != null -> {
                        professionalUserInfo = info
                        PreferenceUtil.setBoolean(R.string.pref_key_is_professional, true)
                    }
                    response.error?.error == ProDataApi.ProDataApiError.NOT_PRO -> {
                        professionalUserInfo = null
                        PreferenceUtil.setBoolean(R.string.pref_key_is_professional, false)
                    }
                    else -> ZLog.warn("retrieveProData failed: ${response.error}")
                }
            }
        })
    }

    // ===== listeners =====

    override fun addListener(listener: LoginListener) {
        // Duplicates are found by equals and ignored, as in the other add methods below except
        // addConsentListener.
        if (!loginListeners.contains(listener)) loginListeners.add(listener)
    }

    override fun removeListener(listener: LoginListener) {
        loginListeners.remove(listener)
    }

    override fun addAuthNetworkErrorListener(listener: AuthNetworkListener) {
        if (!authNetworkListeners.contains(listener)) authNetworkListeners.add(listener)
    }

    override fun removeAuthNetworkErrorListener(listener: AuthNetworkListener) {
        authNetworkListeners.remove(listener)
    }

    override fun addConsentListener(listener: WeakReference<ConsentListener>) {
        consentListeners.add(listener)
    }

    override fun notifyConsentEnd() {
        // Cleared references are dropped first; the loop still uses get()?, since a reference can
        // be cleared between the two steps.
        consentListeners.removeAll { it.get() == null }
        consentListeners.forEach { it.get()?.onConsentEnd() }
    }

    override fun addSignInListener(signIncallback: SignInApi.ISignInAPiCallback) {
        if (!signInListeners.contains(signIncallback)) signInListeners.add(signIncallback)
    }

    fun removeSigninListener(signInCallback: SignInApi.ISignInAPiCallback) {
        signInListeners.remove(signInCallback)
    }

    override fun addSignoutListener(signoutCallback: SignOutApi.ISignOutApiCallback) {
        if (!signOutListeners.contains(signoutCallback)) signOutListeners.add(signoutCallback)
    }

    override fun removeSignoutListener(signOutApiCallback: SignOutApi.ISignOutApiCallback) {
        signOutListeners.remove(signOutApiCallback)
    }

    override fun addRegisterUserEmailListener(callback: RegisterUserApi.IRegisterUserApiCallback) {
        if (!registerEmailListeners.contains(callback)) registerEmailListeners.add(callback)
    }

    fun removeRegisterUserEmailListener(callback: RegisterUserApi.IRegisterUserApiCallback) {
        registerEmailListeners.remove(callback)
    }

    override fun addRegisterUserExternalListener(callback: RegisterUserApi.IExternalAuthRegisterUserApiCallback) {
        if (!registerExternalListeners.contains(callback)) registerExternalListeners.add(callback)
    }

    fun removeRegisterUserExternalListener(callback: RegisterUserApi.IExternalAuthRegisterUserApiCallback) {
        registerExternalListeners.remove(callback)
    }

    /** Told of each sign-in or sign-out request of the Volley auth API, once its result is handled. */
    fun addSignInOutListener(listener: SignInOutVolleyRequest.SignInOutListener) {
        if (!signInOutListeners.contains(listener)) signInOutListeners.add(listener)
    }

    fun removeSignInOutListener(listener: SignInOutVolleyRequest.SignInOutListener) {
        signInOutListeners.remove(listener)
    }

    /** Told of each register request of the Volley auth API, once its result is handled. */
    fun addRegisterUserListener(listener: RegisterUserVolleyRequest.RegisterUserListener) {
        if (!registerUserListeners.contains(listener)) registerUserListeners.add(listener)
    }

    fun removeRegisterUserListener(listener: RegisterUserVolleyRequest.RegisterUserListener) {
        registerUserListeners.remove(listener)
    }

    /**
     * Internal, so only code in this module reports Volley results; each listener gets the request
     * with its result, which may be null.
     */
    internal fun onSignInOutEnd(request: SignInOutVolleyRequest, result: SignInRegisterResult?) =
        signInOutListeners.forEach { it.onSignInOutEnd(request, result) }

    internal fun onRegisterUserEnd(request: RegisterUserVolleyRequest, result: SignInRegisterResult?) =
        registerUserListeners.forEach { it.onRegisterUserEnd(request, result) }

    /**
     * Called by the login screen when it finishes: runs the action of the launch that opened it
     * (or its cancel action) and tells the login listeners.
     */
    @JvmOverloads
    fun notifyLoginEnd(result: Int, requestCode: Int, reason: IRegistrationReason? = null, activity: Activity? = null) {
        // Only RESULT_OK picks runAfterLogin; any other code, RESULT_CANCELED included, picks the
        // cancel action.
        val action = if (result == Activity.RESULT_OK) runAfterLogin else runAfterLoginCancel
        // Cleared before the action runs, so an action that opens the login screen again keeps the
        // new pair that start records.
        runAfterLogin = null
        runAfterLoginCancel = null
        pendingRequestCode = NO_REQUEST_CODE
        ZLog.debug("notifyLoginEnd result=$result requestCode=$requestCode reason=${reason?.analyticsLabel}")
        // The action runs before the login listeners are told.
        action?.run()
        loginListeners.forEach { it.onLoginEnd(result, requestCode, activity) }
    }

    override fun onActivitySmartlockResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == pendingRequestCode) {
            // A screen that returned OK while no one is logged in counts as canceled: resultCode
            // RESULT_OK with the flag false calls notifyLoginEnd(RESULT_CANCELED, requestCode), so
            // the cancel action runs.
            notifyLoginEnd(if (isUserLoggedIn()) resultCode else Activity.RESULT_CANCELED, requestCode)
        }
    }

    fun handleGoogleSignInErrorMessaging(data: Intent?) {
        ZLog.warn("Google sign-in failed: ${data?.extras}")
        // Ends with the request code of the last start, running its cancel action.
        notifyLoginEnd(Activity.RESULT_CANCELED, pendingRequestCode)
    }

    // ===== login screen =====

    override fun launchLogin(activity: FragmentActivity, reason: IRegistrationReason) =
        launchLogin(activity, reason, NO_REQUEST_CODE)

    /**
     * NO_RES (-1) stands for no title and no description.
     */
    override fun launchLogin(activity: FragmentActivity, reason: IRegistrationReason, requestCode: Int) =
        launchLogin(activity, reason, requestCode, NO_RES, NO_RES)

    /**
     * No actions are passed, so start clears any pair left from an earlier launch.
     */
    override fun launchLogin(
        activity: FragmentActivity,
        reason: IRegistrationReason,
        requestCode: Int,
        actionBarTitle: Int,
        description: Int,
    ) = start(activity, loginIntent(activity, reason, requestCode, actionBarTitle, description), requestCode, null, null)

    /** Older argument order: action bar title first. */
    fun launchLogin(activity: Activity, actionBarTitle: Int, reason: IRegistrationReason, requestCode: Int, description: Int) =
        start(activity, loginIntent(activity, reason, requestCode, actionBarTitle, description), requestCode, null, null)

    fun launchLogin(activity: Activity, actionBarTitle: Int, reason: IRegistrationReason, requestCode: Int) =
        launchLogin(activity, actionBarTitle, reason, requestCode, NO_RES)

    override fun launchLoginForAction(
        activity: FragmentActivity,
        actionBarTitle: Int,
        reason: IRegistrationReason,
        requestCode: Int,
        description: Int,
        runAfterLogin: Runnable,
    ) = launchLoginForAction(activity, actionBarTitle, reason, requestCode, description, runAfterLogin, false)

    /** With [forceLoginScreen] false a signed-in user gets [runAfterLogin] at once. */
    fun launchLoginForAction(
        activity: FragmentActivity,
        actionBarTitle: Int,
        reason: IRegistrationReason,
        requestCode: Int,
        description: Int,
        runAfterLogin: Runnable,
        forceLoginScreen: Boolean,
    ) {
        // A logged-in user gets the action at once, on this thread, with no screen and no listener
        // call; the pending pair is left as it was.
        if (!forceLoginScreen && isUserLoggedIn()) {
            runAfterLogin.run()
            return
        }
        start(activity, loginIntent(activity, reason, requestCode, actionBarTitle, description), requestCode, runAfterLogin, null)
    }

    override fun launchLoginForAction(
        activity: FragmentActivity,
        actionBarTitle: Int,
        reason: IRegistrationReason,
        requestCode: Int,
        description: Int,
        runAfterLogin: Runnable,
        runAfterLoginCancel: Runnable,
    ) {
        // This overload has no force option: a logged-in user always gets runAfterLogin at once.
        if (isUserLoggedIn()) {
            runAfterLogin.run()
            return
        }
        start(activity, loginIntent(activity, reason, requestCode, actionBarTitle, description), requestCode, runAfterLogin, runAfterLoginCancel)
    }

    fun launchLoginForActivityResult(
        activity: FragmentActivity,
        actionBarTitle: Int,
        reason: IRegistrationReason,
        description: Int,
        launcher: ActivityResultLauncher<Intent>,
    ) {
        // Not routed through start, so the request code and action pair stay as they were; the
        // result goes to the launcher's own callback.
        try {
            launcher.launch(loginIntent(activity, reason, NO_REQUEST_CODE, actionBarTitle, description))
        } catch (e: ActivityNotFoundException) {
            ZLog.error(e)
            // A failed launch still calls notifyLoginEnd, which runs and clears any pair left
            // pending by an earlier start.
            notifyLoginEnd(Activity.RESULT_CANCELED, NO_REQUEST_CODE, reason, activity)
        }
    }

    override fun launchReauthForAction(activity: FragmentActivity, reason: IRegistrationReason, runAfterLogin: Runnable) {
        // The screen opens on the last sign-in email with changing the email turned off.
        val intent = loginIntent(activity, reason, NO_REQUEST_CODE, NO_RES, NO_RES) { email(getLastSignInEmail()).changeEmailEnabled(false) }
        start(activity, intent, NO_REQUEST_CODE, runAfterLogin, null)
    }

    /** The session ended on the server: sign in again with the last email. */
    fun reLogin(activity: Activity, reason: IRegistrationReason) {
        // Marking the user logged out first tells login listeners onLogoutEnd if they were logged
        // in; the last email survives, so the screen opens prefilled.
        setUserLoggedIn(false, true)
        val intent = loginIntent(activity, reason, NO_REQUEST_CODE, NO_RES, NO_RES) { email(getLastSignInEmail()) }
        start(activity, intent, NO_REQUEST_CODE, null, null)
    }

    override fun getSignInWithEmailIntent(
        activity: FragmentActivity,
        reason: IRegistrationReason,
        email: String,
        changeEmailEnabled: Boolean,
    ): Intent = loginIntent(activity, reason, NO_REQUEST_CODE, NO_RES, NO_RES) {
        email(email).changeEmailEnabled(changeEmailEnabled)
    }

    override fun launchSignInWithEmail(activity: FragmentActivity, reason: IRegistrationReason, email: String, changeEmailEnabled: Boolean) =
        start(activity, getSignInWithEmailIntent(activity, reason, email, changeEmailEnabled), NO_REQUEST_CODE, null, null)

    override fun launchSignInWithEmail(
        activity: FragmentActivity,
        reason: IRegistrationReason,
        email: String,
        changeEmailEnabled: Boolean,
        runAfterLogin: Runnable,
        runAfterLoginCancel: Runnable,
    ) = start(activity, getSignInWithEmailIntent(activity, reason, email, changeEmailEnabled), NO_REQUEST_CODE, runAfterLogin, runAfterLoginCancel)

    /**
     * No reason is passed, so loginIntent uses RegistrationReason.UNKNOWN.
     */
    override fun launchCreatePasswordForFreepassUser(
        email: String,
        activity: FragmentActivity,
        token: String,
        runAfterLogin: Runnable,
        runAfterLoginCancel: Runnable,
        isFirstFreepassPswd: Boolean,
    ) {
        val intent = loginIntent(activity, null, NO_REQUEST_CODE, NO_RES, NO_RES) {
            email(email).changePasswordToken(token).freepassUser(isFirstFreepassPswd)
        }
        start(activity, intent, NO_REQUEST_CODE, runAfterLogin, runAfterLoginCancel)
    }

    fun launchChangePassword(activity: Activity, token: String?) {
        val intent = loginIntent(activity, null, NO_REQUEST_CODE, NO_RES, NO_RES) { changePasswordToken(token) }
        start(activity, intent, NO_REQUEST_CODE, null, null)
    }

    override fun loginWithEmailToken(token: String, activity: Activity?) {
        // Without an activity it only warns and opens nothing.
        if (activity == null) return ZLog.warn("loginWithEmailToken: no activity")
        start(activity, loginIntent(activity, null, NO_REQUEST_CODE, NO_RES, NO_RES) { changePasswordToken(token) }, NO_REQUEST_CODE, null, null)
    }

    override fun launchLoginFlowForZma(activity: FragmentActivity, zmaStatus: ZmaStatus, redirectUrl: String) {
        // The ZMA status and redirect URL are only logged; the screen opens with the ZMA reason
        // alone.
        ZLog.debug("launchLoginFlowForZma status=${zmaStatus.name} redirect=$redirectUrl")
        val intent = loginIntent(activity, RegistrationReason.ZMA, NO_REQUEST_CODE, NO_RES, NO_RES)
        start(activity, intent, NO_REQUEST_CODE, null, null)
    }

    /** A signed-in user goes straight to consent; others sign in first. */
    override fun checkAndOpenConsentUi(zmaStatus: ZmaStatus, activity: FragmentActivity, redirectUrl: String) {
        // A logged-in user skips the screen and consent listeners are told at once.
        if (isUserLoggedIn()) {
            notifyConsentEnd()
        } else {
            launchLoginFlowForZma(activity, zmaStatus, redirectUrl)
        }
    }

    /** The login screen's Intent, with its [LoginParams]. */
    private fun loginIntent(
        activity: Activity,
        reason: IRegistrationReason?,
        requestCode: Int,
        actionBarTitle: Int,
        description: Int,
        more: LoginParams.Companion.Builder.() -> Unit = {},
    ): Intent = LoginActivityV3.getIntent(
        activity,
        LoginParams.Companion.Builder()
            .registrationReason(reason as? RegistrationReason ?: RegistrationReason.UNKNOWN)
            .requestCode(requestCode)
            .actionbarTitle(actionBarTitle)
            .signInDescription(description)
            .apply(more)
            .build(),
    )

    /**
     * The request code and actions are recorded before launching, so the failure path below and
     * the screen's later notifyLoginEnd find them. A code of 0 or more uses
     * startActivityForResult; NO_REQUEST_CODE (-1) uses startActivity, which returns no result.
     */
    private fun start(activity: Activity, intent: Intent, requestCode: Int, onLogin: Runnable?, onCancel: Runnable?) {
        pendingRequestCode = requestCode
        runAfterLogin = onLogin
        runAfterLoginCancel = onCancel
        try {
            if (requestCode >= 0) activity.startActivityForResult(intent, requestCode) else activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ZLog.error(e)
            // A launch that finds no activity ends at once as canceled, running onCancel.
            notifyLoginEnd(Activity.RESULT_CANCELED, requestCode, null, activity)
        }
    }

    private fun syncCookies() {
        try {
            // Writes the WebView cookie store to disk.
            CookieManager.getInstance().flush()
        } catch (e: RuntimeException) {
            // No WebView provider (tests, devices without WebView).
            ZLog.warn("Cookie sync skipped: ${e.message}")
        }
    }

    companion object {
        /**
         * -1 means no code for request codes and no resource for titles and descriptions.
         */
        private const val NO_REQUEST_CODE = -1
        private const val NO_RES = -1
        /** The request code of the Google sign-in activity, which GoogleClient reads back. */
        const val GOOGLE_SIGN_IN_REQUEST_CODE = 2004

        /**
         * Created on first access; Kotlin's default lazy synchronizes that first creation.
         */
        private val INSTANCE by lazy { LoginManager() }

        @JvmStatic
        fun getInstance(): LoginManager = INSTANCE

        /**
         * The JVM name is changed because the default getter name would clash with the static
         * getInstance() method.
         */
        val instance: LoginManager
            @JvmName("sharedInstance") get() = INSTANCE
    }
}
