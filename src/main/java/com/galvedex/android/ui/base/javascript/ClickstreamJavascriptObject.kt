package com.galvedex.android.ui.base.javascript

import android.webkit.JavascriptInterface
import com.galvedex.android.analytics.CustomVariable
import org.json.JSONObject

/**
 * Hands the page's clickstream scripts the analytics custom dimensions of the screen showing it.
 * The dimensions are read through [customDimensions] on every call, so the page always gets the
 * current values.
 */
class ClickstreamJavascriptObject(
    private val customDimensions: () -> Map<CustomVariable, String>?,
) {
    /** The custom dimensions as a JSON object keyed by dimension name, e.g. {"ZPID":"123"}. */
    @JavascriptInterface
    fun getCustomDimensions(): String {
        val json = JSONObject()
        customDimensions()?.forEach { (variable, value) -> json.put(variable.name, value) }
        return json.toString()
    }
}
