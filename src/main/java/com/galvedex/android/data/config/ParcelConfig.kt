/*
 * Reads the parcel settings from one remote config string, parsed as a JSON object on every
 * access. That object supplies a show-parcels flag and a list of parcel tile URL prefixes. Both
 * members fall back to fixed defaults when the string is null or cannot be read, and parse errors
 * are logged.
 */
package com.galvedex.android.data.config

import com.galvedex.android.util.RemoteConfigKeys
import com.galvedex.android.experimentation.legacy.RemoteConfigManager
import com.galvedex.android.util.ZLog
import org.json.JSONObject

object ParcelConfig {

    @JvmStatic
    fun isEnabled(): Boolean {
        val config = RemoteConfigManager.getInstance().getConfigString(RemoteConfigKeys.ANDROID_PARCELS_CONFIGURATION)
        config?.let {
            try {
                val enabledJson = JSONObject(it)
                // getBoolean throws if the key is missing or not a boolean, which lands in the
                // catch and ends at the default below.
                return enabledJson.getBoolean("show-parcels")
            } catch (ex: Exception) {
                ZLog.error(ex)
            }
        }
        // Reached when the config is null or parsing failed, so parcels default to shown.
        return true
    }

    @JvmStatic
    val tileServers: List<String>
        get() {
            val config = RemoteConfigManager.getInstance().getConfigString(RemoteConfigKeys.ANDROID_PARCELS_CONFIGURATION)
            config?.let {
                try {
                    val enabledJson = JSONObject(it)

                    val result = ArrayList<String>()
                    // A missing key throws here and the catch returns the default pair.
                    val array = enabledJson.getJSONArray("parcel-tile-urls")
                    for (i in 0 until array.length()) {
                        result.add(array.getString(i))
                    }
                    // An empty array also falls back to the two defaults, so every path returns a
                    // non-empty list.
                    if (result.isEmpty()) {
                        result.add("https://til1.tiles.example/skittle/parcel?r=0.6&g=0.6&b=0.6&a=0.7&t=0.008&quadkey=")
                        result.add("https://til2.tiles.example/skittle/parcel?r=0.6&g=0.6&b=0.6&a=0.7&t=0.008&quadkey=")
                    }
                    return result
                } catch (ex: Exception) {
                    ZLog.error(ex)
                    return listOf(
                        "https://til1.tiles.example/skittle/parcel?r=0.6&g=0.6&b=0.6&a=0.7&t=0.008&quadkey=",
                        "https://til2.tiles.example/skittle/parcel?r=0.6&g=0.6&b=0.6&a=0.7&t=0.008&quadkey="
                    )
                }
            }
            return listOf(
                "https://til1.tiles.example/skittle/parcel?r=0.6&g=0.6&b=0.6&a=0.7&t=0.008&quadkey=",
                "https://til2.tiles.example/skittle/parcel?r=0.6&g=0.6&b=0.6&a=0.7&t=0.008&quadkey="
            )
        }
}
