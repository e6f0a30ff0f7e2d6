package com.galvedex.android.ui.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.galvedex.android.util.RemoteConfigKeys
import com.galvedex.android.experimentation.legacy.RemoteConfigManager
import java.io.IOException

@JsonClass(generateAdapter = true)
data class InAppUpdateInfo(
    @Json(name = "min_version_name") val minVersion: String?,
    @Json(name = "bad_version_name") val badVersion: List<String>?
) {
    /*
    * minVersion string is in format of <versionName>:: e.g. 5.7 or 5.7.0 and the minVersionCode we
    * get from remote config is the last number right now: e.g. if it's 5.7.0, we care about 0 only.
    * */
    val minVersionCode: Int? = minVersion?.let { lastVersionSegment(it) }

    /**
     * Each entry is reduced to its last dot-separated number, so "5.6.3" becomes 3; a non-numeric
     * last segment throws NumberFormatException while the object is constructed.
     */
    val badVersionCode: List<Int>? = badVersion?.map { lastVersionSegment(it) }

    /**
     * "5.7" yields 7 and "5" yields 5; an empty string or a trailing dot fails in toInt().
     */
    private fun lastVersionSegment(str: String) = str.split('.').last().toInt()

    companion object {
        fun parseData(remoteConfigKey: RemoteConfigKeys): InAppUpdateInfo? {
            val dataString = RemoteConfigManager.getInstance().getConfigString(remoteConfigKey)
            var result: InAppUpdateInfo? = null
            if (!dataString.isNullOrEmpty()) {
                val moshi = Moshi.Builder().build()
                val adapter = moshi.adapter(InAppUpdateInfo::class.java)
                try {
                    // Only IOException is caught, so a non-numeric version segment still throws
                    // out of this method.
                    val parsedInfo = adapter.fromJson(dataString)
                    result = parsedInfo
                } catch (ex: IOException) {
                    // ignore
                }
            }
            // Null when the config value is null, empty or malformed JSON, or when fromJson
            // returns null.
            return result
        }
    }
}
