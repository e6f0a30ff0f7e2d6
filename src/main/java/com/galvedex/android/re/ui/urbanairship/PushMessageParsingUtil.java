/*
 * Reads the JSON payload that a push message carries in its bundle under "zpush" and derives
 * values from it: a referrer parameter string built from its "campaign" object, and its image URL.
 * Both getters parse through getPushMessagePayloadAsJson, so they return null whenever the
 * message, its bundle or the payload string is missing or empty. JSON errors are passed on to the
 * caller as JSONException.
 */
package com.galvedex.android.re.ui.urbanairship;

import android.os.Bundle;

import com.urbanairship.push.PushMessage;
import com.galvedex.android.analytics.ReferrerParam;
import com.galvedex.android.zillowmap.util.ParamListStringBuilder;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageParsingUtil {

    private static String EXTRA_PUSH_NOTIFICATION_PAYLOAD = "zpush";
    private static String EXTRA_CAMPAIGN_DATA_BUNDLE = "campaign";
    public static String EXTRA_IMAGE_URL = "imageURL";

    /**
     * Returns null for a null message, a null bundle or an empty payload; a payload that is not
     * valid JSON throws JSONException from the constructor.
     */
    public static JSONObject getPushMessagePayloadAsJson(PushMessage message) throws JSONException {
        if (message == null) {
            return null;
        }
        Bundle extras = message.getPushBundle();
        if (extras == null) {
            return null;
        }
        final String payload = extras.getString(EXTRA_PUSH_NOTIFICATION_PAYLOAD);

        JSONObject jsonObject = null;
        if (!StringUtil.isEmpty(payload)) {
            jsonObject = new JSONObject(payload);
        }
        return jsonObject;
    }

    public static String getCampaignDataUrl(PushMessage message) throws JSONException {
        JSONObject payloadJson = getPushMessagePayloadAsJson(message);
        if (payloadJson == null) {
            ZLog.warn("Payload does not have a json object");
            return null;
        }

        String campaignDataUrl = null;
        // org.json's getJSONObject throws JSONException when "campaign" is missing or is not an
        // object, so the caller gets the exception instead of null.
        JSONObject campaignData = payloadJson.getJSONObject(EXTRA_CAMPAIGN_DATA_BUNDLE);
        if (campaignData != null) {
            ParamListStringBuilder builder = new ParamListStringBuilder("&", false);

            // Walks every ReferrerParam in enum order and adds only those present in the campaign
            // object with a non-empty value; keys matching no ReferrerParam name are ignored.
            for (ReferrerParam referrerParam : ReferrerParam.values()) {
                if (campaignData.has(referrerParam.getName())) {
                    String param = campaignData.getString(referrerParam.getName());
                    if (!StringUtil.isEmpty(param)) {
                        builder.appendParam(referrerParam.getName(), param);
                        ZLog.debug("Referrer url looks like this: " + builder.toString());
                    }
                }
            }
            campaignDataUrl = builder.toString();
        }

        return campaignDataUrl;
    }

    public static String getImageUrl(PushMessage message) throws JSONException {
        JSONObject payloadJson = getPushMessagePayloadAsJson(message);
        if (payloadJson == null) {
            ZLog.warn("Payload does not have a json object");
            return null;
        }

        // getString throws JSONException when "imageURL" is absent, so a payload without it fails
        // instead of returning null.
        return payloadJson.getString(EXTRA_IMAGE_URL);
    }

}
