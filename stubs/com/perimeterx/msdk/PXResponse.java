// Stand-in for the PerimeterX mobile SDK 1.x (not served): a blocked request's challenge, see PXManager.
package com.perimeterx.msdk;

import org.json.JSONObject;

public final class PXResponse {

    private final JSONObject challenge;

    PXResponse(JSONObject challenge) {
        this.challenge = challenge;
    }

    public String appId() {
        return challenge.optString("appId");
    }
}
