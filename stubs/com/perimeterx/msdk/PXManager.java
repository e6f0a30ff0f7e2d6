// Stand-in for the PerimeterX mobile SDK 1.x (com.perimeterx.msdk, the vendor's own repository, not served): reads a
// block response's challenge and shows the captcha. The host has no PerimeterX challenge screen, so a captcha can
// never be solved here: the callback is told it was cancelled.
package com.perimeterx.msdk;

import org.json.JSONException;
import org.json.JSONObject;

public final class PXManager {

    private PXManager() {
    }

    /** The challenge of a blocked request's body ({@code appId}, {@code vid}, ...). */
    public static PXResponse checkError(String body) {
        try {
            return new PXResponse(new JSONObject(body));
        } catch (JSONException e) {
            return new PXResponse(new JSONObject());
        }
    }

    public static void handleResponse(PXResponse response, CaptchaResultCallback callback) {
        callback.onCallback(CaptchaResultCallback.Result.CANCELLED, CaptchaResultCallback.CancelReason.CLOSE_BUTTON_PRESSED);
    }
}
