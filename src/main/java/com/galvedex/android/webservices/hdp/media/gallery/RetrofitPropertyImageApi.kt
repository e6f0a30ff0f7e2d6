/*
 * Implements PropertyImageApi with Retrofit, and Anvil binds it as the PropertyImageApi in
 * AppScope. Each operation builds a header map, passes it to the inherited
 * allowNetworkErrorToBeHandled, and creates a Retrofit Call to the PropertyImage endpoint with
 * version 0 and an action string ("del" or "add"). It then hands the call, the input, the callback
 * and the matching response adapter to the inherited enqueue under one shared call key. getError
 * gives the base class the same code-to-error mapping that the adapters use.
 */
package com.galvedex.android.webservices.hdp.media.gallery

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.ImageURL
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.hdp.media.gallery.PropertyImageApi.IPropertyImageApiCallback
import com.galvedex.android.webservices.hdp.media.gallery.PropertyImageApi.PropertyImageApiError
import com.galvedex.android.webservices.hdp.media.gallery.PropertyImageApi.PropertyImageApiError.Companion.getErrorByCode
import com.galvedex.android.webservices.hdp.media.gallery.PropertyImageApi.PropertyImageDeleteApiInput
import com.galvedex.android.webservices.hdp.media.gallery.PropertyImageApi.PropertyImageUploadApiInput
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import com.galvedex.mobile.webservices.PropertyImageResults.PropertyImageResult
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

@ContributesBinding(boundType = PropertyImageApi::class, scope = AppScope::class)
@StabilityInferred(parameters = 0)
class RetrofitPropertyImageApi(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : PXRetrofitApi<PropertyImageApiError?>(shouldQueue), PropertyImageApi {
    /**
     * Built once in init from the injected Retrofit and reused for every request.
     */
    private val service: PropertyImageService
    private val listAdapter = PropertyImageListAdapter()
    /**
     * The adapters hold no state, so each instance is shared by all calls of its kind.
     */
    private val deleteAdapter = PropertyImageDeleteAdapter()
    private val uploadAdapter = PropertyImageUploadAdapter()

    init {
        service = retrofit.create(PropertyImageService::class.java)
    }

    override fun deleteImage(
        input: PropertyImageDeleteApiInput,
        callback: IPropertyImageApiCallback<PropertyImageDeleteApiInput?, Void?>
    ) {
        // The map is filled by allowNetworkErrorToBeHandled before the call is built, so any
        // entries it puts in are sent as request headers through @HeaderMap.
        val requestMap: MutableMap<String, String?> = LinkedHashMap()
        allowNetworkErrorToBeHandled(requestMap)

        // Sends a GET with the query parameters v=0, act=del and iid set to the image id.
        val call = service.delete(requestMap, 0, "del", input.imageId)
        // Delete and upload calls use the same key, PROPERTY_IMAGE_CALL_KEY, when they are
        // enqueued.
        enqueue(PROPERTY_IMAGE_CALL_KEY, input, call, callback, deleteAdapter)
    }

    override fun uploadImage(
        input: PropertyImageUploadApiInput,
        callback: IPropertyImageApiCallback<PropertyImageUploadApiInput?, ImageURL?>
    ) {
        // The file is not opened here; OkHttp reads its contents when it writes the request body.
        val file = File(input.filePath)
        val part = MultipartBody.Part.createFormData(
            "image", file.name,
            file.asRequestBody("image/*".toMediaTypeOrNull())
        )

        val requestMap: MutableMap<String, String?> = LinkedHashMap()
        allowNetworkErrorToBeHandled(requestMap)

        // Sends a multipart POST with the query parameters v=0, act=add and the target zpid.
        val call = service.upload(requestMap, 0, "add", input.zpid, part)

        enqueue(PROPERTY_IMAGE_CALL_KEY, input, call, callback, uploadAdapter)
    }

    /**
     * Both methods target the same endpoint and version, and the act query value selects the
     * operation. Each returns a Call whose body is decoded as PropertyImageResult.
     */
    interface PropertyImageService {
        @POST(PROPERTY_IMAGE_ENDPOINT)
        @Multipart
        fun upload(
            @HeaderMap requestMap: Map<String, String?>,
            @Query(value = "v") version: Int,
            @Query("act") act: String?,
            @Query("zpid") zpid: Int,
            @Part image: MultipartBody.Part
        ): Call<PropertyImageResult?>

        @GET(PROPERTY_IMAGE_ENDPOINT)
        fun delete(
            @HeaderMap requestMap: Map<String, String?>,
            @Query(value = "v") version: Int,
            @Query("act") act: String?,
            @Query("iid") imageId: String?
        ): Call<PropertyImageResult?>
    }

    /**
     * Uses the enum's lookup, so an unknown code becomes SERVER_ERROR here as well.
     */
    override fun getError(code: Int): PropertyImageApiError = getErrorByCode(code)

    companion object {
        // PROPERTY_IMAGE_ENDPOINT is a path that starts with a slash, so Retrofit resolves it
        // against the host of the injected Retrofit's base URL and drops any path in that base
        // URL.
        private const val PROPERTY_IMAGE_CALL_KEY = "PropertyImage"
        private const val PROPERTY_IMAGE_ENDPOINT = "/web-services/PropertyImage"
    }
}
