/*
 * Adapts each legacy Volley account request to the caller's IApiCallback. Every call builds a
 * listener whose start event becomes onApiCallStart and whose end event becomes one ApiResponse:
 * success when the code is zero, and an error enum from that API's getErrorByCode otherwise. The
 * request then goes on the shared queue. Sign-in, sign-out and registration also hand the request
 * and raw result to LoginManager after the caller's callback has run.
 */
package com.galvedex.android.webservices.auth

import com.galvedex.android.data.UserInfo
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.webservices.ZillowError
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.onboarding.RegisterUserApi
import com.galvedex.android.webservices.parser.UserStatusResultProtoBufParser.UserStatusResult
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType
import com.galvedex.android.webservices.volley.ChangePasswordVolleyRequest
import com.galvedex.android.webservices.volley.ConnectAccountVolleyRequest
import com.galvedex.android.webservices.volley.GetUserStatusVolleyRequest
import com.galvedex.android.webservices.volley.RegisterUserVolleyRequest
import com.galvedex.android.webservices.volley.ResetPasswordVolleyRequest
import com.galvedex.android.webservices.volley.SignInOutVolleyRequest
import java.util.Locale

/**
 * The account APIs over the legacy web services (SignIn, SignOut, GetUserStatus, ForgotPassword,
 * ChangePassword, RegisterUser, ExternalAuthConnectAccount): each call queues the matching Volley request on the
 * legacy client's queue and turns its result code into an [ApiResponse]; 0 is success.
 */
class VolleyAuthApi :
    SignInApi,
    SignOutApi,
    GetUserStatusApi,
    ForgotPasswordApi,
    ChangePasswordApi,
    RegisterUserApi,
    ExternalAuthConnectAccountApi {

    /**
     * A null result is reported as SERVER_ERROR. Code 0 builds a UserInfo, and any other code is
     * mapped through SignInApiError.getErrorByCode along with the server's message.
     */
    override fun signIn(input: SignInApi.SignInApiInput, callback: SignInApi.ISignInAPiCallback) {
        val listener = object : SignInOutVolleyRequest.SignInOutListener {
            override fun onSignInOutStart(request: SignInOutVolleyRequest) = callback.onApiCallStart(input)

            override fun onSignInOutEnd(request: SignInOutVolleyRequest, result: SignInRegisterResult?) {
                val response: ApiResponse<UserInfo, SignInApiError> = when {
                    result == null -> ApiResponse(ApiResponse.Error(SignInApiError.SERVER_ERROR, null, null, null))
                    // When the server sends no email, the email from the input is used; the
                    // display name is always null on this path.
                    result.responseCode == 0 -> ApiResponse(
                        UserInfo(result.email ?: input.email, null, result.isProfessionalUser, result.zuid),
                    )
                    else -> ApiResponse(
                        ApiResponse.Error(SignInApiError.getErrorByCode(result.responseCode), null, result.responseMessage, null),
                    )
                }
                // The caller is notified first, and only then does LoginManager receive the same
                // request and raw result, which may be null.
                callback.onApiCallEnd(input, response)
                LoginManager.getInstance().onSignInOutEnd(request, result)
            }
        }
        // Saved searches are asked to sync in full with SyncSavedSearchesType.ALL.
        add(
            SignInOutVolleyRequest(
                input.authType, input.email, input.password, input.token, input.authId, true, null, listener,
                SyncSavedSearchesType.ALL,
            ),
        )
    }

    /**
     * Sign-out reuses the sign-in request with AuthType.LOGOUT and no credentials; the callback's
     * input is null on both start and end.
     */
    override fun signOut(callback: SignOutApi.ISignOutApiCallback) {
        val listener = object : SignInOutVolleyRequest.SignInOutListener {
            override fun onSignInOutStart(request: SignInOutVolleyRequest) = callback.onApiCallStart(null)

            override fun onSignInOutEnd(request: SignInOutVolleyRequest, result: SignInRegisterResult?) {
                val response: ApiResponse<Void?, SignOutApiError> = when {
                    // Only a non-null result with code 0 succeeds. A null result is looked up as
                    // code -1 with a null message.
                    result != null && result.responseCode == 0 -> ApiResponse(null as Void?)
                    else -> ApiResponse(
                        ApiResponse.Error(
                            SignOutApiError.getErrorByCode(result?.responseCode ?: -1), null, result?.responseMessage, null,
                        ),
                    )
                }
                callback.onApiCallEnd(null, response)
                LoginManager.getInstance().onSignInOutEnd(request, result)
            }
        }
        add(SignInOutVolleyRequest(AuthType.LOGOUT, null, null, null, null, false, null, listener, SyncSavedSearchesType.ALL))
    }

    /**
     * This is the only call here that returns a handle: the ICancellableApi cancels the queued
     * Volley request.
     */
    override fun callGetUserStatus(
        input: GetUserStatusApi.GetUserStatusApiInput,
        callback: GetUserStatusApi.IGetUserStatusApiCallback,
    ): ICancellableApi {
        val listener = object : GetUserStatusVolleyRequest.GetUserStatusListener {
            override fun onGetUserStatusVolleyRequestStart(request: GetUserStatusVolleyRequest) = callback.onApiCallStart(input)

            override fun onGetUserStatusVolleyRequestEnd(request: GetUserStatusVolleyRequest, res: UserStatusResult?) {
                val response: ApiResponse<UserStatusResult, GetUserStatusApi.GetUserStatusApiError> = when {
                    // A null result counts as RESPONSE_PARSE_ERROR here, whereas sign-in reports a
                    // null result as SERVER_ERROR.
                    res == null -> ApiResponse(
                        ApiResponse.Error(GetUserStatusApi.GetUserStatusApiError.RESPONSE_PARSE_ERROR, null, null, null),
                    )
                    res.errorCode == 0 -> ApiResponse(res)
                    else -> ApiResponse(
                        ApiResponse.Error(GetUserStatusApi.GetUserStatusApiError.getErrorByCode(res.errorCode), null, res.errorText, null),
                    )
                }
                callback.onApiCallEnd(input, response)
            }
        }
        // The input carries the locale as Locale.toString() ("en_US").
        val locale = input.locale?.split('_')?.let { Locale(it[0], it.getOrElse(1) { "" }) }
        val request = GetUserStatusVolleyRequest(input.email, locale, listener)
        add(request)
        return ICancellableApi { request.cancel() }
    }

    /**
     * The reset listener reports success and failure through separate methods, so no code check is
     * needed. A failure code goes to ForgotPasswordApiError.getErrorByCode, which logs any code
     * other than -1, -2 or -3 and returns SERVER_ERROR for it.
     */
    override fun callForgotPassword(
        input: ForgotPasswordApi.ForgotPasswordApiInput,
        callback: ForgotPasswordApi.IForgotPasswordApiCallback,
    ) {
        val listener = object : ResetPasswordVolleyRequest.ResetPasswordListener {
            override fun onResetPasswordStart(email: String) = callback.onApiCallStart(input)

            override fun onResetPasswordSuccess(email: String) = callback.onApiCallEnd(input, ApiResponse(null as Void?))

            override fun onResetPasswordFailure(email: String, errCode: Int, errMessage: String?) = callback.onApiCallEnd(
                input,
                ApiResponse(ApiResponse.Error(ForgotPasswordApi.ForgotPasswordApiError.getErrorByCode(errCode), null, errMessage, null)),
            )
        }
        add(ResetPasswordVolleyRequest(input.email, listener))
    }

    override fun changePassword(input: ChangePasswordApi.ChangePasswordApiInput, callback: ChangePasswordApi.IChangePasswordApiCallback) {
        val listener = object : ChangePasswordVolleyRequest.ChangePasswordListener {
            override fun onChangePasswordStart(request: ChangePasswordVolleyRequest) = callback.onApiCallStart(input)

            override fun onChangePasswordEnd(request: ChangePasswordVolleyRequest, result: ZillowError?) {
                // A successful answer is the account's sign-in result.
                val signIn = result?.data as? SignInRegisterResult
                // Success needs all three conditions: a non-null result, error code 0, and data
                // that is a SignInRegisterResult. A null result is looked up as code -3. A result
                // with code 0 but other data is looked up as code 0.
                val response: ApiResponse<UserInfo, ChangePasswordApi.ChangePasswordApiError> =
                    if (result != null && result.errorCode == 0 && signIn != null) {
                        ApiResponse(UserInfo(signIn.email, null, signIn.isProfessionalUser, signIn.zuid))
                    } else {
                        ApiResponse(
                            ApiResponse.Error(
                                ChangePasswordApi.ChangePasswordApiError.getErrorByCode(result?.errorCode ?: -3), null, result?.errorText, null,
                            ),
                        )
                    }
                callback.onApiCallEnd(input, response)
            }
        }
        add(ChangePasswordVolleyRequest(input.token, input.pwd, listener))
    }

    /**
     * Start is reported here directly, before the request is queued, because registerListener's
     * start handler does nothing. This email path sends the password and freepass but no external
     * token or auth id.
     */
    override fun registerUserEmail(input: RegisterUserApi.RegisterUserApiInput, callback: RegisterUserApi.IRegisterUserApiCallback) {
        val listener = registerListener { response -> callback.onApiCallEnd(input, response) }
        callback.onApiCallStart(input)
        add(
            RegisterUserVolleyRequest(
                input.authtype, null, null, input.email, input.pwd, input.screen, input.subscribe, input.remember, null,
                input.emailOptOut, input.freepass, input.reason.serverReason, listener, input.syncSavedSearch,
            ),
        )
    }

    /**
     * This path sends the provider's token and auth id in place of a password, and always passes
     * false for freepass.
     */
    override fun registerUserExternalAuth(
        input: RegisterUserApi.ExternalAuthRegisterUserApiInput,
        callback: RegisterUserApi.IExternalAuthRegisterUserApiCallback,
    ) {
        val listener = registerListener { response -> callback.onApiCallEnd(input, response) }
        callback.onApiCallStart(input)
        add(
            RegisterUserVolleyRequest(
                input.authtype, input.token, input.authId, input.email, null, input.screen, input.subscribe, input.remember,
                null, input.emailOptOut, false, input.reason.serverReason, listener, input.syncSavedSearch,
            ),
        )
    }

    /**
     * The listener gets a ZillowError whose data holds the answer, and the end logic follows the
     * same pattern as changePassword, including the -3 lookup for a null result.
     */
    override fun callExternalAuthConnectAccount(
        input: ExternalAuthConnectAccountApi.ExternalAuthConnectAccountApiInput,
        callback: ExternalAuthConnectAccountApi.IExternalAuthConnectAccountApiCallback,
    ) {
        val listener = object : ConnectAccountVolleyRequest.ConnectAccountListener {
            override fun onConnectAccountStart(request: ConnectAccountVolleyRequest) = callback.onApiCallStart(input)

            override fun onConnectAccountEnd(request: ConnectAccountVolleyRequest, result: ZillowError?) {
                // A successful answer carries the account's zuid as its data.
                val response: ApiResponse<String, ExternalAuthConnectAccountApi.ExternalAuthConnectAccountApiError> =
                    if (result != null && result.errorCode == 0) {
                        // On success the data must be a String, because the cast throws for any
                        // other value.
                        ApiResponse(result.data as String)
                    } else {
                        ApiResponse(
                            ApiResponse.Error(
                                ExternalAuthConnectAccountApi.ExternalAuthConnectAccountApiError.getErrorByCode(result?.errorCode ?: -3),
                                null, result?.errorText, null,
                            ),
                        )
                    }
                callback.onApiCallEnd(input, response)
            }
        }
        add(ConnectAccountVolleyRequest(input.authType, input.authid, input.token, input.password, input.remember, false, listener))
    }

    /**
     * Both registration paths share this end handling. A null result becomes RESPONSE_PARSE_ERROR,
     * code 0 passes the whole SignInRegisterResult through, and any other code is mapped with its
     * message. After the caller's end callback, LoginManager receives the raw result.
     */
    private fun registerListener(
        end: (ApiResponse<SignInRegisterResult, RegisterUserApi.RegisterUserApiError>) -> Unit,
    ) = object : RegisterUserVolleyRequest.RegisterUserListener {
        override fun onRegisterUserStart(request: RegisterUserVolleyRequest) = Unit

        override fun onRegisterUserEnd(request: RegisterUserVolleyRequest, result: SignInRegisterResult?) {
            end(
                when {
                    result == null -> ApiResponse(ApiResponse.Error(RegisterUserApi.RegisterUserApiError.RESPONSE_PARSE_ERROR, null, null, null))
                    result.responseCode == 0 -> ApiResponse(result)
                    else -> ApiResponse(
                        ApiResponse.Error(RegisterUserApi.RegisterUserApiError.getErrorByCode(result.responseCode), null, result.responseMessage, null),
                    )
                },
            )
            LoginManager.getInstance().onRegisterUserEnd(request, result)
        }
    }

    /**
     * Every request in this class goes onto the single queue returned by
     * ZillowWebServiceClient.getVolleyRequestQueue().
     */
    private fun add(request: com.android.volley.Request<*>) {
        ZillowWebServiceClient.getVolleyRequestQueue().add(request)
    }
}
