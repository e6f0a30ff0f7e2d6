package com.galvedex.android.feature.notifications.util;

import android.os.BaseBundle;
import android.util.Pair;

import com.urbanairship.push.PushMessage;
import com.galvedex.android.analytics.ReferrerParam;
import com.galvedex.android.zillowmap.util.ParamListStringBuilder;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Should be used to parse pushes from the backend.
 */
public class PushMessageParsingUtil {

    /**
     * Retrieves and returns the payload of the push message as a JSONObject.
     */
    public static JSONObject getPushMessagePayloadAsJson(PushMessage message) throws JSONException {
        // A null message gives a null payload, the same result as a message with no "zpush" entry.
        if (message == null) {
            return null;
        }

        // The whole payload travels as one JSON string under the "zpush" key of the push bundle.
        String payload = message.getPushBundle().getString("zpush");
        // A missing or empty string yields null rather than an empty object; a malformed string
        // throws JSONException.
        return (!StringUtil.isEmpty(payload)) ? new JSONObject(payload) : null;
    }

    /**
     * Retrieve the list of url params that make up a campaign payload if there is one
     */
    public static Pair<String, String> getCampaignDataUrl(PushMessage message) throws JSONException {
        // get the campaign section of the payload
        JSONObject pushPayload = getPushMessagePayloadAsJson(message);
        // Both halves of the pair are null when there is no payload, so callers must check each
        // before use.
        if (pushPayload == null) {
            ZLog.warn("Payload does not have a json object");
            return Pair.create(null, null);
        }

        // getJSONObject throws JSONException when "campaign" is absent or not an object, so the
        // null check below does not cover a missing campaign.
        JSONObject campaignJson = pushPayload.getJSONObject("campaign");
        if (campaignJson == null) {
            return Pair.create(null, null);
        }

        // do some work to build the list of parameters
        ParamListStringBuilder referrerParams = new ParamListStringBuilder("&", false);
        // Both builders use "&" as separator; every kept key goes into the full list, only
        // referrer names also go into the first.
        ParamListStringBuilder allCampaignParams = new ParamListStringBuilder("&", false);

        // what Key parameters to check for
        List<String> keyParams = ReferrerParam.getNames();

        // Loop over all the keys in the json and add them even if we don't need the param
        Iterator<String> iterator = campaignJson.keys();
        while(iterator.hasNext()) {
            String campaignKey = iterator.next();
            try {
                // grab the value and add it to the lists
                String campaignValue = campaignJson.getString(campaignKey);
                // Empty values are dropped from both lists, so a key with "" never appears in
                // either string.
                if (!StringUtil.isEmpty(campaignValue)) {
                    // if it's a key param, add it to the referrer param list
                    if (keyParams.contains(campaignKey)) {
                        referrerParams.appendParam(campaignKey, campaignValue);
                    }

                    // add it to the list of all params
                    allCampaignParams.appendParam(campaignKey, campaignValue);
                }

            } catch (JSONException error) {
                // A key whose value cannot be read as a string is logged and skipped; the
                // remaining keys are still processed.
                ZLog.warn("campaignKey's value was not a String " + campaignKey + " error: " + error.getMessage());
            }
        }

        // First element holds only the keys listed by ReferrerParam, second holds every non-empty
        // campaign key.
        return Pair.create(referrerParams.toString(), allCampaignParams.toString());
    }

    /**
     * Retrieve the action uri in a Push message.
     * Returns null if the message has no payload.
     * Can throw JSONException if parsing fails or the uri is missing
     */
    public static String getUri(PushMessage message) throws JSONException {
        JSONObject pushPayload = getPushMessagePayloadAsJson(message);
        if (pushPayload == null) {
            return null;
        }
        // Throws JSONException when "uri" is absent, unlike the null returned for a missing
        // payload.
        return pushPayload.getString("uri");
    }

    /**
     * Retrieve the url string in a Push message for the background image.
     * Returns null if the message has no payload.
     * Can throw JSONException if parsing fails or the url is missing
     */
    public static String getImageUrl(PushMessage message) throws JSONException {
        JSONObject pushPayload = getPushMessagePayloadAsJson(message);
        if (pushPayload == null) {
            ZLog.warn("Payload does not have a json object");
            return null;
        }
        // Throws JSONException when "imageURL" is absent; the key is case sensitive.
        return pushPayload.getString("imageURL");
    }

    /**
     * Retrieves and returns the payload of the push message as a String.
     */
    public static String getPushMessagePayloadAsString(PushMessage message) {
        // Produces one "key: value" line per bundle entry, e.g. "zpush: {...}\n".
        StringBuilder pushMessagePayload = new StringBuilder();

        // Unlike the other helpers, a null message is not checked here and throws.
        BaseBundle pushBundle = message.getPushBundle();
        for (String key : pushBundle.keySet()) {
            Object value = pushBundle.get(key);
            pushMessagePayload.append(key).append(": ").append(value).append("\n");
        }
        return pushMessagePayload.toString();
    }
}
