/*
 * Fetches the mobile app configuration for one of two apps and keeps its parts in process-wide
 * fields. getAppConfig picks a URL and makes one GET request through the networking client. It
 * then checks the success flag and app name, and fills appUpdateConfig, features and settings in
 * that order. The three fields are public and mutable, and JvmStatic exposes them and the fetch as
 * statics to Java callers.
 */
package com.callano.networking.commonModule.config

import android.util.Log
import com.google.gson.Gson
import com.callano.networking.ZillowNetworkingClient
import com.callano.networking.models.HttpMethod
import com.callano.networking.utils.RequestBuilder
import org.json.JSONException
import org.json.JSONObject

object AppConfigAPI {
    private val TAG = AppConfigAPI::class.java.simpleName

    private const val APP_NAME_ZRM_ANDROID = "zrm_android"
    private const val APP_NAME_HOTPADS_ANDROID = "hotpads_android"

    //KEYS
    private const val KEY_MOBILE_APP_CONFIG = "mobileAppConfig"
    private const val KEY_APP_NAME = "appName"
    private const val KEY_CONFIG = "config"
    private const val KEY_APP_UPDATE = "appUpdate"
    private const val KEY_FEATURES = "features"
    private const val KEY_SETTINGS = "settings"

    // URL
    private val ZRMAppConfigURL =
            "https://" + EnvironmentConfig.getApiHost() + "/rental-manager-api/api/v1/multibrandSupport/mobileAppConfig?appName=$APP_NAME_ZRM_ANDROID"
    /**
     * Both URLs are built when the object is first initialized, so the API host is read once; a
     * host change after that does not reach them.
     */
    private val HotPadsAppConfigURL =
            "https://" + EnvironmentConfig.getApiHost() + "/renter-hub-api/api/v1/mobileAppConfig?appName=$APP_NAME_HOTPADS_ANDROID"

    //FEATURES
    @JvmStatic
    var features: HashMap<String, Boolean> = HashMap<String, Boolean>()
    /**
     * These maps are only added to, never cleared, so keys from an earlier call remain and keys
     * with the same name are overwritten.
     */
    @JvmStatic
    var settings: HashMap<String, Any> = HashMap<String, Any>()
    @JvmStatic
    var appUpdateConfig: AppUpdate? = null

    enum class AppConfigType {
        HotPads,
        ZRM
    }

    /**
     * Returns true only if every step passes, and false otherwise, including when an exception is
     * caught below. A false result can still follow partial updates: a missing settings object
     * returns false after appUpdateConfig and features were already set.
     */
    @JvmStatic
    fun getAppConfig(appConfigType: AppConfigType): Boolean {
        val TAG = TAG
        Log.d(TAG, "sendAppConfigRequest()")
        var url = ""
        when (appConfigType) {
            AppConfigType.HotPads -> url = HotPadsAppConfigURL
            AppConfigType.ZRM -> url = ZRMAppConfigURL
        }
        val builder = RequestBuilder()
        builder.setHttpMethod(HttpMethod.GET)
        builder.setUrl(url)
        builder.setRequestTag(TAG)

        var success: Boolean = false
        try {
            val jsonResponse = ZillowNetworkingClient.sendSynchronousRequest(builder)
            // A null or empty body skips parsing and returns the initial false.
            if (jsonResponse != null && jsonResponse.isNotEmpty()) {
                val json = JSONObject(jsonResponse)

                // optBoolean yields false when success is missing or not convertible to a boolean,
                // so such a response is rejected.
                val responseSuccess = json.optBoolean("success")

                if (!responseSuccess) {
                    return false
                }

                // If mobileAppConfig is absent, this is null and the next call throws; the outer
                // catch logs it and returns false. The same holds for config below.
                val mobileAppConfig = json.optJSONObject(KEY_MOBILE_APP_CONFIG)
                val version = mobileAppConfig.optString(KEY_APP_NAME)
                when (appConfigType) {
                    AppConfigType.HotPads -> if (version != APP_NAME_HOTPADS_ANDROID) return false
                    AppConfigType.ZRM -> if (version != APP_NAME_ZRM_ANDROID) return false
                }

                val config = mobileAppConfig.optJSONObject(KEY_CONFIG)
                //Update Config
                val updateConfig = config.optString(KEY_APP_UPDATE)
                if (updateConfig == null || updateConfig.length == 0) {
                    Log.e(TAG, "update config is null")
                    return false
                }
                // Malformed JSON makes Gson throw before the assignment, so appUpdateConfig keeps
                // its old value and the call returns false.
                appUpdateConfig = Gson().fromJson(updateConfig, AppUpdate::class.java)

                //Features Config
                val jsonObject = config.optJSONObject(KEY_FEATURES)
                if (jsonObject == null) {
                    Log.e(TAG, "Features congig is null")
                    return false
                }
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    var value: Any? = null

                    //Get Key Value
                    try {
                        value = jsonObject.get(key)
                        // A non-Boolean value throws ClassCastException, which is logged and the
                        // key skipped, the same as a JSONException.
                        features[key] = value as Boolean
                    } catch (e: JSONException) {
                        Log.e(TAG, "Error getting key value for features")
                    } catch (e: ClassCastException) {
                        Log.e(TAG, "Error getting key value for features")
                    }

                }

                // Settings
                val settingsObjects = config.optJSONObject(KEY_SETTINGS)
                if (settingsObjects == null) {
                    Log.e(TAG, "Features congig is null")
                    return false
                }
                // Settings values are stored as org.json returns them, so a nested object or array
                // stays a JSONObject or JSONArray, and a JSON null stays JSONObject.NULL.
                val settingsKeys = settingsObjects.keys()
                while (settingsKeys.hasNext()) {
                    val key = settingsKeys.next()
                    var value: Any? = null

                    //Get Key Value
                    try {
                        value = settingsObjects.get(key)
                        settings[key] = value
                    } catch (e: JSONException) {
                        Log.e(TAG, "Error getting key value for settings")
                    }
                }
                success = true
            }
        } catch (e: Exception) {
            Log.e(TAG, "error getting app config", e)
        }

        return success
    }
}
