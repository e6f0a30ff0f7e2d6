/*
 * Recognises and handles PerimeterX block responses for the library. The base class gets a
 * pass-through interceptor that proceeds with each request as is. Both overrides rely on getPXBody
 * to find a block payload in a response body.
 */
package com.galvedex.android.libs.illuminate

import com.perimeterx.mobile_sdk.PerimeterX
import com.galvedex.android.util.ZLog
import com.callano.android.illuminate.model.network.ZgIlluminatePerimeterXManager
import okhttp3.Interceptor
import org.json.JSONException
import org.json.JSONObject
import java.net.HttpURLConnection

class IlluminatePxManager : ZgIlluminatePerimeterXManager(Interceptor { it.proceed(it.request()) }) {

    override fun handlePerimeterXException(body: String) {
        try {
            val pxBody = getPXBody(body)
            if (pxBody != null) {
                // The payload goes to the PerimeterX SDK as a 403 response; the info line is
                // logged only when the SDK reports it handled it.
                val wasHandled = PerimeterX.handleResponse(null, pxBody, HttpURLConnection.HTTP_FORBIDDEN)
                if (wasHandled) {
                    ZLog.info("PXRequest: Request was blocked")
                }
            }
        } catch (e: JSONException) {
        }
    }

    override fun isPerimeterXException(body: String): Boolean {
        return getPXBody(body) != null
    }

    private fun getPXBody(body: String?): String? {
        try {
            if (body.isNullOrEmpty()) return null
            val jsonObject = JSONObject(body)
            val metaObject = jsonObject.optJSONObject("meta")
            // Uses meta.perimeterx when meta exists, else the whole body. If meta lacks that key,
            // optString returns "", the parse below throws, and null is returned.
            val pxBody = metaObject?.optString("perimeterx") ?: body

            val pxJsonObject = JSONObject(pxBody)
            // A payload counts only if it has both appId and vid.
            return when {
                !pxJsonObject.has("appId") -> null
                !pxJsonObject.has("vid") -> null
                else -> pxBody
            }
        } catch (e: JSONException) {
            return null
        }
    }
}
