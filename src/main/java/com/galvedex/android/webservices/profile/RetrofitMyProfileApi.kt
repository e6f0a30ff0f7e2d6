/*
 * Turns each profile change into a form-encoded PUT built by a Retrofit service. It hands that
 * call to the base class's enqueue with a label, the input, the caller's callback and an adapter,
 * then returns a handle that cancels the call. Both updates share one adapter that maps any
 * successful body to Unit, so callers learn only whether the change was saved.
 */
package com.galvedex.android.webservices.profile

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.profile.MyProfileApi.MyProfileApiError
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.PUT

/**
 * [MyProfileApi] over the account service's REST profile endpoints; the account changed is the
 * signed-in user's. An HTTP error status is the [MyProfileApiError] of that code.
 */
class RetrofitMyProfileApi(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue,
) : PXRetrofitApi<MyProfileApiError>(shouldQueue), MyProfileApi {

    private val service = retrofit.create(MyProfileService::class.java)

    /** Any 2xx answer is the change saved. */
    private val saved = IResponseAdapter<String, Unit, MyProfileApiError> { ApiResponse(Unit) }

    /**
     * Delegates to MyProfileApiError.getErrorByCode, so which code maps to which error is decided
     * in that enum.
     */
    override fun getError(code: Int): MyProfileApiError = MyProfileApiError.getErrorByCode(code)

    override fun updatePassword(input: MyProfileApi.PasswordInput, callback: MyProfileApi.IPasswordCallback): ICancellableApi {
        // A null password is sent as an empty field rather than left out, so the form always
        // carries both field names.
        val call = service.updatePassword(input.newPassword.orEmpty(), input.oldPassword.orEmpty())
        enqueue("UpdatePassword", input, call, callback, saved)
        // Cancelling the returned handle cancels the same Retrofit call object that was enqueued.
        return ICancellableApi { call.cancel() }
    }

    override fun updateEmail(input: MyProfileApi.EmailInput, callback: MyProfileApi.IEmailCallback): ICancellableApi {
        val call = service.updateEmail(input.email.orEmpty())
        enqueue("UpdateEmail", input, call, callback, saved)
        return ICancellableApi { call.cancel() }
    }

    interface MyProfileService {
        @FormUrlEncoded
        @PUT("/zma/v1/profile/password")
        fun updatePassword(@Field("newPassword") newPassword: String, @Field("oldPassword") oldPassword: String): Call<String>

        @FormUrlEncoded
        @PUT("/zma/v1/profile/email")
        fun updateEmail(@Field("email") email: String): Call<String>
    }
}
