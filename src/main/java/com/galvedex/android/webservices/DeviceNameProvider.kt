package com.galvedex.android.webservices

import android.os.Build
import javax.inject.Inject

/**
 * Supplies the name the saved-search service stores for this device, e.g. "Google Pixel 8".
 */
class DeviceNameProvider @Inject constructor() {

    /**
     * The manufacturer is left out when the model already starts with it, so "samsung" and
     * "SM-S911B" give "Samsung SM-S911B" while "Google" and "Google Pixel 8" give "Google Pixel 8".
     */
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER.orEmpty().trim()
        val model = Build.MODEL.orEmpty().trim()
        val name = if (manufacturer.isEmpty() || model.startsWith(manufacturer, ignoreCase = true)) {
            model
        } else {
            "$manufacturer $model"
        }
        return name.replaceFirstChar { it.uppercaseChar() }
    }
}
