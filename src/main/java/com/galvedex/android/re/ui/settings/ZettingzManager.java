package com.galvedex.android.re.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.galvedex.android.dagger.Injector;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.zettingz.InternalApi;
import com.galvedex.android.util.ZLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Applies the internal settings ("zettingz") a link points at: the JSON object at the url, whose values are written into
 * the app's preferences under their keys.
 */
public class ZettingzManager {

    /** The app component's entry to the internal tools API. */
    public interface ZettingzInjector {
        InternalApi internalApi();
    }

    public static void startZettingzRequest(String url, Context context) {
        if (url == null) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        Injector.injector(appContext, ZettingzInjector.class).internalApi().getZettingzInfo(url, new InternalApi.GetZettingzCallback() {
            @Override
            public void onApiCallStart(String input) {
            }

            @Override
            public void onApiCallEnd(String input, ApiResponse<String, InternalApi.InternalApiError> response) {
                if (response.getResponse() == null) {
                    ZLog.warn("No settings at " + input);
                    return;
                }
                try {
                    JSONObject settings = new JSONObject(response.getResponse());
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(appContext).edit();
                    for (Iterator<String> keys = settings.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        editor.putString(key, settings.getString(key));
                    }
                    editor.apply();
                } catch (JSONException e) {
                    ZLog.error(e);
                }
            }
        });
    }
}
