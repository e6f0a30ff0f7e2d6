package com.galvedex.android.re.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.volley.GetZettingzInfoVolleyRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Zettingz: internal settings handed to the app as a link to a JSON object of preference keys and
 * values. The object is fetched and each value is written to the app's preferences.
 */
public class ZettingzManager {

    public static void startZettingzRequest(String url, Context context) {
        if (url == null) {
            ZLog.warn("No zettingz url given");
            return;
        }
        final Context appContext = context.getApplicationContext();
        ZillowWebServiceClient.getVolleyRequestQueue().add(new GetZettingzInfoVolleyRequest(url, response -> {
            if (response == null) {
                ZLog.warn("Zettingz could not be fetched from " + url);
                return;
            }
            try {
                applyZettingz(appContext, new JSONObject(response));
            } catch (JSONException e) {
                ZLog.warn("Zettingz are not a JSON object: " + e);
            }
        }));
    }

    static void applyZettingz(Context context, JSONObject zettingz) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        Iterator<String> keys = zettingz.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = zettingz.opt(key);
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else {
                editor.putString(key, String.valueOf(value));
            }
        }
        editor.apply();
    }
}
