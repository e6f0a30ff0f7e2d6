/*
 * Builds an analytics custom-variable map that carries a zpid under the ZPID key.
 */
package com.galvedex.android.feature.savehomes.analytics

import com.galvedex.android.analytics.CustomVariable

class SaveHomeAnalyticsUtil {
    companion object {
         /**
          * Returns null rather than an empty map when zpid is null. For example, 42 yields a
          * one-entry map from ZPID to "42".
          */
         fun getZpidCustomVariableMap(zpid: Int?): Map<CustomVariable, String>? {
             var customVariableMap: HashMap<CustomVariable, String>? = null
             zpid?.let {
                val map = HashMap<CustomVariable, String>()
                map.put(CustomVariable.ZPID, it.toString())
                 customVariableMap = map
             }
             return customVariableMap
         }
    }
}
