/*
 * Recognises PerimeterX challenge payloads in server response bodies and hands them to the
 * PerimeterX SDK, which shows a captcha. isPerimeterXException and handlePerimeterXException both
 * rely on getPXBody. That method takes the challenge JSON either from a meta.perimeterx entry or
 * from the body itself, and accepts it only when it contains both appId and vid. A response that
 * isPerimeterXException accepts will therefore also produce a non-null payload in
 * handlePerimeterXException.
 */
package com.galvedex.android.feature.unassistedhomeshowing.network;

import com.perimeterx.msdk.CaptchaResultCallback;
import com.perimeterx.msdk.PXManager;
import com.galvedex.android.util.ZLog;
import com.callano.android.lib.core.network.ZgIvCorePerimeterXManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class UnassistedHomeShowingPxManager extends ZgIvCorePerimeterXManager {

    /**
     * The library's PerimeterX manager takes no settings of its own.
     */
    public UnassistedHomeShowingPxManager() {
        super();
    }

    @Override
    public void handlePerimeterXException(String response) {
        try {
            String pxBody = getPXBody(response);
            if (pxBody != null) {
                // checkError converts the payload into the SDK's response object, and
                // handleResponse presents the challenge. The callback only logs whether the
                // captcha succeeded or was cancelled.
                PXManager.handleResponse(PXManager.checkError(pxBody), new CaptchaResultCallback() {
                    @Override
                    public final void onCallback(CaptchaResultCallback.Result result, CaptchaResultCallback.CancelReason cancelReason) {
                        if (result == CaptchaResultCallback.Result.SUCCESS) {
                            ZLog.info("PXRequest: Successful captcha");
                        } else {
                            ZLog.info("PXRequest: Cancelled captcha");
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Only JSON errors are ignored; anything else is rethrown
            if (!(e instanceof JSONException)) {
                throw e;
            }
        }
    }

    @Override
    public boolean isPerimeterXException(String response) {
        return getPXBody(response) != null;
    }

    private String getPXBody(String response) {
        String body = null;

        // Null or empty responses are rejected before any JSON parsing is attempted.
        if (response != null && response.length() != 0) {
            try {
                body = response;
                // When the body has a meta object, its perimeterx string becomes the candidate
                // payload. Otherwise the whole response body is tested as the payload.
                JSONObject meta = new JSONObject(body).optJSONObject("meta");
                if (meta != null) {
                    String perimeterX = meta.optString("perimeterx");
                    if (perimeterX != null) {
                        body = perimeterX;
                    }
                }
                JSONObject pxJson = new JSONObject(body);
                // Both keys must be present; JSON that has only one of them is not treated as a
                // challenge.
                if (pxJson.has("appId") && pxJson.has("vid")) {
                    return body;
                }
                return null;
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }
}
